/*
 * Receives an r5.a_2 result in a and, only when its a field is 3, passes that result and the
 * stored activity to updateManager.b.
 */
package app.ads;

import android.app.Activity;
import android.content.IntentSender;

public final class UpdateResultListener implements j4.e {
    public final r5.b_2 updateManager;
    public final Activity activity;

    @Override
    public final void a(Object value) {
        r5.a_2 result =
                (r5.a_2) value;
        // Status code 3 starts the update flow
        if (result.a == 3) {
            try {
                updateManager.b(result, activity);
            } catch (IntentSender.SendIntentException e) {
                // A SendIntentException is printed and nothing else happens, so the flow is not
                // attempted again.
                e.printStackTrace();
            }
        }
    }

    public UpdateResultListener(Activity activity, r5.b_2 updateManager) {
        this.updateManager = updateManager;
        this.activity = activity;
    }
}
