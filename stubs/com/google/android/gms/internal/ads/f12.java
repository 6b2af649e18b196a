package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public interface f12 extends Executor {
}
