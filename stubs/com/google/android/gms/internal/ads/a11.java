package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public final class a11 {
    public v70 a;
    public f12 b;
}
