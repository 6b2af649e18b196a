package w5;

/**
 * Stand-in: told that a consent info update succeeded.
 */
public interface d_2 {
    void a();
}
