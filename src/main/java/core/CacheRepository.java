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

    private SQLiteDatabase open() {
        SQLiteDatabase db = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
        return db;
    }

    /**
     * Every row, oldest first.
     */
    public List<CachedItem<T>> getAll() {
        List<CachedItem<T>> items = new ArrayList<>();
        SQLiteDatabase db = open();
        try (Cursor cursor = db.rawQuery("SELECT OriginalCopy, ModifiedCopy, IsModified FROM " + table + " ORDER BY CreatedOn", null)) {
            while (cursor.moveToNext()) {
                items.add(new CachedItem<>(gson.fromJson(cursor.getString(0), type), gson.fromJson(cursor.getString(1), type), cursor.getInt(2) != 0));
            }
        } finally {
            db.close();
        }
        return items;
    }
}
