package d4;

/**
 * Stand-in: a provider that hands on to the provider set in h later.
 */
public final class w0_2 implements a1_2 {
    public a1_2 h;

    @Override
    public final Object a_6() {
        return h.a_6();
    }
}
