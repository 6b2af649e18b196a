package o2;

/**
 * Stand-in: an ad request, built from its builder.
 */
public final class f_2 {
    public f_2(a_2 builder) {
    }

    public static final class a_2 {
    }
}
