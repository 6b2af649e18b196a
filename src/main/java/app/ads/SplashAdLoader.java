/*
 * Requests an ad for the splash screen through q2.a_2.b and reports the outcome to SplashActivity.
 * On n the activity goes to its main screen and its adTimer is cancelled; on s the ad is stored
 * and adLoaded is set. loadAd overwrites the static unit id and resets adDismissed on every call,
 * even when a cached ad makes it return early. All lifecycle callbacks are empty.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.bradalix.wordtutorial.SplashActivity;

/**
 * Keeps at most one cached ad for the splash screen. The static flags are shared by every
 * instance, and AppOpenDismissCallback also writes them.
 */
public final class SplashAdLoader implements Application.ActivityLifecycleCallbacks {
    public final SplashActivity activity;
    public q2.a_2.a_3 loadCallback;
    /**
     * Null until s stores an ad; once it is set, loadAd returns before making a request.
     */
    public q2.a_2 appOpenAd = null;
    /**
     * Replaced by the id passed to each loadAd call before any request uses it.
     */
    public static String adUnitId = "ca-app-pub-0000000000000000/0000000000";
    public static boolean adDismissed;
    public static boolean adLoaded;

    public final void loadAd(String id) {
        adUnitId = id;
        // Reset ahead of the early return, so a repeat call with an ad already cached still clears
        // the dismissed flag.
        adDismissed = false;
        // An ad is already cached, nothing to load
        if (appOpenAd != null) return;
        loadCallback =
                new q2.a_2.a_3() {
                    @Override
                    public final void n(o2.j_2 error) {
                        Log.d("mmmm","Load fail");
                        // The activity leaves the splash screen without waiting, and adTimer is
                        // cancelled right after goToMain so the countdown stops.
                        activity.goToMain();
                        activity.adTimer.cancel();
                        Log.d("mmmm","stop countdown");
                    }
                    // Caches the ad; adLoaded stays true until AppOpenDismissCallback.j
                    // clears it.
                    @Override
                    public final void s(Object o) {
                        q2.a_2 ad = (q2.a_2) o;
                        appOpenAd = ad;
                        adLoaded=true;
                        Log.d("mmmm","Load Success");
                    }
                };
        o2.f_2 adRequest = new o2.f_2(new o2.f_2.a_2());
        q2.a_2.b(activity, adUnitId, adRequest, loadCallback);
    }

    public SplashAdLoader(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }


    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
