package d4;

import java.util.concurrent.Executor;

/**
 * Stand-in: provides the executor that consent work is posted to, the main thread.
 */
public final class f_2 implements a1_2 {
    @Override
    public final Object a_6() {
        return (Executor) f0_2.a::post;
    }
}
