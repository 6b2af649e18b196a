package j4;

/**
 * Stand-in: a task's success listener.
 */
public interface e {
    void a(Object result);
}
