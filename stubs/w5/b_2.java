package w5;

/**
 * Stand-in: told that the consent form was dismissed.
 */
public interface b_2 {
    void a();
}
