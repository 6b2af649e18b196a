package w5;

/**
 * Stand-in: told that a consent form failed to load.
 */
public interface g_2 {
    void a(f_2 formError);
}
