package r5;

/**
 * Stand-in: update info; a is the availability (1 none, 2 available, 3 in progress).
 */
public final class a_2 {
    public final int a;

    public a_2(int availability) {
        a = availability;
    }
}
