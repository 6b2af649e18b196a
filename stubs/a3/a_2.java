package a3;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in: an interstitial ad. A load that fills hands a new one to the load callback; e()
 * shows it and keeps the activity it was shown on.
 */
public class a_2 {
    public Activity shownOn;

    public static void b(Activity activity, String adUnitId, o2.f_2 request, b_2 callback) {
        MobileAds.later(() -> {
            if (MobileAds.fill) {
                callback.s(new a_2());
            } else {
                callback.n(MobileAds.noFill());
            }
        });
    }

    public final void e(Activity activity) {
        shownOn = activity;
    }
}
