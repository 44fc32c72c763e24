package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import core.CacheRepository;

/**
 * A local table of the app's database (such as "TableAccountsTypeFormsOfflineEntity") that keeps
 * one object per key as JSON, in the columns the app's schema gives its offline tables: Id, the
 * object in OriginalCopy, the time it was stored in CreatedOn and ModifiedOn.
 */
public class OfflineTable<T> {
    private final Context context;
    private final String table;
    private final Class<T> type;
    private final Gson gson;

    public OfflineTable(Context context, String table, Class<T> type, Gson gson) {
        this.context = context.getApplicationContext();
        this.table = table;
        this.type = type;
        this.gson = gson;
    }

    /**
     * Replaces what the key held before.
     */
    public void insert(OfflineEntry<T> entry) {
        ContentValues values = new ContentValues();
        values.put("Id", entry.getKey());
        values.put("OriginalCopy", entry.getJson());
        values.put("CreatedOn", entry.getTimestamp());
        values.put("ModifiedOn", entry.getTimestamp());
        SQLiteDatabase db = CacheRepository.open(context, table);
        try {
            db.insertWithOnConflict(table, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }

    /**
     * The entry stored under the key, or null.
     */
    public OfflineEntry<T> find(String key) {
        if (key == null) {
            return null;
        }
        SQLiteDatabase db = CacheRepository.open(context, table);
        try (Cursor cursor = db.rawQuery("SELECT OriginalCopy, ModifiedOn FROM " + table + " WHERE Id = ?", new String[]{key})) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new OfflineEntry<>(type, gson, key, cursor.getString(0), cursor.getLong(1));
        } finally {
            db.close();
        }
    }
}
