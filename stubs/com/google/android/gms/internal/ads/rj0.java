package com.google.android.gms.internal.ads;

/**
 * Stand-in: a consent form builder: h is the consent component, i the form config.
 */
public final class rj0 {
    public final Object h;
    public d4.n_2 i;

    public rj0(Object component) {
        h = component;
    }
}
