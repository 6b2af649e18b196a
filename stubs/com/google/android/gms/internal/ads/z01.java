package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public final class z01 {
    public z01(a11 loader, c40 request, int callingUid) {
    }
}
