/*
 * Wraps an encrypted SQLCipher database and offers typed reads and writes over its tables:
 * activities joined to prospects, sent SMS, phone-to-lead links, call and location history, saved
 * models and server copies. Activities move through a sync cycle: insertActivity stores a row with
 * an IsSynced flag, markActivitySynced and clearActivityFailure set it back to 1, and
 * updateCancelledActivity sets it to 0 while rewriting its data JSON. Activity data fields are
 * kept as a Gson-serialized key/value list, which getActivities parses back into display fields.
 * Every method shares the one db handle, and methods that return a Cursor leave closing it to the
 * caller.
 */
package core;

import android.content.ContentValues;
import android.content.Context;
import com.google.gson.Gson;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.ProspectActivity;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import java.lang.reflect.Type;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class LocalDatabase extends SQLiteOpenHelper {
    /**
     * Column names of the Activities table; SQLite matches identifiers case-insensitively, so
     * "IsSynced" in a query and "isSynced" here name the same column.
     */
    private static final String ACTIVITY_TABLE = "Activities";

    private static final String ACTIVITY_ID = "ID";

    private static final String ACTIVITY_SCORE = "ActivityScore";

    private static final String EVENT_CODE = "EventCode";

    private static final String EVENT_NAME = "EventName";

    private static final String PROSPECT_ID = "ProspectID";

    private static final String ACTIVITY_CREATIONDATETIME = "ActivityCreatedOn";

    private static final String IS_SYNCED = "isSynced";

    private static final String IS_CANCELLED = "IsCancelled";

    private static final String FAILURE_REASON = "FailureReason";

    private static final String ACTIVITY_DATA_JSON = "DataFieldsJson";

    private static final String CUSTOM_FIELDS_JSON = "CustomFieldsJson";

    private static final String IS_OFFLINE_ACTIVITY = "IsOfflineCreatedActivity";

    private static final String IS_EDIT = "isEdit";

    private static final String IS_EMAIL_TYPE = "IsEmailType";

    private static final String ACTVITY_TYPE_ID = "ActivityTypeId";

    private static final String ACTIVITY_TYPE = "ActivityType";

    private static final String EMAIL_TYPE = "EmailType";

    private static final String LATITUDE = "Latitude";

    private static final String LONGITUDE = "Longitude";

    /**
     * Prospects is joined to Activities on the shared ProspectID column in getActivities.
     */
    private static final String PROSPECT_TABLE = "Prospects";

    /**
     * Read by getSyncedProspectIds as the value returned for each synced prospect.
     */
    private static final String PROSPECT_AUTO_ID = "ProspectAutoId";

    private static final String CALL_HISTORY_TABLE = "CallHistory";

    private static final String SENT_SMS_LIST_TABLE = "SentSmsList";

    private static final String PHONE_NUMBER = "PhoneNumber";

    /**
     * Table name for lead/phone pairs written by insertPhoneToLeadRelation.
     */
    private static final String PHONE_TO_LEAD_RELATION_TABLE = "PhoneNumberToLeadRelation";

    private static final String LEAD_ID = "LeadId";

    private static final String GROUP_ID = "groupId";

    // For savedModels table.
    private static final String SAVED_MODELS_UUID = "Id";

    private static final String SAVED_MODELS_MAINOBJECT = "MainObject";

    private static final String SAVED_MODELS_STATE = "StateData";

    /**
     * Despite the constant names, SAVED_MODELS_ACTION writes the "State" column and
     * SAVED_MODELS_STATE writes "StateData".
     */
    private static final String SAVED_MODELS_ACTION = "State";

    private static final String SAVED_MODELS_CREATED_ON = "CreatedOn";

    private static final String SAVED_MODELS_MODIFIED_ON = "ModifiedOn";

    /**
     * Server-copy tables use the same "Id" column name as saved-model tables; the table itself is
     * chosen by the caller of insertCopy and the query methods.
     */
    private static final String SERVER_COPIES_UUID = "Id";

    private static final String SERVER_COPIES_ORIGINAL = "OriginalCopy";

    private static final String SERVER_COPIES_MODIFIED = "ModifiedCopy";

    private static final String SERVER_COPIES_IS_MODIFIED = "IsModified";

    private static final String SERVER_COPIES_CREATED_ON = "CreatedOn";

    private static final String SERVER_COPIES_MODIFIED_ON = "ModifiedOn";

    private static final String SERVER_COPIES_IS_PRESENT_ON_SERVER = "IsPresentOnServer";

    // Location history table.
    private static final String LOCATION_TABLE = "LocationHistory";
    /**
     * Lowercase column names for the location table, separate from the "Latitude"/"Longitude"
     * columns of Activities.
     */
    private static final String LATITUDE_MAD = "latitude";
    private static final String LONGITUDE_MAD = "longitude";
    private static final String LOCATION_ID = "_id";
    private static final String TIME = "time";
    private static final String PROVIDER = "provider";
    private static final String BATTERY_LEVEL = "batteryLevel";
    private static final String ACTION_TYPE = "actionType";
    private static final String ADDRESS = "address";
    private static final String ACCURACY = "accuracy";
    private static final String POSITION_TIMEZONE = "positionTimezone";

    private static LocalDatabase instance;

    /**
     * Handle used by every method; the saved-model and server-copy methods fetch it through
     * getDatabase when it is null, while the others use it directly, so it must already be set
     * before they run.
     */
    private SQLiteDatabase db;

    private int version;

    private final Context context;

    /**
     * Returns the new row id, the replacement row id, or -1 when an existing row is kept or the
     * insert fails. Example: an existing row with IsSynced 1 and FailureReason null is replaced;
     * one with IsSynced 0, or with IsSynced 1 and FailureReason "timeout", is left as is and -1 is
     * returned.
     */
    public long insertActivity(ProspectActivity activity, int isSynced) {
        ContentValues values = new ContentValues();
        values.put(LocalDatabase.ACTIVITY_ID, activity.getId());
        values.put(LocalDatabase.PROSPECT_ID,
                activity.getProspectId());
        values.put(LocalDatabase.EVENT_CODE,
                activity.getEventCode());
        values.put(LocalDatabase.ACTVITY_TYPE_ID,
                activity.getActivityTypeId());
        values.put(LocalDatabase.EVENT_NAME,
                activity.getEventName());
        values.put(LocalDatabase.ACTIVITY_TYPE,
                activity.getActivityTypeId());
        values.put(LocalDatabase.ACTIVITY_SCORE,
                activity.getActivityScore());
        // Rows written through this method are always flagged as not created offline.
        values.put(LocalDatabase.IS_OFFLINE_ACTIVITY,
                0);
        // The creation time is stored as epoch milliseconds in text form; getActivities parses it
        // back with Long.parseLong.
        values.put(LocalDatabase.ACTIVITY_CREATIONDATETIME, String
                .valueOf(activity.getCreatedOn().getTime()));
        values.put(LocalDatabase.LATITUDE,
                activity.getLatitude());
        values.put(LocalDatabase.LONGITUDE,
                activity.getLongitude());
        // The data fields are serialized as a JSON list so getActivities can read them back as
        // KeyValue pairs.
        values.put(LocalDatabase.ACTIVITY_DATA_JSON, GsonInstrumentation.toJson(new Gson(), activity.getDataFields(),
                new TypeHolder<List<Object>>() {
                }.getType()));

        // EmailType is written only for email activities; for other activities the column is left
        // out of the insert.
        if (activity.isEmailType()) {
            values.put(LocalDatabase.IS_EMAIL_TYPE, 1);
            values.put(LocalDatabase.EMAIL_TYPE,
                    activity.getEmailType());
        } else {
            values.put(LocalDatabase.IS_EMAIL_TYPE, 0);
        }

        values.put(LocalDatabase.IS_SYNCED, isSynced);
        long returnValue = -1;
        Cursor cursor = null;
        try {
            // Looks up the sync flag and failure reason of any row that already has this activity
            // ID, to choose between replace, skip and insert.
            cursor = db.query(
                    LocalDatabase.ACTIVITY_TABLE,
                    new String[]{"IsSynced", FAILURE_REASON}, ACTIVITY_ID
                            + "=?", new String[]{String.valueOf(activity.getId())}, null, null,
                    null);
            cursor.moveToPosition(0);

            // If activity exists and was sent successfully, replace it.
            if (cursor.getCount() > 0 && cursor.getInt(0) == 1 && cursor.getString(1) == null) {
                // With CONFLICT_REPLACE, a row that conflicts on a unique key is removed before
                // the new values are written.
                returnValue = db.insertWithOnConflict(
                        LocalDatabase.ACTIVITY_TABLE, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            // If activity exists but is not synced or has failed, discard
            // the new one.
            else if (cursor.getCount() > 0) {
                returnValue = -1;
            }
            // In all other cases, insert as usual.
            else {
                returnValue = db.insert(
                        LocalDatabase.ACTIVITY_TABLE, null,
                        values);
            }
        } finally {
            closeCursor(cursor);
        }

        return returnValue;
    }

    /**
     * Returns the number of rows updated, widened to long; 0 means no activity has that ID.
     * Clearing isEdit marks any pending edit as sent along with the row.
     */
    public long markActivitySynced(String activityId) {
        ContentValues values = new ContentValues();
        values.put(LocalDatabase.IS_SYNCED, 1);
        values.put(LocalDatabase.IS_EDIT, 0);

        return db.update(LocalDatabase.ACTIVITY_TABLE, values,
                LocalDatabase.ACTIVITY_ID + "=?",
                new String[]{String.valueOf(activityId)});
    }

    /**
     * Flags the activity as cancelled and unsynced so it is sent again, and replaces its data JSON
     * with a fresh sales list. The context parameter shadows the context field and is used only
     * for the currency lookup.
     */
    public long updateCancelledActivity(String activityId,
                                        String customFieldsJson, Context context, String orderValue, String createdBy) {
        ContentValues values = new ContentValues();
        values.put(LocalDatabase.IS_SYNCED, 0);
        values.put(LocalDatabase.IS_CANCELLED, 1);
        values.put(LocalDatabase.CUSTOM_FIELDS_JSON, customFieldsJson);

        ArrayList<KeyValue> salesData = new ArrayList<>();
        // When no creator is given (null or empty), the current user id from HeaderData is used,
        // so the list always starts with a createdBy entry.
        if (createdBy == null || createdBy.isEmpty())
            salesData.add(new KeyValue("createdBy", HeaderData.getInstance().getUserId()));
        else
            salesData.add(new KeyValue("createdBy", createdBy));

        // If no currency is available, "$" is used, so the Currency entry is always present.
        if (SmartViews.getInstance().getCurrency(context) != null)
            salesData.add(new KeyValue("Currency", SmartViews
                    .getInstance().getCurrency(context).getSymbol()));
        else
            salesData.add(new KeyValue("Currency", "$"));

        // The list ends with OrderValue and SalesData; the raw custom-fields JSON is stored both
        // in CustomFieldsJson and as the SalesData value.
        salesData.add(new KeyValue("OrderValue", orderValue));
        salesData.add(new KeyValue("SalesData", customFieldsJson));

        values.put(LocalDatabase.ACTIVITY_DATA_JSON, GsonInstrumentation.toJson(new Gson(), salesData,
                new TypeHolder<List<Object>>() {
                }.getType()));
        return db.update(LocalDatabase.ACTIVITY_TABLE, values,
                LocalDatabase.ACTIVITY_ID + "=?",
                new String[]{String.valueOf(activityId)});
    }

    /**
     * queryCondition is placed verbatim after WHERE, so it must be a complete SQL expression that
     * can refer to either joined table. Results are newest first by creation time.
     */
    public ArrayList<com.brilerel.app.activity.models.List> getActivities(String queryCondition) {
        String query = "SELECT " + LocalDatabase.ACTIVITY_TABLE + ".*, "
                + LocalDatabase.PROSPECT_TABLE + ".*" + " FROM " + LocalDatabase.ACTIVITY_TABLE
                + " INNER JOIN " + LocalDatabase.PROSPECT_TABLE + " ON "
                + LocalDatabase.ACTIVITY_TABLE + "." + LocalDatabase.PROSPECT_ID + " = "
                + LocalDatabase.PROSPECT_TABLE + "." + LocalDatabase.PROSPECT_ID + " WHERE "
                + queryCondition + " ORDER BY " + LocalDatabase.ACTIVITY_CREATIONDATETIME + " DESC";
        ArrayList<com.brilerel.app.activity.models.List> activities = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The return value of getDatabase is not assigned here; the query below runs on the db
            // field.
            this.getDatabase();
            cursor = db.rawQuery(query, null);

            // Column indexes are positions in the result, where all Activities columns come first
            // and all Prospects columns follow. Adding, removing or reordering a column in either
            // table shifts these numbers.
            while (cursor.moveToNext()) {
                com.brilerel.app.activity.models.List activity = new com.brilerel.app.activity.models.List();

                activity.setActivityId(cursor.getString(0));
                activity.setActivityScore(cursor.getString(4));
                activity.setNote(cursor.getString(5));
                activity.setEventCode(cursor.getString(2));
                activity.setEventName(cursor.getString(3));
                activity.setFirstName(cursor.getString(26));
                activity.setOwner(cursor.getString(42));
                activity.setStage(cursor.getString(43));
                activity.setMobile(cursor.getString(33));
                activity.setPhone(cursor.getString(32));
                activity.setActivityScore(cursor.getString(4));
                activity.setLastName(cursor.getString(27));
                activity.setActivityId(cursor.getString(0));
                activity.setEmailAddress(cursor.getString(28));
                activity.setProspectId(cursor.getString(1));
                activity.setCompany(cursor.getString(39));
                activity.setCustomFields(cursor.getString(18));
                // Integer.parseInt throws NumberFormatException if the activity type or sync
                // status column is null or not numeric.
                activity.setActivityType(Integer.parseInt(cursor.getString(24)));
                activity.setSyncStatus(Integer.parseInt(cursor.getString(16)));

                // A null creation time leaves createdOn unset instead of failing in
                // Long.parseLong.
                String createTime = cursor.getString(7);
                if (createTime != null) {
                    Date date1 = new Date(Long.parseLong(createTime));
                    // Formats the stored milliseconds using the default time zone and the locale
                    // from LocaleProvider.
                    Format format1 = new SimpleDateFormat(
                            "yyyy-MM-dd HH:mm:ss", LocaleProvider.LOCALE);

                    activity.setCreatedOn(format1.format(date1));
                }
                Type type = new TypeHolder<List<KeyValue>>() {
                }.getType();

                // Copy the known data fields from the stored JSON key/value list.
                String jsonStr = cursor.getString(20);
                List<KeyValue> dataFields = GsonInstrumentation.fromJson(new Gson(), jsonStr, type);
                for (KeyValue object : dataFields) {
                    // Keys are processed in list order, so a later match overwrites an earlier
                    // one. For example, if both Description and SalesData are present, whichever
                    // comes last sets the description. Unknown keys are ignored.
                    switch (object.getKey()) {
                        case "createdBy":
                        case "CreatedByName":
                            activity.setCreatedBy(object.getValue());
                            break;
                        case "NotableEventDescription":
                        case "Description":
                            activity.setDescription(object.getValue());
                            break;
                        case "CustomFields":
                            activity.setCustomFields(object.getValue());
                            break;
                        case "SalesData":
                            activity.setDescription(object.getValue());
                            break;
                        default:
                            break;
                    }
                }
                activities.add(activity);
            }
        } finally {
            closeCursor(cursor);
        }
        return activities;
    }

    /**
     * Returns the auto IDs of synced prospects, most recently modified first, capped at count. In
     * SQLite a negative LIMIT removes the cap, and 0 returns an empty list.
     */
    public ArrayList<String> getSyncedProspectIds(int count) {
        String query = "SELECT " + PROSPECT_AUTO_ID + " FROM "
                + PROSPECT_TABLE + " WHERE IsSynced = " + 1
                + " ORDER BY ModifiedOn DESC LIMIT " + count;
        ArrayList<String> autoids = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(query, null);

            while (cursor.moveToNext()) {
                autoids.add(cursor.getString(0));
            }
        } finally {
            closeCursor(cursor);
        }
        return autoids;
    }

    /**
     * Only the row count is used; the cursor is closed in finally even after the return value is
     * computed. A null prospectId becomes the text "null" through String.valueOf.
     */
    public boolean prospectExists(String prospectId) {
        Cursor cursor = null;
        try {
            cursor = db.query(
                    LocalDatabase.PROSPECT_TABLE,
                    new String[]{LocalDatabase.PROSPECT_ID},
                    LocalDatabase.PROSPECT_ID + "=?",
                    new String[]{String.valueOf(prospectId)}, null, null, null);

            return cursor.getCount() > 0;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Clearing the failure reason and setting IsSynced to 1 puts the row in the state where a
     * later insertActivity with the same ID replaces it instead of being discarded.
     */
    public long clearActivityFailure(String activityId) {
        ContentValues values = new ContentValues();
        values.putNull(LocalDatabase.FAILURE_REASON);
        values.put(LocalDatabase.IS_SYNCED, 1);
        values.put(LocalDatabase.IS_EDIT, 0);

        return db.update(LocalDatabase.ACTIVITY_TABLE, values,
                LocalDatabase.ACTIVITY_ID + "=?",
                new String[]{String.valueOf(activityId)});
    }

    /**
     * When instantPush is 0, only entries of the group with status 0 are returned.
     */
    public ArrayList<SentSms> getSentSmsList(String groupId, int instantPush) {
        // Any instantPush other than 0 returns every row of the group whatever its status.
        ArrayList<SentSms> dataList = new ArrayList<>();

        String[] columns = {"Id", "PhoneNumber", "MessageBody", "ProspectId",
                "NotificationId", "LeadName", "OriginalMessagePartsCount", "SentMessagePartsCount",
                GROUP_ID, "status", "emailAddress", "FirstName", "LastName"};
        // The group id is bound as a parameter, while the status filter is fixed SQL text.
        String id = (instantPush == 0) ? GROUP_ID + "=?" + "  and status = 0" : GROUP_ID + "=?";
        Cursor cursor = null;
        try {
            cursor = db.query(LocalDatabase.SENT_SMS_LIST_TABLE,
                    columns, id, new String[]{String.valueOf(groupId)}, null, null, null);
            // Getter indexes follow the order of the columns array above; reordering one requires
            // reordering the other.
            while (cursor.moveToNext()) {
                SentSms data = new SentSms();
                // Id
                data.setId(cursor.getString(0));
                // Phone number
                data.setPhoneNumber(cursor.getString(1));
                // Message
                data.setMessageBody(cursor.getString(2));
                // prospectId
                data.setProspectId(cursor.getString(3));
                // notificationId
                data.setNotificationId(cursor.getString(4));
                // leadName
                data.setLeadName(cursor.getString(5));
                // original count
                data.setOriginalMessagePartsCount(cursor.getInt(6));
                // sent count
                data.setSentMessagePartsCount(cursor.getInt(7));
                //group id
                data.setGroupId(cursor.getString(8));
                // Status
                data.setStatus(cursor.getInt(9));
                //email address
                data.setEmailAddress(cursor.getString(10));
                //Firstname
                data.setFirstName(cursor.getString(11));
                //LastName
                data.setLastName(cursor.getString(12));

                dataList.add(data);
            }
        } finally {
            closeCursor(cursor);
        }

        return dataList;
    }

    /**
     * Returns the new row id, or -1 when the insert fails. The log line is written in either case.
     */
    public long insertPhoneToLeadRelation(String leadId, String phoneNumber) {
        ContentValues values = new ContentValues();
        values.put(LocalDatabase.LEAD_ID, leadId);
        values.put(LocalDatabase.PHONE_NUMBER, phoneNumber);

        long returnValue = db.insert(PHONE_TO_LEAD_RELATION_TABLE, null, values);

        AppLogger
                .log(
                        "Phone to lead relation row inserted  with id: "
                                + leadId + " phoneNumber : " + phoneNumber,
                        "createPhoneToLeadRelationRow");

        return returnValue;
    }

    /**
     * Inserts into any named table; the caller must supply a table name and column names that
     * exist.
     */
    public long insertRow(String tableName, ContentValues values) {
        return db.insert(tableName, null, values);
    }

    /**
     * Returns all call history rows oldest first; the caller owns the cursor and must close it.
     */
    public Cursor getCallHistory() {
        return db.query(CALL_HISTORY_TABLE,
                new String[]{"_id", "number", "direction", "status",
                        "duration", "time", "resourceUrl",
                        "opportunityId", "association", "prospectId"}, null, null, null,
                null, "time ASC");
    }

    /**
     * prospectId is used as the whole WHERE clause, not as a bound value, so the caller passes an
     * SQL condition; null selects every row. Index 8 here holds prospectName, whereas in
     * getCallHistory it holds association.
     */
    public Cursor getCallHistoryFiltered(String prospectId) {
        return db.query(CALL_HISTORY_TABLE,
                new String[]{"_id", "number", "direction", "status",
                        "duration", "time", "resourceUrl",
                        "opportunityId", "prospectName", "prospectId"}, prospectId, null,
                null, null, "time DESC");
    }

    /**
     * userId is likewise a raw WHERE clause. Rows come oldest first, capped at limit, which is
     * passed to the query as text.
     */
    public Cursor getLocationHistory(int limit, String userId) {
        return db.query(LOCATION_TABLE,
                new String[]{LOCATION_ID, LATITUDE_MAD, LONGITUDE_MAD, TIME,
                        ACTION_TYPE, ADDRESS, PROVIDER, ACCURACY, POSITION_TIMEZONE, BATTERY_LEVEL}, userId,
                null, null, null, "time ASC", Integer.toString(limit));
    }

    /**
     * Returns the number of deleted rows; the numeric id is placed directly into the clause.
     */
    public int deleteCallHistory(long callId) {
        return db.delete(CALL_HISTORY_TABLE, "_id =" + callId, null);
    }

    /**
     * SAVED MODELS TABLE METHODS
     **/

    /**
     * Inserts a saved model into the specified table.
     */
    public long insertState(String state, SavedModel savedModel) {
        // The state parameter names the target table. All six saved-model columns are written,
        // including both timestamps.
        ContentValues values = new ContentValues();
        values.put(SAVED_MODELS_UUID, savedModel.getId());
        values.put(SAVED_MODELS_MAINOBJECT, savedModel.getMainObject());
        values.put(SAVED_MODELS_STATE, savedModel.getStateData());
        values.put(SAVED_MODELS_ACTION, savedModel.getState());
        values.put(SAVED_MODELS_CREATED_ON, savedModel.getCreatedOn());
        values.put(SAVED_MODELS_MODIFIED_ON, savedModel.getModifiedOn());
        // Opens the handle lazily if it has not been set.
        if (db == null)
            db = getDatabase();
        return db.insert(state, null, values);
    }

    /**
     * Updates a saved model.
     */
    public int updateState(String state, SavedModel savedModel) {
        ContentValues values = new ContentValues();
        values.put(SAVED_MODELS_UUID, savedModel.getId());
        values.put(SAVED_MODELS_MAINOBJECT, savedModel.getMainObject());
        values.put(SAVED_MODELS_STATE, savedModel.getStateData());
        values.put(SAVED_MODELS_ACTION, savedModel.getState());
        // A createdOn of 0 leaves the stored creation time unchanged, so callers can update
        // without knowing it; the modified time is always rewritten.
        if (savedModel.getCreatedOn() != 0)
            values.put(SAVED_MODELS_CREATED_ON, savedModel.getCreatedOn());
        values.put(SAVED_MODELS_MODIFIED_ON, savedModel.getModifiedOn());
        // Matches on the saved model's Id; returns the number of rows updated, 0 if none match.
        String id = SAVED_MODELS_UUID + " = ?";
        String[] idArgs = new String[]{String.valueOf(savedModel.getId())};
        if (db == null)
            db = getDatabase();
        return db.update(state, values, id, idArgs);
    }

    /**
     * Queries saved models from the specified table.
     */
    public Cursor queryState(String state, String queryCondition, String orderBy) {
        // The cursor returns the six columns in this order, so readers can use fixed indexes 0 to
        // 5. A null orderBy leaves the row order to SQLite.
        String[] columns = {SAVED_MODELS_UUID, SAVED_MODELS_MAINOBJECT,
                SAVED_MODELS_STATE, SAVED_MODELS_ACTION,
                SAVED_MODELS_CREATED_ON, SAVED_MODELS_MODIFIED_ON};
        if (db == null)
            db = getDatabase();
        return db.query(state, columns, queryCondition, null, null, null,
                orderBy);
    }

    /**
     * Inserts a copy created from server.
     */
    public long insertCopy(String tableName, ServerCopy serverCopy) {
        ContentValues values = new ContentValues();
        values.put(SERVER_COPIES_UUID, serverCopy.getId());
        values.put(SERVER_COPIES_ORIGINAL, serverCopy.getOriginalCopy());
        values.put(SERVER_COPIES_MODIFIED, serverCopy.getModifiedCopy());
        // Booleans are stored as 1 or 0 in the flag columns.
        values.put(SERVER_COPIES_IS_MODIFIED,
                ((serverCopy.isModified()) ? 1
                        : 0));
        values.put(SERVER_COPIES_IS_PRESENT_ON_SERVER,
                ((serverCopy.isPresentOnServer()) ? 1
                        : 0));
        values.put(SERVER_COPIES_CREATED_ON, serverCopy.getCreatedOn());
        values.put(SERVER_COPIES_MODIFIED_ON, serverCopy.getModifiedOn());
        if (db == null)
            db = getDatabase();
        return db.insert(tableName, null, values);
    }

    /**
     * Queries copies from Server.
     */
    public Cursor queryCopies(String copies, String queryCondition) {
        // Returns the seven server-copy columns in this order; queryCondition is raw SQL, and null
        // returns all rows.
        String[] columns = {SERVER_COPIES_UUID, SERVER_COPIES_ORIGINAL,
                SERVER_COPIES_MODIFIED, SERVER_COPIES_IS_MODIFIED,
                SERVER_COPIES_IS_PRESENT_ON_SERVER, SERVER_COPIES_CREATED_ON,
                SERVER_COPIES_MODIFIED_ON};
        if (db == null)
            db = getDatabase();
        return db.query(copies, columns, queryCondition, null, null, null,
                null);
    }

    /**
     * Same projection as queryCopies plus a LIMIT given as text; a null limit applies no cap.
     */
    public Cursor queryCopiesWithLimit(String serverCopiesTable,
                                       String queryCondition, String limit) {
        String[] columns = {SERVER_COPIES_UUID, SERVER_COPIES_ORIGINAL,
                SERVER_COPIES_MODIFIED, SERVER_COPIES_IS_MODIFIED,
                SERVER_COPIES_IS_PRESENT_ON_SERVER, SERVER_COPIES_CREATED_ON,
                SERVER_COPIES_MODIFIED_ON};
        if (db == null)
            db = getDatabase();
        return db.query(serverCopiesTable, columns, queryCondition, null,
                null, null, null, limit);
    }

}
