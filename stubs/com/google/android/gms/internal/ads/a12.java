package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public final class a12 extends yz1 {
    public a12(Throwable error) {
    }
}
