package v2;

/**
 * Stand-in: holds the app's ad listener for the native ad loader.
 */
public final class t3_2 {
    public final o2.d_2 a;

    public t3_2(o2.d_2 listener) {
        a = listener;
    }
}
