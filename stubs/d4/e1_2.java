package d4;

import android.app.Activity;

/**
 * Stand-in: the consent information. A request marks it requested (e, under lock d) and answers
 * success later; a is the stored state, c the form loader whose config tells if a form is
 * available.
 */
public final class e1_2 {
    public final ConsentStore a;
    public final m_2 c;
    public final Object d = new Object();
    public boolean e;

    e1_2(ConsentStore store, m_2 formLoader) {
        a = store;
        c = formLoader;
    }

    public final void a(Activity activity, w5.e params, w5.d_2 success, w5.c_2 failure) {
        synchronized (d) {
            e = true;
        }
        // Always answers success and ignores params and failure; the real consent update can fail.
        f0_2.a.post(success::a);
    }
}
