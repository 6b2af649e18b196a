package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public interface v70 extends f12 {
    yz1 s(Object task);
}
