package a3;

/**
 * Stand-in: the interstitial load callback; s gets the ad, n the error.
 */
public abstract class b_2 {
    public abstract void s(Object ad);

    public abstract void n(o2.j_2 error);
}
