package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public interface d21 {
    x5.a_2 a(c40 request);
}
