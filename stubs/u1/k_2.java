package u1;

/**
 * Shell: the owner, entry and callback types that app.ads.ListPrefsSaver implements and calls.
 */
public abstract class k_2 {

    public interface e {
        void a(d_2 entry, k_2 owner);
    }

    public interface d_2 {
        void f();
    }
}
