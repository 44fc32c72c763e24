package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The app's database file ("database_name") as the notification list keeps its notifications:
 * the Notifications table, in the schema database.DatabaseHelper gives it.
 */
public class AppDatabase {
    private final Context context;
    private SQLiteDatabase database;

    private AppDatabase(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppDatabase getInstance(Context context) {
        return new AppDatabase(context);
    }

    /**
     * Opens the database, with its Notifications table made when it is missing.
     */
    public void getSession() {
        database = context.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS Notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, actionType INTEGER, notificationMessage TEXT(100), taskId TEXT(40),leadId TEXT(40), isRead INTEGER DEFAULT 0, dateTime DATETIME, field1 TEXT(100), field2 TEXT(100), field3 TEXT(100), field4 TEXT(100), field5 TEXT(100));");
    }

    public long insertNotification(NotificationRecord record) {
        ContentValues values = new ContentValues();
        values.put("actionType", record.getType());
        values.put("notificationMessage", record.getMessage());
        values.put("isRead", record.getReadStatus());
        values.put("dateTime", record.getCreatedOn());
        return database.insert("Notifications", null, values);
    }
}
