package x5;

/** Shell: a pending result, as the SDK internals in com/google/android/gms/internal/ads name it. */
public interface a_2 {
}
