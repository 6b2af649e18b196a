package androidx.activity.result;

/**
 * Stand-in: the full-screen ad callback; v() is told the ad showed, j() that it was dismissed.
 */
public abstract class c_2 {
    public abstract void j();

    public abstract void o();

    public abstract void v();
}
