package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in: a provider of the update manager for its context, made on first use.
 */
public final class yh1 {
    private r5.b_2 manager;

    public yh1(int kind, Context context) {
    }

    public final synchronized Object a_6() {
        if (manager == null) {
            manager = new r5.b_2();
        }
        return manager;
    }
}
