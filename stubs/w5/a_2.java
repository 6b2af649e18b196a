package w5;

import android.content.Context;

/**
 * Stand-in: consent debug settings; the builder's c is the debug geography.
 */
public final class a_2 {

    public static final class a_3 {
        public int c;

        public a_3(Context context) {
        }

        public final a_2 a() {
            // Drops c and the context; the real debug settings keep the chosen geography.
            return new a_2();
        }
    }
}
