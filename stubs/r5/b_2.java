package r5;

import android.app.Activity;
import android.content.IntentSender;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the in-app update manager; no store is reached. The update info answers
 * availability 1 (no update) unless a test sets another; a started flow is recorded.
 */
public final class b_2 {
    /** The availability the update info answers; only a test sets another. */
    public static int availability = 1;
    public final List<InstallStateListener> listeners = new ArrayList<>();
    public final List<a_2> startedFlows = new ArrayList<>();
    public boolean completed;

    public final void a(InstallStateListener listener) {
        listeners.add(listener);
    }

    public final j4.Task d() {
        return new j4.Task(new a_2(availability));
    }

    /**
     * Only records the info; the real update manager starts the update screen on the activity.
     */
    public final void b(a_2 info, Activity activity) throws IntentSender.SendIntentException {
        startedFlows.add(info);
    }

    /** Installs a downloaded update. */
    public final void c() {
        completed = true;
    }
}
