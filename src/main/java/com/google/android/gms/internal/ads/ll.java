/*
 * Pairs a byte payload with an owning ml; a() queues a task wrapping this object on c.c.
 */
package com.google.android.gms.internal.ads;

public final class ll {
    public final byte[] a;
    public final ml c;
    public int b;

    public final synchronized void a() {
        c.c.execute(new y2.g_2(2, this));
    }

    public ll(ml owner, byte[] payload) {
        this.c = owner;
        this.a = payload;
    }
}
