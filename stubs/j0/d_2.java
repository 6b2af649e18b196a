package j0;

/**
 * Shell: the outer type of the interface that app.ads.ListPrefsSaver implements; nothing calls
 * a member of it.
 */
public interface d_2 {
    interface b_2 {
    }
}
