/*
 * Shows a splash screen and then decides how to leave it. With no connected network it opens
 * MainActivity after about 3.4 seconds, which is 3000 ms here plus the 400 ms in goToMain. Online,
 * it starts loading an app-open ad and checks the static flags on SplashAdLoader each second. Once
 * adLoaded is set, it either passes the loaded ad an AppOpenDismissCallback or starts a new load,
 * then stops checking. If no load happens within ten seconds, it moves on to MainActivity.
 */
package com.bradalix.wordtutorial;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;

import app.ads.AppOpenDismissCallback;
import app.ads.SplashAdLoader;

public class SplashActivity extends AppCompatActivity {

    public ProgressBar progressBar;

    /**
     * Created only on the online path; the timer's tick reads it to use the ad or reload it.
     */
    public SplashAdLoader adLoader;
    /**
     * Kept in a field so that the tick can cancel its own timer once it has acted.
     */
    public CountDownTimer adTimer;

    /*
     * Sets up the content view and initializes the progress bar.
     * When online, loads the app-open ad and waits up to 10 seconds for it;
     * otherwise navigates to the main activity after 3 seconds.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        progressBar = findViewById(R.id.adsLoader);

        // Initializes the Mobile Ads SDK.
        MobileAds.a(this, new AdsInitListener());

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service, no active network, or a network that is not connected all take the
        // offline path.
        if (connectivityManager == null || connectivityManager.getActiveNetworkInfo() == null
                || !connectivityManager.getActiveNetworkInfo().isConnected()) {
            // if network is not Available
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToMain();
                    progressBar.setVisibility(View.GONE);
                }
            }, 3000);
        } else {
            adLoader = new SplashAdLoader(this);
            adLoader.loadAd(this.getResources().getString(R.string.appopen));

            // Ten seconds in total with one tick per second, and each tick checks whether the ad
            // has loaded.
            adTimer = new CountDownTimer(10000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (SplashAdLoader.adLoaded) {
                        progressBar.setVisibility(View.GONE);
                        SplashAdLoader loader = adLoader;
                        // A dismissed ad and a missing ad object both lead to a fresh load with
                        // the stored unit id instead of a show.
                        if (!SplashAdLoader.adDismissed) {
                            if (loader.appOpenAd != null) {
                                Log.d("mmmm", "Will show ad.");
                                AppOpenDismissCallback callback = new AppOpenDismissCallback(loader);
                                loader.appOpenAd.c(callback);
                                loader.appOpenAd.d(loader.activity);
                            } else {
                                Log.d("mmmm", "Can not show ad.");
                                loader.loadAd(SplashAdLoader.adUnitId);
                            }
                        } else {
                            Log.d("mmmm", "Can not show ad.");
                            loader.loadAd(SplashAdLoader.adUnitId);
                        }
                        // Cancelling on the first loaded tick means the ad is handled only once
                        // and onFinish no longer runs.
                        adTimer.cancel();
                        Log.d("mmmm", "ads is show");
                    }
                }

                @Override
                public void onFinish() {
                    // Navigates only when no ad loaded during the ten seconds.
                    if (!SplashAdLoader.adLoaded) {
                        goToMain();
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }.start();

        }
    }

    public final void goToMain() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // finish() removes the splash screen, so Back from MainActivity does not return to
                // it.
                finish();
            }
        }, 400);
    }
}
