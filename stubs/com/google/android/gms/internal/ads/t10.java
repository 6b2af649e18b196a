package com.google.android.gms.internal.ads;

/**
 * Stand-in: holds the app's native-ad-loaded listener for the native ad loader.
 */
public final class t10 {
    public final e3.b_2.c_2 a;

    public t10(e3.b_2.c_2 listener) {
        a = listener;
    }
}
