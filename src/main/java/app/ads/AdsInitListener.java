/*
 * Implements t2.b_2 with an empty a(), so this callback does nothing.
 */
package app.ads;

public final class AdsInitListener implements t2.b_2 {

    @Override
    public final void a() {

    }
}
