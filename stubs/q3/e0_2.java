package q3;

/**
 * Stand-in: a posted task; kind 1 presents a consent form view client.
 */
public final class e0_2 implements Runnable {
    public final int kind;
    public final Object target;

    public e0_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ((d4.t_2) target).a();
        }
    }
}
