package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public final class ip {
    public static xo M4;
    public static xo N4;

    public Object a(xo flag) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }
}
