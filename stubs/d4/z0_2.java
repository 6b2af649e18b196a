package d4;

/**
 * Stand-in: provides the instance it was made with.
 */
public final class z0_2 implements a1_2 {
    public final Object instance;

    public z0_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public final Object a_6() {
        return instance;
    }
}
