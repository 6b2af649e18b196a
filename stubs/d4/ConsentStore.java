package d4;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in: the consent SDK's stored state; b holds "consent_status" (2: a form must be shown).
 */
public final class ConsentStore {
    public final SharedPreferences b;

    ConsentStore(Context context) {
        b = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }
}
