package y2;

/** Shell: a utility that the SDK internals in com/google/android/gms/internal/ads name. */
public final class q1_2 {
    public static boolean c(String url) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }
}
