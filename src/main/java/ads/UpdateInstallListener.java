/*
 * Reacts to each reported install status by calling updateManager.c() when the status equals 11,
 * and ignores every other value; nothing runs before such a callback arrives.
 */
package ads;

import android.app.Activity;

/**
 * Told of the install state of an update: installs it once it is downloaded.
 */
public final class UpdateInstallListener implements r5.InstallStateListener {
    public final r5.b_2 updateManager;

    public UpdateInstallListener(Activity activity, r5.b_2 updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public final void a(int installStatus) {
        // Status 11: downloaded.
        if (installStatus == 11) {
            updateManager.c();
        }
    }
}
