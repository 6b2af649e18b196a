package w5;

/**
 * Stand-in: consent request parameters; the builder's a is the under-age tag, which the stand-in
 * consent info does not read.
 */
public final class e {
    public e(a_2 builder) {
    }

    public static final class a_2 {
        public boolean a;
    }
}
