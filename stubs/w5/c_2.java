package w5;

/**
 * Stand-in: told that a consent info update failed.
 */
public interface c_2 {
    void a();
}
