package o2;

/**
 * Stand-in: the ad listener; b is told of a failed load.
 */
public abstract class d_2 {
    public abstract void b(j_2 error);
}
