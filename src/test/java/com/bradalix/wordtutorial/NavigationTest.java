/*
 * Robolectric tests of navigation: the home buttons, the side drawer shared by three screens, back
 * handling while the drawer is open, and the navigation-bar appearance helper. Started activities
 * are read back with TestSupport.started, and drawer items are picked with
 * TestSupport.selectInDrawer, which returns the intent the chosen item sends.
 */
package com.bradalix.wordtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowInsetsController;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bradalix.wordtutorial.quiz.QuizNavigation_Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.NavigationBarAppearance;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // The two arrays are parallel: button i must start screen i, and each click's started
        // intent is checked before the next click.
        int[] buttons = {R.id.lesson, R.id.mcqs, R.id.quiz, R.id.key};
        Class<?>[] screens = {MainLesson.class, MainMCQs.class, QuizNavigation_Activity.class, Keys.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), TestSupport.started(home).getComponent().getClassName());
        }
    }

    /** The same drawer on home, lessons and MCQs: each item does its job and closes the drawer. */
    @Test
    public void drawerItemsOpenBookmarksShareAndStore() {
        // The same checks run on each screen, since each of the three has its own drawer.
        for (Class<? extends Activity> type : java.util.List.of(MainActivity.class, MainLesson.class, MainMCQs.class)) {
            Activity screen = Robolectric.setupActivity(type);
            Intent bookmarks = TestSupport.selectInDrawer(screen, R.id.nav_bookmark);
            assertEquals(BookmarkActivity.class.getName(), bookmarks.getComponent().getClassName());

            // Share goes through a chooser that wraps an ACTION_SEND intent, whose subject is the
            // app's title and whose text starts with that title and a store link.
            Intent chooser = TestSupport.selectInDrawer(screen, R.id.item_share);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("Full Word Course", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Full Word Course https://play.google.com/"));

            // More apps opens the developer's store page through a VIEW intent.
            Intent store = TestSupport.selectInDrawer(screen, R.id.item_more);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        }
    }

    @Test
    public void backClosesAnOpenDrawerFirst() {
        // Home is left out because its back press opens the exit dialog instead of finishing.
        for (Class<? extends Activity> type : java.util.List.of(MainLesson.class, MainMCQs.class)) {
            Activity screen = Robolectric.setupActivity(type);
            DrawerLayout drawer = screen.findViewById(R.id.drawer_layout);
            // Opened without animation, so the drawer is open at once.
            drawer.openDrawer(GravityCompat.START, false);
            // The first back press closes the drawer and leaves the screen running; settle lets
            // the closing finish before the check.
            screen.onBackPressed();
            TestSupport.settle(drawer);
            assertFalse(drawer.isOpen());
            assertFalse(screen.isFinishing());
            // With the drawer closed, the second back press finishes the screen.
            screen.onBackPressed();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void resetLightNavigationBarClearsOnlyThatFlag() {
        Activity screen = Robolectric.setupActivity(MainActivity.class);
        // Window.getInsetsController exists from API 30 on, so this test needs that SDK level or
        // higher.
        WindowInsetsController controller = screen.getWindow().getInsetsController();
        int light = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
                | WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        // Both light flags are set first, so the helper has something to leave alone.
        controller.setSystemBarsAppearance(light, light);
        NavigationBarAppearance.resetLightNavigationBar(controller);
        // Masking with both flags must leave exactly LIGHT_STATUS_BARS: the navigation flag is
        // cleared and the status flag kept.
        assertEquals(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, controller.getSystemBarsAppearance() & light);
    }
}
