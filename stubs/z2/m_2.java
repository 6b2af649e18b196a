package z2;

import android.util.Log;

/**
 * Stand-in: the ads SDK's error log.
 */
public final class m_2 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
