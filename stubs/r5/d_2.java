package r5;

import android.content.Context;

import com.google.android.gms.internal.ads.go1;
import com.google.android.gms.internal.ads.un1;

/**
 * Stand-in: h is the shared holder of the update manager, made once by MainActivity. y() belongs
 * to the SDK internals in com/google/android/gms/internal/ads, which the app never runs.
 */
public final class d_2 {
    public static o_2 h;

    public static un1 y(Context context, go1 stage) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }
}
