package r5;

/**
 * Stand-in: told of an update's install status (11 when it is downloaded).
 */
public interface InstallStateListener {
    void a(int installStatus);
}
