package f;

import androidx.appcompat.app.ActionBar;

/**
 * Adapter: the support action bar under the names the app calls; it hands on to AppCompat's
 * ActionBar.
 */
public final class a_2 {
    public final ActionBar actionBar;

    public a_2(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    /** show. */
    public final void q() {
        actionBar.show();
    }

    /** setDisplayHomeAsUpEnabled. */
    public final void m(boolean showHomeAsUp) {
        actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }
}
