/*
 * Takes a result object, casts it to r5.a_2 and, only when its field a equals 2, passes it
 * together with the held activity to updateManager.b; any other value does nothing.
 */
package ads;

import android.app.Activity;
import android.content.IntentSender;

/**
 * Told of the update info when the home screen is created: starts the update flow when an update
 * is available.
 */
public final class UpdateStartListener implements j4.e {
    public final Activity activity;
    public final r5.b_2 updateManager;

    public UpdateStartListener(Activity activity, r5.b_2 updateManager) {
        this.activity = activity;
        this.updateManager = updateManager;
    }

    @Override
    public final void a(Object value) {
        // The value must be an r5.a_2; any other type throws ClassCastException here, before the
        // check runs.
        r5.a_2 result = (r5.a_2) value;
        // Availability 2: an update is available.
        if (result.a == 2) {
            try {
                updateManager.b(result, activity);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
