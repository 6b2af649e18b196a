package d4;

import android.util.Log;

/**
 * Stand-in: a consent form error; a() logs it and gives it as a form error.
 */
public final class d1_2 {
    public final String message;
    public final int code;

    public d1_2(String message, int code) {
        this.message = message;
        this.code = code;
    }

    public final w5.f_2 a() {
        Log.w("Consent", message);
        return new w5.f_2(code, message);
    }
}
