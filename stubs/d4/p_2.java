package d4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in: the consent form's view, a plain view; a tap on it closes the form. i is its client,
 * h its handler, a() sends the form an event.
 */
public final class p_2 extends TextView {
    public t_2 i;
    public final Handler h = new Handler(Looper.getMainLooper());

    public p_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(Color.WHITE);
    }

    public final void a(String event, String args) {
        Log.d("Consent", event + " " + args);
    }
}
