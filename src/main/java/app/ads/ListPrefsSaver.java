/*
 * saveLists turns two lists into JSON with Gson and stores the strings under two keys in one edit;
 * a calls f on the entry it is given.
 */
package app.ads;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;

public final class ListPrefsSaver implements j0.d_2.b_2, u1.k_2.e {
    public static void saveLists(ArrayList array1, SharedPreferences.Editor editor, String key1, ArrayList array2, String key2) {
        editor.putString(key1, new Gson().toJson(array1));
        editor.putString(key2, new Gson().toJson(array2));
        // apply writes to disk in the background, and both puts land together because they share
        // one editor.
        editor.apply();
    }

    @Override
    public void a(u1.k_2.d_2 entry, u1.k_2 owner) {
        entry.f();
    }
}
