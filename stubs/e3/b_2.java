package e3;

/**
 * Stand-in: a native ad; a() destroys it. c_2 is told of a loaded one.
 */
public abstract class b_2 {
    public abstract void a();

    public interface c_2 {
        void a(com.google.android.gms.internal.ads.s10 ad);
    }
}
