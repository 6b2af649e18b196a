package t2;

/**
 * Stand-in: the Mobile Ads initialisation listener.
 */
public interface b_2 {
    void a();
}
