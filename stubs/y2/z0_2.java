package y2;

/** Shell: a task that the SDK internals in com/google/android/gms/internal/ads name. */
public final class z0_2 {
    public z0_2(Object owner, int kind, Object argument) {
    }
}
