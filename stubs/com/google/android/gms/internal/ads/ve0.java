package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public final class ve0 {
    public ve0(int kind, Object owner) {
    }
}
