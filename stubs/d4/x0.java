package d4;

/**
 * Stand-in: b() wraps a provider so that it makes its instance once.
 */
public final class x0 {
    public static a1_2 b(a1_2 provider) {
        Object[] made = new Object[1];
        return () -> {
            if (made[0] == null) {
                made[0] = provider.a_6();
            }
            return made[0];
        };
    }
}
