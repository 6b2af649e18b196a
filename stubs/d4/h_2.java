package d4;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Stand-in: watches the activity a consent form is shown on, and dismisses the form when that
 * activity is destroyed.
 */
public final class h_2 implements Application.ActivityLifecycleCallbacks {
    public final k_2 form;
    public final Activity activity;

    public h_2(k_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity) {
            form.dismiss();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
