package com.google.android.gms.internal.ads;

/**
 * Stand-in: a loaded native ad; a() destroys it.
 */
public final class s10 extends e3.b_2 {
    public boolean destroyed;

    @Override
    public final void a() {
        destroyed = true;
    }
}
