package d4;

/**
 * Stand-in: the consent SDK's component: the providers of its application (c), store (d),
 * consent info (e), main handler (g) and executor (h).
 */
public final class d_2 {
    public final z0_2 c;
    public final a1_2 d;
    public final a1_2 e;
    public final a1_2 g = new z0_2(f0_2.a);
    public final f_2 h = new f_2();

    d_2(z0_2 application, ConsentStore store, e1_2 info) {
        c = application;
        d = new z0_2(store);
        e = new z0_2(info);
    }
}
