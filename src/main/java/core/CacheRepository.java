package core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * A local entity table (such as "TasksNew") in the app's database, each row holding the entity as
 * JSON: the server's copy and the copy changed on the device, in the columns the app's schema
 * gives them.
 */
public class CacheRepository<T> {
    static final String DATABASE_NAME = "database_name";

    private final Context context;
    private final String table;
    private final Class<T> type;
    private final Gson gson;

    public CacheRepository(Context context, String table, Class<T> type, Gson gson) {
        this.context = context.getApplicationContext();
        this.table = table;
        this.type = type;
        this.gson = gson;
    }

    /**
     * The app's database, with this entity table made when it is missing.
     */
    public static SQLiteDatabase open(Context context, String table) {
        SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
        return db;
    }

    /**
     * Every row, oldest first.
     */
    public List<CachedItem<T>> getAll() {
        List<CachedItem<T>> items = new ArrayList<>();
        SQLiteDatabase db = open(context, table);
        try (Cursor cursor = db.rawQuery("SELECT Id, OriginalCopy, ModifiedCopy, IsModified FROM " + table + " ORDER BY CreatedOn", null)) {
            while (cursor.moveToNext()) {
                items.add(new CachedItem<>(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3) != 0, type, gson));
            }
        } finally {
            db.close();
        }
        return items;
    }

    /**
     * Removes the item's row.
     */
    public void delete(CachedItem<T> item) {
        SQLiteDatabase db = open(context, table);
        try {
            db.delete(table, "Id = ?", new String[]{item.getId()});
        } finally {
            db.close();
        }
    }
}
