/*
 * Starts banner and interstitial ad loads. loadBanner makes the AdView visible, calls MobileAds.a
 * with an empty listener and passes a fresh request to adView.a. loadInterstitial reads the unit
 * id from R.string.interstitial and relies on InterstitialLoadCallback to fill the shared
 * interstitialAd field.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.bradalix.wordtutorial.R;

public final class AdsHelper {
    public static a3.a_2 interstitialAd;

    public static void loadBanner(Context context, AdView adView) {
        adView.setVisibility(View.VISIBLE);
        t2.b_2 adInitListener = () -> {
        };

        MobileAds.a(context, adInitListener);
        o2.f_2 adRequest = new o2.f_2(new o2.f_2.a_2());
        adView.a(adRequest);
    }

    public static void loadInterstitial(Activity activity) {
        // Any interstitial held from an earlier load gets e(activity) before the next request is
        // made.
        if (interstitialAd != null) interstitialAd.e(activity);
        MobileAds.a(activity, new AdsInitListener());
        String adUnitId = activity.getResources().getString(R.string.interstitial);
        o2.f_2 adRequest = new o2.f_2(new o2.f_2.a_2());
        a3.a_2.b(activity, adUnitId, adRequest, new InterstitialLoadCallback());
    }
}
