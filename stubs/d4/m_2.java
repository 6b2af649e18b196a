package d4;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in: the consent form loader. c holds the form config (none until one is set: then a form
 * is available); a provides a form builder.
 */
public final class m_2 {
    public final AtomicReference<n_2> c = new AtomicReference<>();
    public a1_2 a;
}
