/*
 * Opens the SQLite file part1.db via SQLiteOpenHelper; onCreate and onUpgrade are empty, so
 * opening it creates no schema and changes no data.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class PartOneDbHelper extends SQLiteOpenHelper {

    /**
     * Raising this makes the framework call onUpgrade for older files, which here does nothing.
     */
    private static final int DATABASE_VERSION = 1;
    public SQLiteDatabase database;
    public final Context context;

    public PartOneDbHelper(Context context) {
        super(context, "part1.db", null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {}

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
