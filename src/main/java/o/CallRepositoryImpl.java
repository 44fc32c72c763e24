package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.brilerel.app.models.LSError;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The calls kept on the device in the CallHistory table of the app's database (in the schema
 * database.DatabaseHelper gives it) that belong to a lead and are associated with nothing yet,
 * newest first; and the changes the association screen makes to them.
 */
public class CallRepositoryImpl implements CallFetcher<List<CallRecord>> {
    private static final String TABLE = "CallHistory";
    private static final String UNASSOCIATED = "prospectId IS NOT NULL AND association = -1";

    private final Context context;

    public CallRepositoryImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    private SQLiteDatabase open() {
        SQLiteDatabase db = context.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
        return db;
    }

    @Override
    public ClientInfo<List<CallRecord>> fetch() {
        List<CallRecord> calls = new ArrayList<>();
        try (SQLiteDatabase db = open();
             Cursor cursor = db.query(TABLE, new String[]{"_id", "duration", "time", "opportunityId", "prospectName", "prospectId"},
                     UNASSOCIATED, null, null, null, "time DESC")) {
            while (cursor.moveToNext()) {
                CallRecord call = new CallRecord(cursor.getLong(0));
                call.setCallDuration(cursor.getLong(1));
                call.setCallDurationInString(String.format(Locale.US, "%d:%02d", call.getCallDuration() / 60, call.getCallDuration() % 60));
                call.setCallTimeStamp(cursor.getLong(2));
                call.setCallDateTime(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(call.getCallTimeStamp())));
                call.setOpportunityId(cursor.getString(3));
                call.setProspectName(cursor.getString(4));
                call.setProspectId(cursor.getString(5));
                calls.add(call);
            }
        } catch (SQLException e) {
            return new ClientInfo<>(null, new LSError(e.getMessage()));
        }
        return new ClientInfo<>(calls);
    }

    /**
     * How many calls the screen has to associate.
     */
    public int count() {
        try (SQLiteDatabase db = open()) {
            return (int) DatabaseUtils.queryNumEntries(db, TABLE, UNASSOCIATED);
        }
    }

    public boolean delete(CallRecord call) {
        try (SQLiteDatabase db = open()) {
            return db.delete(TABLE, "_id = ?", new String[]{String.valueOf(call.getId())}) == 1;
        }
    }

    /**
     * Marks the call as associated with the entity type, with its lead and opportunity.
     */
    public boolean associate(CallRecord call, EntityType entityType) {
        ContentValues values = new ContentValues();
        values.put("prospectId", call.getProspectId());
        values.put("opportunityId", call.getOpportunityId());
        values.put("association", entityType.getEntityType());
        try (SQLiteDatabase db = open()) {
            return db.update(TABLE, values, "_id = ?", new String[]{String.valueOf(call.getId())}) == 1;
        }
    }
}
