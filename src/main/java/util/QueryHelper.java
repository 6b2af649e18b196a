/*
 * Builds a one-parameter SQL statement around a single bound placeholder and runs it with a
 * cancellation signal.
 */
package util;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

public final class QueryHelper {

    /**
     * Runs start + "?" + end on db, with id bound as the one parameter.
     */
    public static Cursor query(String start, Object id, String end, SQLiteDatabase db, CancellationSignal cancellationSignal) {
        // id becomes text by String.valueOf, so 7 binds as "7" and null as "null"; start and end
        // are joined raw around the "?", e.g. "SELECT * FROM t WHERE _id = " plus "" ends in "=
        // ?".
        return db.rawQuery(start + "?" + end, new String[]{String.valueOf(id)}, cancellationSignal);
    }
}
