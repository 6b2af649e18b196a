/*
 * Robolectric tests that drive the splash, the home screen and its exit dialog with ad fill
 * switched on or off through MobileAds.fill, then check the ad objects, dialogs and started
 * activities that result. Each test waits with TestSupport.idle before checking, so the
 * millisecond figures below mark points in the flow: before a delay ends, after it, or after a
 * background load. The consent and update tests set state before creating MainActivity, because
 * the home screen reads that state while it is being created.
 */
package com.bradalix.wordtutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;


import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.s10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdsHelper;
import app.ads.AppOpenDismissCallback;

@RunWith(RobolectricTestRunner.class)
public class AdsConsentUpdateTest {

    @Before
    public void setUp() {
        // Static fields such as MobileAds.fill, AdsHelper.interstitialAd and the SplashAdLoader
        // flags outlive a single test, so every test here starts from TestSupport.reset.
        TestSupport.reset();
    }

    /** Online with fill, the app-open ad shows, and its dismissal leads to the home screen. */
    @Test
    public void splashShowsAppOpenAdThenGoesHome() {
        MobileAds.fill = true;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // After 1000 ms the ad has loaded and been shown on the splash itself, yet no activity has
        // started: home only follows the ad's dismissal.
        TestSupport.idle(1000);
        q2.a_2 ad = splash.adLoader.appOpenAd;
        assertSame(splash, ad.shownOn);
        assertTrue(ad.callback instanceof AppOpenDismissCallback);
        assertNull(TestSupport.started(splash));
        // A further 5400 ms lets the ad be dismissed; the cached ad is then null and MainActivity
        // has started, matching what AppOpenDismissCallback.j clears and calls.
        TestSupport.idle(5400);
        assertNull(splash.adLoader.appOpenAd);
        assertEquals(MainActivity.class.getName(), TestSupport.started(splash).getComponent().getClassName());
    }

    /** Offline, the splash asks for no ad and leads home after its fixed delay, not before. */
    @Test
    public void splashOfflineGoesHomeAfterDelay() {
        ConnectivityManager network = (ConnectivityManager)
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the splash never creates an ad loader, which is why adLoader is
        // still null below.
        shadowOf(network).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // 3000 ms is too early and 3400 ms is enough, so the splash's fixed delay lies between
        // those two values.
        TestSupport.idle(3000);
        assertNull(TestSupport.started(splash));
        TestSupport.idle(400);
        assertNull(splash.adLoader);
        assertEquals(MainActivity.class.getName(), TestSupport.started(splash).getComponent().getClassName());
    }

    /** A filled interstitial is kept and shown at the next request; a failed load clears it. */
    @Test
    public void interstitialKeptShownAndCleared() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        MobileAds.fill = true;
        // The first click finds no cached interstitial, so it only loads one; the loaded ad is
        // kept and not shown.
        home.findViewById(R.id.key).performClick();
        TestSupport.idle(100);
        a3.a_2 kept = AdsHelper.interstitialAd;
        assertNotNull(kept);
        assertNull(kept.shownOn);

        // Fill is switched off before the second click, so the reload that the click starts fails
        // while the kept ad is shown at once.
        MobileAds.fill = false;
        home.findViewById(R.id.key).performClick();
        assertSame(home, kept.shownOn);
        TestSupport.idle(100);
        // The failed reload has cleared the cached interstitial after 100 ms.
        assertNull(AdsHelper.interstitialAd);
    }

    /** The exit dialog shows the native ad only when one loaded; No replaces the ad and closes. */
    @Test
    public void exitDialogShowsNativeAdAndNoReplacesIt() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TestSupport.idle(100);
        // No native ad has loaded yet, so the first exit dialog keeps its template view GONE.
        home.onBackPressed();
        AlertDialog empty = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, empty.findViewById(R.id.my_template).getVisibility());
        empty.findViewById(R.id.id_exit_neg_btm).performClick();

        MobileAds.fill = true;
        // loadNativeAd is called directly with fill on; 100 ms later home.nativeAd holds the
        // loaded ad.
        home.loadNativeAd();
        TestSupport.idle(100);
        s10 first = (s10) home.nativeAd;
        home.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TemplateView template = dialog.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
        // The template shows the same ad object that home holds, not a copy.
        assertSame(first, template.nativeAd);

        // Pressing No releases the shown ad and starts a new load; a dialog opened before that
        // load ends must hide the template instead of showing the released ad.
        dialog.findViewById(R.id.id_exit_neg_btm).performClick();
        home.onBackPressed();
        assertEquals("no released ad before the next one loads", View.GONE,
                ShadowDialog.getLatestDialog().findViewById(R.id.my_template).getVisibility());
        TestSupport.idle(100);
        // After 100 ms the first ad reports destroyed, a different ad is held, and the earlier
        // dialog is closed.
        assertTrue(first.destroyed);
        assertNotSame(first, home.nativeAd);
        assertTrue(!dialog.isShowing());
    }

    /** No form is shown without one; with a form and status 2 it shows, and closing asks again. */
    @Test
    public void consentFormShownAndAskedAgainOnDismissal() {
        MainActivity quiet = Robolectric.setupActivity(MainActivity.class);
        TestSupport.idle(100);
        // Without a stored form, creating home shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());

        d4.a_2 consent = d4.a_2.a(quiet);
        // Puts a d4.n_2 into consent.c().c and writes consent_status 2 to the preferences reached
        // through consent.b(); a home screen created after this shows a dialog.
        consent.c().c.set(new d4.n_2());
        consent.b().a.b.edit().putInt("consent_status", 2).commit();
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        TestSupport.idle(100);
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        // The first child of the dialog's content frame is cast to d4.p_2 so that its field i can
        // be checked.
        d4.p_2 formView = (d4.p_2) ((android.view.ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(formView.i.presented);
        assertSame(home, formView.i.a);

        // Clicking the view closes the first dialog; since the status is still 2, a new, different
        // dialog opens instead of none.
        formView.performClick();
        TestSupport.idle(100);
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(!form.isShowing());
        assertNotSame(form, again);
        assertTrue(again.isShowing());
    }

    /** Availability 2 starts the flow from onCreate's listener, 3 from onResume's, 1 from none. */
    @Test
    public void updateFlowStartsOnlyWhenOffered() {
        // Pairs of {availability, expected started flows}: 1 starts none, 2 and 3 start one each,
        // by different listeners as the title says.
        int[][] cases = {{1, 0}, {2, 1}, {3, 1}};
        for (int[] c : cases) {
            // The static r5.d_2.h is cleared each round so nothing from the previous activity
            // carries over into the next.
            r5.d_2.h = null;
            r5.b_2.availability = c[0];
            MainActivity home = Robolectric.setupActivity(MainActivity.class);
            TestSupport.idle(100);
            assertEquals("availability " + c[0], c[1], home.updateManager.startedFlows.size());
        }
    }
}
