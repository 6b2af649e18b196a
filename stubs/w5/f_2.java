package w5;

/**
 * Stand-in: a consent form error.
 */
public final class f_2 {
    public final int code;
    public final String message;

    public f_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
