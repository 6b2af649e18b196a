package y2;

/** Shell: a task that the SDK internals in com/google/android/gms/internal/ads name. */
public final class g_2 implements Runnable {
    public g_2(int kind, Object owner) {
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }
}
