package r5;

import com.google.android.gms.internal.ads.yh1;

/**
 * Stand-in: holds the provider of the update manager.
 */
public final class o_2 {
    public final yh1 a;

    public o_2(yh1 provider) {
        a = provider;
    }
}
