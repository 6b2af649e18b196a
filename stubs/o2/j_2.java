package o2;

/**
 * Stand-in: the error a failed ad load reports.
 */
public final class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
