package u2;

/** Shell: the holder that the SDK internals in com/google/android/gms/internal/ads read. */
public final class s_2 {
    public static s_2 A;
    public y2.q1_2 c;
}
