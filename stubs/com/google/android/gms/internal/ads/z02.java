package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Shell: a type that the SDK internals in this package name; the app never runs them. */
public final class z02 {
    public static kz1 W(x5.a_2 future, Class<?> errorType, Object recovery, Executor executor) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }

    public static s02 a0(x5.a_2 future, Object transform, Executor executor) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }

    public static x5.a_2 b0(x5.a_2 future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }

    public static void e0(x5.a_2 future, Object callback, Executor executor) {
        throw new UnsupportedOperationException("SDK internal, not run by the app");
    }
}
