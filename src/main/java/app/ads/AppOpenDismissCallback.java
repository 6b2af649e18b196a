/*
 * Callback attached to the splash app-open ad that resets SplashAdLoader's shared state and moves
 * the splash on to the home screen.
 */
package app.ads;

public final class AppOpenDismissCallback extends androidx.activity.result.c_2 {
    /**
     * Gives access to the cached appOpenAd and to the activity whose goToMain ends the splash.
     */
    public final SplashAdLoader loader;

    /**
     * Clears the cached ad and both flags before navigating, so the next loadAd call starts a new
     * load instead of returning early.
     */
    @Override
    public final void j() {
        loader.appOpenAd = null;
        SplashAdLoader.adDismissed = true;
        SplashAdLoader.adLoaded = false;
        loader.activity.goToMain();
    }

    /**
     * Empty on purpose in the sense that this callback changes no state at all.
     */
    @Override
    public final void o() {
    }

    /**
     * Sets only adDismissed; the cached ad and adLoaded are left as they are.
     */
    @Override
    public final void v() {
        SplashAdLoader.adDismissed = true;
    }

    public AppOpenDismissCallback(SplashAdLoader loader) {
        this.loader = loader;
    }
}
