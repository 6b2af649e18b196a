package d4;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: the consent SDK's main-thread handler.
 */
public final class f0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
