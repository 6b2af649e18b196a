package d4;

/**
 * Stand-in: provides the consent form view with its client.
 */
public final class q_2 implements a1_2 {
    public final a1_2 view;
    public final u_2 client;

    public q_2(a1_2 view, u_2 client) {
        this.view = view;
        this.client = client;
    }

    @Override
    public final Object a_6() {
        p_2 formView = (p_2) view.a_6();
        formView.i = (t_2) client.a_6();
        return formView;
    }
}
