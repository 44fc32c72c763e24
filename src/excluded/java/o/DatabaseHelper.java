/*
 * Persists and reads prospect, activity, attachment and task rows through a SQLCipher database
 * handle held in one field, which every method uses. Each write checks whether that handle is the
 * platform SQLite class and, if so, routes the call through New Relic's SQLiteInstrumentation;
 * otherwise it calls the SQLCipher handle directly. Activity rows pass through a cycle:
 * saveActivity inserts or replaces them, updateFailureReason records a failure, getActivities
 * lists only rows whose FailureReason is set, and updateActivityType or the sales-activity writers
 * rewrite them. Dates are stored in several forms (epoch-millisecond strings, "yyyy/MM/dd
 * HH:mm:ss" text and "/Date(millis+0000)/"), so each reader must parse the form its writer used.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import com.google.gson.Gson;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static DatabaseHelper instance;
    /**
     * Every method reads and writes through this handle, so it must be open before any method is
     * called; none of them opens it or checks it for null.
     */
    private SQLiteDatabase database;
    private final Context context;
    private int version;

    /**
     * Re-points Activities rows, then Attachments rows, from prospect id str2 to str. The two
     * updates run separately and are not wrapped in a transaction, so a failure between them
     * leaves only the activities moved.
     */
    public void updateProspectId(String str, String str2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ProspectID", str);
        SQLiteDatabase sQLiteDatabase = this.database;
        String[] whereArgs = {String.valueOf(str2)};
        // New Relic only instruments the platform database class
        if (!((Object) sQLiteDatabase instanceof android.database.sqlite.SQLiteDatabase)) {
            sQLiteDatabase.update("Activities", contentValues, "ProspectID=?", whereArgs);
        } else {
            SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase, "Activities", contentValues, "ProspectID=?", whereArgs);
        }
        // The same ContentValues, holding only the new ProspectID, is reused for the attachments
        // update.
        SQLiteDatabase sQLiteDatabase2 = this.database;
        String[] whereArgs2 = {String.valueOf(str2)};
        if (!((Object) sQLiteDatabase2 instanceof android.database.sqlite.SQLiteDatabase)) {
            sQLiteDatabase2.update("Attachments", contentValues, "ProspectID=?", whereArgs2);
        } else {
            SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase2, "Attachments", contentValues, "ProspectID=?", whereArgs2);
        }
    }

    /**
     * Sets FailureReason on the activity whose Id is str and returns the number of rows changed, 0
     * when no row matches. Once it is non-null, the row becomes visible to getActivities.
     */
    public int updateFailureReason(String str, String str2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("FailureReason", str2);
        SQLiteDatabase sQLiteDatabase = this.database;
        String[] whereArgs = {String.valueOf(str)};
        if ((Object) sQLiteDatabase instanceof android.database.sqlite.SQLiteDatabase) {
            return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase, "Activities", contentValues, "Id = ?", whereArgs);
        }
        return sQLiteDatabase.update("Activities", contentValues, "Id = ?", whereArgs);
    }

    /**
     * Builds the list of failed activities, for one prospect or for all when str is null. Returns
     * null rather than an empty result when no row matches, so callers must check for null. Cursor
     * column indexes follow the order of the strArr projection, e.g. index 17 is DataFieldsJson.
     */
    public ActivityListResult getActivities(Context context, String str) {
        String str2 = "ProspectID =? and FailureReason IS NOT NULL ";
        String[] whereArgs = {str};
        // A null prospect id drops both the ProspectID clause and its argument, so the selection
        // and argument count stay matched.
        if (str == null) {
            str2 = "FailureReason IS NOT NULL ";
            whereArgs = null;
        }
        String[] strArr = {"ID", "EventCode", "ActivityTypeId", "EventName", "ActivityType", "ActivityScore",
                "ActivityCreatedOn", "Latitude", "Longitude", "Notes", "HasAttachments", "ProspectID", "isSynced",
                "failureReason", "HasLocation", "CustomFieldsJson", "isEdit", "DataFieldsJson", "IsEmailType",
                "EmailType", "IsCancelled", "IsOfflineCreatedActivity"};
        List<ProspectActivity> arrayList = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = this.database.query("Activities", strArr, str2, whereArgs, null, null, null);
            // moveToFirst runs before the count check so that the do/while below reads row 0 first
            // and then advances; the finally block closes the cursor on every path, including the
            // null return.
            cursor.moveToFirst();
            if (cursor.getCount() <= 0) {
                return null;
            }
            do {
                ProspectActivity activity = new ProspectActivity();
                List<KeyValue> list2 = new ArrayList<>();
                activity.setId(cursor.getString(0));
                activity.setEventCode(cursor.getInt(1));
                // Event code 30 marks sales activities, which keep their own data fields
                if (cursor.getInt(1) != 30) {
                    String string = cursor.getString(2);
                    ActivityType activityType;
                    // The activity-type list from SmartViews overrides the stored name, type and
                    // score when a type with the same ActivityTypeId is found. The stored columns
                    // 3 to 5 are used only as a fallback when no type matches.
                    Iterator<ActivityType> it = SmartViews.getInstance().getActivityTypes(this.context).iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ActivityType next = it.next();
                            if (next.getActivityTypeId().equals(string)) {
                                activityType = next;
                                break;
                            }
                        } else {
                            activityType = null;
                            break;
                        }
                    }
                    if (activityType != null) {
                        activity.setEventName(activityType.getEventName());
                        activity.setActivityType(activityType.getActivityType());
                        activity.setActivityScore(activityType.getActivityScore());
                    } else {
                        activity.setEventName(cursor.getString(3));
                        activity.setActivityType(cursor.getInt(4));
                        activity.setActivityScore(cursor.getInt(5));
                    }
                    // ActivityCreatedOn holds epoch milliseconds as text; Long.valueOf throws
                    // NumberFormatException on a null or non-numeric value, aborting the whole
                    // list.
                    activity.setCreatedOn(new Date(Long.valueOf(cursor.getString(6)).longValue()));
                    activity.setNotes("");
                    // Double.parseDouble throws on a null or non-numeric latitude or longitude, so
                    // every non-sales row needs both stored.
                    activity.setLatitude(Double.parseDouble(cursor.getString(7)));
                    activity.setLongitude(Double.parseDouble(cursor.getString(8)));
                    String string2 = cursor.getString(17);
                    Gson gson = new Gson();
                    // The anonymous subclass supplies the generic List<KeyValue> type for Gson to
                    // deserialise DataFieldsJson into.
                    Type type = new currentTimeUs<List<KeyValue>>() {
                    }.getType();
                    list2 = !(gson instanceof Gson) ? gson.fromJson(string2, type) : GsonInstrumentation.fromJson(gson, string2, type);
                } else {
                    String string3 = cursor.getString(17);
                    if (string3 != null) {
                        Gson gson2 = new Gson();
                        Type type2 = new currentTimeUs<List<KeyValue>>() {
                        }.getType();
                        list2 = !(gson2 instanceof Gson) ? gson2.fromJson(string3, type2) : GsonInstrumentation.fromJson(gson2, string3, type2);
                    } else {
                        // With no stored DataFieldsJson, a default field list is rebuilt from the
                        // current user name, the Notes column as Description, and HasAttachments
                        // mapped 1 to "True" and anything else to "False".
                        list2.add(new KeyValue("createdBy", HeaderData.getInstance().getUserName()));
                        list2.add(new KeyValue("activityName", ""));
                        list2.add(new KeyValue("Description", cursor.getString(9)));
                        list2.add(new KeyValue("HasAttachments", cursor.getInt(10) == 1 ? "True" : "False"));
                    }
                    activity.setCreatedOn(new Date(Long.valueOf(cursor.getString(6)).longValue()));
                    activity.setCustomFieldsJson(cursor.getString(15));
                }
                // These columns are read the same way for both branches.
                activity.setIsSynced(cursor.getInt(12));
                activity.setFailureReason(cursor.getString(13));
                activity.setProspectId(cursor.getString(11));
                activity.setIsEdit(cursor.getInt(16));
                activity.setIsEmailType(cursor.getInt(18) == 1);
                activity.setEmailType(cursor.getString(19));
                activity.setIsCancelled(cursor.getInt(20));
                activity.setIsOfflineCreatedActivity(cursor.getInt(21));
                activity.setDataFields(list2);
                arrayList.add(activity);
            } while (cursor.moveToNext());
            ActivityListResult activityListResult = new ActivityListResult();
            activityListResult.setActivities(arrayList);
            activityListResult.setCount(arrayList.size());
            return activityListResult;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Rewrites the activity type fields of activity str from activityType and nulls FailureReason,
     * which removes the row from the failure list returned by getActivities.
     */
    public void updateActivityType(String str, ActivityType activityType) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ActivityTypeId", activityType.getActivityTypeId());
        contentValues.put("EventCode", Integer.valueOf(activityType.getEventCode()));
        contentValues.put("EventName", activityType.getEventName());
        contentValues.put("ActivityType", Integer.valueOf(activityType.getActivityType()));
        contentValues.put("ActivityScore", Integer.valueOf(activityType.getActivityScore()));
        contentValues.putNull("FailureReason");
        SQLiteDatabase sQLiteDatabase = this.database;
        String[] whereArgs = {String.valueOf(str)};
        if (!((Object) sQLiteDatabase instanceof android.database.sqlite.SQLiteDatabase)) {
            sQLiteDatabase.update("Activities", contentValues, "Id=?", whereArgs);
        } else {
            SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase, "Activities", contentValues, "Id=?", whereArgs);
        }
    }

    /**
     * Stores activity name str2 and time str3 as the prospect's latest activity, and returns the
     * rows updated. Returns 0 when the prospect is missing or the new time is not later than the
     * stored one.
     */
    public int updateProspectLastActivity(String str, String str2, String str3) {
        Cursor cursor = null;
        try {
            cursor = this.database.query("Prospects", new String[]{"ProspectActivityDate_Max"}, "ProspectID=?", new String[]{String.valueOf(str)}, null, null, null);
            if (cursor.getCount() <= 0) {
                return 0;
            }
            // The cursor starts before the first row, so this step is needed before getString(0);
            // only the first matching row is compared.
            cursor.moveToNext();
            // Only a newer activity replaces the stored latest one
            if (cursor.getString(0) != null && DateUtils.parseDate(str3, "yyyy-MM-dd HH:mm:ss").getTime() <= DateUtils.parseDate(cursor.getString(0), "yyyy/MM/dd HH:mm:ss").getTime()) {
                return 0;
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("ProspectActivityName_Max", str2);
            // The time is re-formatted into the slash form so that this comparison and
            // getProspect's parse can read it back.
            contentValues.put("ProspectActivityDate_Max", DateUtils.formatDate(DateUtils.parseDate(str3, "yyyy-MM-dd HH:mm:ss"), "yyyy/MM/dd HH:mm:ss"));
            SQLiteDatabase sQLiteDatabase2 = this.database;
            String[] whereArgs = {String.valueOf(str)};
            if ((Object) sQLiteDatabase2 instanceof android.database.sqlite.SQLiteDatabase) {
                return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase2, "Prospects", contentValues, "ProspectID=?", whereArgs);
            }
            return sQLiteDatabase2.update("Prospects", contentValues, "ProspectID=?", whereArgs);
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Loads the prospect row for id str by column position from SELECT *, so the column indexes
     * depend on the Prospects table's column order. Returns null when no row matches; if several
     * match, each row overwrites the same Prospect and the last one wins.
     */
    public Prospect getProspect(String str) {
        String str2 = " WHERE ProspectID = ?";
        Prospect prospect = new Prospect();
        Cursor cursor = null;
        try {
            cursor = this.database.rawQuery("SELECT * FROM Prospects" + str2, new String[]{String.valueOf(str)});
            if (cursor.getCount() <= 0) {
                return null;
            }
            while (cursor.moveToNext()) {
                prospect.setProspectId(cursor.getString(0));
                prospect.setColumn1(cursor.getString(1));
                prospect.setColumn2(cursor.getString(2));
                prospect.setColumn3(cursor.getString(3));
                prospect.setColumn4(cursor.getString(4));
                prospect.setColumn5(cursor.getString(5));
                prospect.setColumn6(cursor.getInt(6) == 1);
                prospect.setColumn7(cursor.getString(7));
                prospect.setColumn8(cursor.getString(8));
                prospect.setColumn9(cursor.getString(9));
                prospect.setColumn10(cursor.getString(10));
                // Columns 11 to 13 use the slash format written by updateProspectLastActivity,
                // while column 30 below uses "MM/dd/yyyy HH:mm:ss" and is parsed only when
                // non-null.
                prospect.setColumn11(DateUtils.parseDate(cursor.getString(11), "yyyy/MM/dd HH:mm:ss"));
                prospect.setColumn12(DateUtils.parseDate(cursor.getString(12), "yyyy/MM/dd HH:mm:ss"));
                prospect.setColumn13(DateUtils.parseDate(cursor.getString(13), "yyyy/MM/dd HH:mm:ss"));
                prospect.setColumn14(cursor.getString(14));
                prospect.setColumn15(cursor.getString(15));
                prospect.setColumn16(cursor.getString(16));
                prospect.setColumn17(cursor.getString(17));
                prospect.setColumn18(cursor.getString(18));
                prospect.setColumn19(cursor.getString(19));
                String string = cursor.getString(20);
                prospect.setCustomFieldsJson(string);
                prospect.setColumn21(cursor.getInt(21));
                prospect.setColumn22(cursor.getInt(22));
                prospect.setColumn23(cursor.getString(23));
                prospect.setColumn25(cursor.getString(25));
                prospect.setColumn26(cursor.getString(26));
                prospect.setColumn27(cursor.getString(27));
                prospect.setColumn28(cursor.getString(28));
                prospect.setColumn29(cursor.getString(29));
                prospect.setColumn30(cursor.getString(30) == null ? null : DateUtils.parseDate(cursor.getString(30), "MM/dd/yyyy HH:mm:ss"));
                prospect.setColumn31(cursor.getString(31));
                prospect.setColumn32(cursor.getString(32));
                prospect.setColumn33(cursor.getString(33));
                HashMap hashMap = null;
                // CustomFieldsJson is parsed as a flat string map only when non-empty; an empty or
                // null value leaves the address fields unset.
                if (!TextUtils.isEmpty(string)) {
                    hashMap = (HashMap) new JsonHelper().fromJson(string, new currentTimeUs<HashMap<String, String>>() {
                    }.getType());
                }
                // Address parts come from the custom fields
                if (hashMap != null && !hashMap.isEmpty()) {
                    prospect.setStreet1((String) hashMap.get("mx_Street1"));
                    prospect.setCity((String) hashMap.get("mx_City"));
                    prospect.setState((String) hashMap.get("mx_State"));
                    prospect.setCountry((String) hashMap.get("mx_Country"));
                }
            }
        } finally {
            closeCursor(cursor);
        }
        return prospect;
    }

    /**
     * Sets a new DueDate on task str, marks it unsynced, and when z is true also flags it as
     * edited. Returns the rows changed.
     */
    public int updateTask(String str, String str2, boolean z) {
        ContentValues contentValues = new ContentValues();
        if (z) {
            contentValues.put("IsSynced", (Integer) 0);
            contentValues.put("IsEdit", (Integer) 1);
        } else {
            contentValues.put("IsSynced", (Integer) 0);
        }
        contentValues.put("DueDate", str2);
        // ModifiedOn is written as "/Date(<epoch millis>+0000)/" using the device clock at the
        // time of the call.
        contentValues.put("ModifiedOn", "/Date(" + new Date().getTime() + "+0000)/");
        SQLiteDatabase sQLiteDatabase = this.database;
        String[] whereArgs = {String.valueOf(str)};
        if (!((Object) sQLiteDatabase instanceof android.database.sqlite.SQLiteDatabase)) {
            return sQLiteDatabase.update("TaskList", contentValues, "UserTaskId = ?", whereArgs);
        }
        return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase, "TaskList", contentValues, "UserTaskId = ?", whereArgs);
    }

    /**
     * Moves every TaskList row whose RelatedEntityId is str2 over to str, the task-side
     * counterpart of updateProspectId.
     */
    public void updateTaskRelatedEntity(String str, String str2) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("RelatedEntityId", str);
        SQLiteDatabase sQLiteDatabase = this.database;
        String[] whereArgs = {String.valueOf(str2)};
        if (!((Object) sQLiteDatabase instanceof android.database.sqlite.SQLiteDatabase)) {
            sQLiteDatabase.update("TaskList", contentValues, "RelatedEntityId=?", whereArgs);
        } else {
            SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase, "TaskList", contentValues, "RelatedEntityId=?", whereArgs);
        }
    }

    /**
     * Overwrites an existing sales activity (EventCode "30") with id str. It only updates, so it
     * returns 0 and writes nothing when no row has that ID. The return is the row count widened to
     * long.
     */
    public long updateActivity(String str, String str2, String str3, int i, String str4, Context context, String str5, int i2, String str6) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", str);
        contentValues.put("CustomFieldsJson", str2);
        contentValues.put("ProspectID", str3);
        contentValues.put("HasAttachments", Integer.valueOf(i));
        contentValues.put("EventCode", "30");
        // i2 == 1 marks an edit; both branches reset isSynced to 0 so the row is sent again.
        if (i2 == 1) {
            contentValues.put("isSynced", (Integer) 0);
            contentValues.put("isEdit", (Integer) 1);
        } else {
            contentValues.put("isSynced", (Integer) 0);
        }
        // str5 must be in "yyyy-MM-dd HH:mm:ss" form; it is stored as an epoch-millisecond string,
        // the form getActivities reads back.
        contentValues.put("ActivityCreatedOn", String.valueOf(DateUtils.parseDate(str5, "yyyy-MM-dd HH:mm:ss").getTime()));
        List<KeyValue> arrayList = new ArrayList<>();
        // A null or empty creator falls back to the signed-in user name from HeaderData.
        if (str6 == null || str6.isEmpty()) {
            arrayList.add(new KeyValue("createdBy", HeaderData.getInstance().getUserName()));
        } else {
            arrayList.add(new KeyValue("createdBy", str6));
        }
        arrayList.add(new KeyValue("Currency", "$"));
        arrayList.add(new KeyValue("OrderValue", str4));
        // The same JSON in str2 is stored both as CustomFieldsJson and inside DataFieldsJson as
        // SalesData, and getActivities reads the latter for event code 30.
        arrayList.add(new KeyValue("SalesData", str2));
        Gson gson = new Gson();
        Type type = new currentTimeUs<List<Object>>() {
        }.getType();
        String dataFieldsJson = !(gson instanceof Gson) ? gson.toJson(arrayList, type) : GsonInstrumentation.toJson(gson, arrayList, type);
        contentValues.put("DataFieldsJson", dataFieldsJson);
        SQLiteDatabase sQLiteDatabase = this.database;
        String[] whereArgs = {String.valueOf(str)};
        if (!((Object) sQLiteDatabase instanceof android.database.sqlite.SQLiteDatabase)) {
            return (long) sQLiteDatabase.update("Activities", contentValues, "ID=?", whereArgs);
        }
        return (long) SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase, "Activities", contentValues, "ID=?", whereArgs);
    }

    /**
     * Writes activityRecord to Activities with isSynced set to i. Returns the new row id from an
     * insert, the row id from a replace, or -1 when an existing row is left alone. The insert also
     * returns -1 on error, so callers cannot tell those two cases apart.
     */
    public long saveActivity(ActivityRecord activityRecord, int i) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("ID", activityRecord.getId());
        contentValues.put("ProspectID", activityRecord.getProspectId());
        contentValues.put("EventCode", activityRecord.getEventCode());
        contentValues.put("ActivityTypeId", activityRecord.getActivityTypeId());
        contentValues.put("EventName", activityRecord.getEventName());
        contentValues.put("ActivityType", activityRecord.getActivityTypeId());
        contentValues.put("ActivityScore", activityRecord.getActivityScore());
        contentValues.put("IsOfflineCreatedActivity", (Integer) 0);
        contentValues.put("ActivityCreatedOn", String.valueOf(DateUtils.parseDate(activityRecord.getCreatedOn(), "yyyy-MM-dd HH:mm:ss").getTime()));
        contentValues.put("Latitude", activityRecord.getLatitude());
        contentValues.put("Longitude", activityRecord.getLongitude());
        Gson gson = new Gson();
        List<KeyValue> dataFields = activityRecord.getDataFields();
        Type type = new currentTimeUs<List<Object>>() {
        }.getType();
        String dataFieldsJson = !(gson instanceof Gson) ? gson.toJson(dataFields, type) : GsonInstrumentation.toJson(gson, dataFields, type);
        contentValues.put("DataFieldsJson", dataFieldsJson);
        // getIsEmailType must be non-null, and only the exact lowercase string "true" sets
        // IsEmailType to 1; EmailType is written only in that case.
        if (activityRecord.getIsEmailType().equals("true")) {
            contentValues.put("IsEmailType", (Integer) 1);
            contentValues.put("EmailType", activityRecord.getEmailType());
        } else {
            contentValues.put("IsEmailType", (Integer) 0);
        }
        contentValues.put("isSynced", Integer.valueOf(i));
        Cursor cursor = null;
        try {
            String[] strArr = {"IsSynced", "FailureReason"};
            cursor = this.database.query("Activities", strArr, "ID=?", new String[]{String.valueOf(activityRecord.getId())}, null, null, null);
            // On an empty cursor moveToPosition fails, but the count test below short-circuits
            // before getInt or getString is read.
            cursor.moveToPosition(0);
            // A synced row without failure is replaced; any other existing row is left as it is
            if (cursor.getCount() <= 0 || cursor.getInt(0) != 1 || cursor.getString(1) != null) {
                if (cursor.getCount() > 0) {
                    return -1;
                }
                SQLiteDatabase sQLiteDatabase2 = this.database;
                if (!((Object) sQLiteDatabase2 instanceof android.database.sqlite.SQLiteDatabase)) {
                    return sQLiteDatabase2.insert("Activities", (String) null, contentValues);
                }
                return SQLiteInstrumentation.insert((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase2, "Activities", (String) null, contentValues);
            }
            SQLiteDatabase sQLiteDatabase3 = this.database;
            if (!((Object) sQLiteDatabase3 instanceof android.database.sqlite.SQLiteDatabase)) {
                // Conflict algorithm 5 is the platform's CONFLICT_REPLACE, so the existing row
                // with the same ID is deleted and the new values are inserted.
                return sQLiteDatabase3.insertWithOnConflict("Activities", (String) null, contentValues, 5);
            }
            return SQLiteInstrumentation.insertWithOnConflict((android.database.sqlite.SQLiteDatabase) (Object) sQLiteDatabase3, "Activities", (String) null, contentValues, 5);
        } finally {
            closeCursor(cursor);
        }
    }

}
