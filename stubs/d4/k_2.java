package d4;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in: a consent form. a(...) hands the loaded form to the success listener later; a tap on
 * its view dismisses it: the dialog f closes and the dismissed listener j is called.
 */
public final class k_2 {
    public final Application a;
    public final t_2 b;
    public Dialog f;
    public final p_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<w5.b_2> j = new AtomicReference<>();
    public final AtomicReference<Application.ActivityLifecycleCallbacks> k = new AtomicReference<>();
    public boolean l;

    k_2(Application application, p_2 formView) {
        a = application;
        g = formView;
        b = formView.i;
        g.setOnClickListener(v -> dismiss());
    }

    public final void a(w5.h_2 success, w5.g_2 failure) {
        // Always hands over this form and never calls failure; a real consent form load can fail.
        f0_2.a.post(() -> success.e(this));
    }

    public final void dismiss() {
        if (f != null) {
            f.dismiss();
        }
        Application.ActivityLifecycleCallbacks callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks(callbacks);
        }
        w5.b_2 listener = j.getAndSet(null);
        if (listener != null) {
            listener.a();
        }
    }
}
