package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public abstract class yz1 implements x5.a_2 {
}
