package v2;

import com.google.android.gms.internal.ads.ip;

/** Shell: the settings that the SDK internals in com/google/android/gms/internal/ads read. */
public final class r_2 {
    public static r_2 d;
    public ip c;
}
