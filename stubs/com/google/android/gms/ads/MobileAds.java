package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Mobile Ads SDK entry point; no ad server is reached. Every answer of the
 * stand-in ads comes later on the main looper, never inside the call. Loads answer "no fill"
 * unless a test switches fill on.
 */
public final class MobileAds {
    /** Whether ad loads fill; only a test sets it. */
    public static boolean fill;

    /** Initialises the SDK: reports completion to the listener. */
    public static void a(Context context, t2.b_2 listener) {
        later(listener::a);
    }

    public static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static o2.j_2 noFill() {
        return new o2.j_2(3, "No fill.");
    }
}
