/*
 * Stores the a3.a_2 delivered to s in AdsHelper.interstitialAd, and sets that field to null when n
 * is called.
 */
package app.ads;

public final class InterstitialLoadCallback extends a3.b_2 {
    @Override
    public final void s(Object o) {
        AdsHelper.interstitialAd = (a3.a_2) o;
    }

    @Override
    public final void n(o2.j_2 loadAdError) {
        AdsHelper.interstitialAd = null;
    }
}
