package a2;

import android.content.Context;

/**
 * Stand-in: provides the consent form's view for the application.
 */
public final class a_2 implements d4.a1_2 {
    public final d4.z0_2 application;

    public a_2(d4.z0_2 application) {
        this.application = application;
    }

    @Override
    public final Object a_6() {
        return new d4.p_2((Context) application.a_6());
    }
}
