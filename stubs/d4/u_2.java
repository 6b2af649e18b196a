package d4;

/**
 * Stand-in: provides the consent form view's client, bound to the form view.
 */
public final class u_2 implements a1_2 {
    public final a1_2 view;

    public u_2(z0_2 context, a1_2 view, a1_2 handler, f_2 executor, w0_2 form, a1_2 store) {
        this.view = view;
    }

    @Override
    public final Object a_6() {
        return new t_2((p_2) view.a_6());
    }
}
