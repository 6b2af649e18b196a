package d4;

import android.app.Application;

/**
 * Stand-in: provides a consent form for the application and the form view.
 */
public final class l_2 implements a1_2 {
    public final z0_2 application;
    public final q_2 formView;

    public l_2(z0_2 application, a1_2 info, a1_2 view, a1_2 store, z0_2 config, q_2 formView) {
        this.application = application;
        this.formView = formView;
    }

    @Override
    public final Object a_6() {
        return new k_2((Application) application.a_6(), (p_2) formView.a_6());
    }
}
