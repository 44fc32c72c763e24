package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The leads looked up by phone number, kept in the LeadCache table of the app's database file, one
 * row per number.
 */
public class LeadCacheStore {
    private SQLiteDatabase open(Context context) {
        SQLiteDatabase database = context.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS LeadCache (Phone TEXT PRIMARY KEY, Timestamp INTEGER, ProspectId TEXT,"
                + " LeadState INTEGER, LeadJson TEXT)");
        return database;
    }

    public CachedLead find(Context context, String phone) {
        SQLiteDatabase database = open(context);
        try (Cursor cursor = database.query("LeadCache", null, "Phone=?", new String[]{phone}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new CachedLead(phone, cursor.getLong(1), cursor.getString(2), cursor.getInt(3), cursor.getString(4));
        } finally {
            database.close();
        }
    }

    public void save(Context context, CachedLead lead) {
        ContentValues values = new ContentValues();
        values.put("Phone", lead.getPhone());
        values.put("Timestamp", lead.getTimestamp());
        values.put("ProspectId", lead.getProspectId());
        values.put("LeadState", lead.getLeadState());
        values.put("LeadJson", lead.getLeadJson());
        SQLiteDatabase database = open(context);
        try {
            database.insertWithOnConflict("LeadCache", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            database.close();
        }
    }

    public void delete(Context context, String phone) {
        SQLiteDatabase database = open(context);
        try {
            database.delete("LeadCache", "Phone=?", new String[]{phone});
        } finally {
            database.close();
        }
    }
}
