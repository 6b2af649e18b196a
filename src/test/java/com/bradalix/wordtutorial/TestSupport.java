/*
 * Helpers the Robolectric tests call: reset() sets static flags back before a test, and the rest
 * move the main looper's clock, read and follow started intents, and work the navigation drawer.
 * selectInDrawer builds on settle and started, and idle is the one way any of them moves time. The
 * looper and each activity's started-intent queue are the state these calls share.
 */
package com.bradalix.wordtutorial;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import com.google.android.gms.ads.MobileAds;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import app.ads.AdsHelper;
import app.ads.SplashAdLoader;

/** What the tests share: the host's part of running the app, and a fresh state of the stand-ins. */
public final class TestSupport {

    /** Puts the stand-ins and the app's static state back as a new process has them. */
    public static void reset() {
        // Static fields outlive a test within one JVM, so each one is set back here. With fill
        // false, every MobileAds load answers with no fill.
        MobileAds.fill = false;
        r5.b_2.availability = 1;
        r5.d_2.h = null;
        AdsHelper.interstitialAd = null;
        SplashAdLoader.adLoaded = false;
        SplashAdLoader.adDismissed = false;
        // The host gives MediaPlayer.create a source only once it knows it. An hour long, since
        // the host loops a shorter one without letting its clock move on.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.bradalix.wordtutorial/" + R.raw.abc),
                new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
    }

    /**
     * Makes the next snackbar show at once: the library's one manager queues it behind the one
     * shown before, from this or an earlier test, until that one has gone.
     */
    public static void forgetSnackbars() {
        try {
            // Setting the private static singleton to null makes the library create a new, empty
            // manager on its next use. If the field cannot be found, the test fails with an
            // AssertionError.
            java.lang.reflect.Field manager =
                    Class.forName("com.google.android.material.snackbar.SnackbarManager")
                            .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle(long millis) {
        // Moves the looper clock forward by millis and runs, in time order, every task that falls
        // due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The activity that the screen started last, or null. */
    public static Intent started(Activity screen) {
        // Each call removes the intent it returns, so a second call gives the next one, or null.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Does the host's part of following an intent that a screen started. */
    public static <T extends Activity> T follow(Intent intent, Class<T> type) {
        // A wrong target fails the test before any activity is built.
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs create, start, post-create, resume and visible, so the screen comes back
        // resumed and holding the intent.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps a drawer item with the drawer open; gives what it started, after checking it closed. */
    public static Intent selectInDrawer(Activity screen, int item) {
        DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is already open when the item is
        // tapped.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = screen.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(item, 0);
        // The close that the tap sets off is animated, so it has to settle before isOpen is
        // checked.
        settle(drawer);
        org.junit.Assert.assertFalse(drawer.isOpen());
        return started(screen);
    }

    /** Lets the drawer's slide finish: the host draws no frames, so its scroll is computed here. */
    public static void settle(DrawerLayout drawer) {
        // The second of idling runs the slide's posted steps. computeScroll then applies the
        // scroller's last position, and the short idle runs whatever that change posts.
        idle(1000);
        drawer.computeScroll();
        idle(10);
    }

    private TestSupport() {
    }
}
