package d4;

import android.app.Activity;

/**
 * Stand-in: the consent form view's client; a is the activity the form is shown on, and a()
 * presents the form in its view.
 */
public final class t_2 {
    public final p_2 view;
    public Activity a;
    public boolean presented;

    t_2(p_2 view) {
        this.view = view;
    }

    public final void a() {
        presented = true;
        view.setText("Consent form");
    }
}
