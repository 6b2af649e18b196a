package com.google.android.gms.internal.ads;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public final class co1 {
    public static void b(kz1 future, un1 event) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }

    public static void c(s02 future, do1 sink, un1 event, boolean last) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }
}
