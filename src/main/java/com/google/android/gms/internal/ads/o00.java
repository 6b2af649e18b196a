/*
 * Binder interface with one callback, t, that takes a v2.m2_2.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface o00 extends IInterface {
    void t(v2.m2_2 result);
}
