package v2;

/** Shell: a result type that the SDK internals in com/google/android/gms/internal/ads name. */
public final class m2_2 {
}
