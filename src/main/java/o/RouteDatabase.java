package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved SMS templates, in the app's SmsTemplates table, kept in a database file of its own.
 * One template at most is chosen (IsDefaultForMissedCall = 1); the others are the ones that may
 * be chosen in its place.
 */
public final class RouteDatabase extends SQLiteOpenHelper {
    private static final String[] COLUMNS = {"_id", "Name", "Value", "IsDefaultForMissedCall"};
    private SQLiteDatabase database;

    private RouteDatabase(Context context) {
        super(context, "sms_templates.db", null, 1);
    }

    /**
     * A helper over the app's one template file; each screen opens its own.
     */
    public static RouteDatabase getInstance(Context context) {
        return new RouteDatabase(context.getApplicationContext());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        database = getWritableDatabase();
    }

    public List<ResponseTemplate> getAll() {
        return query(null);
    }

    public List<ResponseTemplate> getSelected() {
        return query("IsDefaultForMissedCall = 0");
    }

    public void delete(int id) {
        database.delete("SmsTemplates", "_id = ?", new String[]{String.valueOf(id)});
    }

    public void markSent(int id) {
        ContentValues values = new ContentValues();
        values.put("IsDefaultForMissedCall", 0);
        database.update("SmsTemplates", values, null, null);
        values.put("IsDefaultForMissedCall", 1);
        database.update("SmsTemplates", values, "_id = ?", new String[]{String.valueOf(id)});
    }

    private List<ResponseTemplate> query(String selection) {
        List<ResponseTemplate> templates = new ArrayList<>();
        try (Cursor cursor = database.query("SmsTemplates", COLUMNS, selection, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ResponseTemplate template = new ResponseTemplate();
                template.setId(cursor.getInt(0));
                template.setName(cursor.getString(1));
                template.setValue(cursor.getString(2));
                template.setDefaultForMissedCalls(cursor.getInt(3) == 1);
                templates.add(template);
            }
        }
        return templates;
    }
}
