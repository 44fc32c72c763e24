/*
 * Maps rows of the Prospects, Notifications, Tasks, Activities and metadata tables in the
 * SQLCipher store to model objects and back. The prospect readers run SELECT * and copy each
 * column by its position into a Prospect, parsing date strings and lifting address fields out of a
 * JSON column. Writes build ContentValues or selections and send them either through
 * SQLiteInstrumentation or straight to the SQLCipher handle. All methods share the single
 * `database` handle, and updateProspect reads a row's sync flag before overwriting it so that a
 * synced prospect is flagged as edited.
 */
package helpers;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import com.brilerel.app.models.Prospect;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

// Database helper that reads and writes prospects, notifications and tasks in the local encrypted store.
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Zero-based cursor positions: each COLUMN_n holds n-1, so COLUMN_11 reads index 10. Because
     * the prospect readers use SELECT *, these positions must follow the column order of the
     * Prospects table; position 24 is not read by them.
     */
    private static final int COLUMN_1 = 0;
    private static final int COLUMN_2 = 1;
    private static final int COLUMN_3 = 2;
    private static final int COLUMN_4 = 3;
    private static final int COLUMN_5 = 4;
    private static final int COLUMN_6 = 5;
    private static final int COLUMN_7 = 6;
    private static final int COLUMN_8 = 7;
    private static final int COLUMN_9 = 8;
    private static final int COLUMN_10 = 9;
    private static final int COLUMN_11 = 10;
    private static final int COLUMN_12 = 11;
    private static final int COLUMN_13 = 12;
    private static final int COLUMN_14 = 13;
    private static final int COLUMN_15 = 14;
    private static final int COLUMN_16= 15;
    private static final int COLUMN_17 = 16;
    private static final int COLUMN_18 = 17;
    private static final int COLUMN_19 = 18;
    private static final int COLUMN_20 = 19;
    private static final int COLUMN_21 = 20;
    private static final int COLUMN_22 = 21;
    private static final int COLUMN_23 = 22;
    private static final int COLUMN_24 = 23;
    private static final int COLUMN_26 = 25;
    private static final int COLUMN_27 = 26;
    private static final int COLUMN_28 = 27;
    private static final int COLUMN_29 = 28;
    private static final int COLUMN_30 = 29;
    private static final int COLUMN_31 = 30;
    private static final int COLUMN_32 = 31;
    private static final int COLUMN_33 = 32;
    private static final int COLUMN_34 = 33;

    /**
     * DATE_FORMAT1 is year-first and parses the created, modified and last-activity columns;
     * DATE_FORMAT3 is month-first and parses only the last-synced column, so swapping them breaks
     * parsing.
     */
    private static final String DATE_FORMAT1 = "yyyy/MM/dd HH:mm:ss";
    private static final String DATE_FORMAT3 = "MM/dd/yyyy HH:mm:ss";

    private final Context context;

    /**
     * Every method reads this handle without a null check, so it must be assigned and open before
     * any of them is called.
     */
    private SQLiteDatabase database;
    private int version;



    //prospect db.
    private static final String PROSPECT_TABLE_NAME = "Prospects";

    /**
     * Prospects column names, used both in WHERE clauses and as ContentValues keys in
     * updateProspect.
     */
    private static final String PROSPECT_ID = "ProspectID";
    private static final String IS_EDIT = "IsEdit";
    private static final String FIRST_NAME = "FirstName";
    private static final String LAST_NAME = "LastName";
    private static final String EMAIL_ADDRESS = "EmailAddress";
    private static final String PROSPECT_STAGE = "ProspectStage";
    private static final String QUALITY_SCORE_01 = "QualityScore01";
    private static final String ENGAGEMENT_SCORE = "EngagementScore";
    private static final String IS_STARRED_LEAD = "IsStarredLead";
    private static final String PHONE = "Phone";
    private static final String MOBILE = "Mobile";
    private static final String SOURCE = "Source";
    private static final String MODIFIED_ON = "ModifiedOn";
    private static final String OWNER_ID_NAME = "OwnerIdName";
    private static final String OWNER_ID = "OwnerId";
    private static final String DO_NOT_CALL = "DoNotCall";
    private static final String DO_NOT_EMAIL = "DoNotEmail";
    private static final String PROSPECT_AUTO_ID = "ProspectAutoId";
    /**
     * Column that receives the prospect's stage comment, which updateProspect writes only when the
     * comment is non-empty.
     */
    private static final String CUSTOM_ACTIVITY_FIELDS = "mxcomments_ProspectStage";

    /**
     * Holds a JSON object of string pairs; the readers parse it to fill street, city, state and
     * country.
     */
    private static final String CUSTOM_FIELDS_JSON = "CustomFieldsJson";

    private static final String IS_SYNCED = "IsSynced";
    private static final String FAILURE_REASON = "FailureReason";
    private static final String LATITUDE = "Latitude";
    private static final String LONGITUDE = "Longitude";

    // prospect crud operations
    public List<Prospect> getProspectsByIds(String cols, String query) {
        List<Prospect> prospectList = new ArrayList<>();
        //compose the query
        String selectQuery = "SELECT * FROM " + PROSPECT_TABLE_NAME;

        String whereClause = " WHERE " + PROSPECT_ID + " IN  (" + cols + ")";

        // No placeholders are used, so no bind arguments are passed.
        Cursor cursor = database.rawQuery(selectQuery + whereClause + query, null);
        // The cursor starts before the first row, so moveToNext walks every row; an empty result
        // gives an empty list.
        while (cursor.moveToNext()) {
            Prospect prospect = new Prospect();
            // taking all values
            prospect.setProspectId(cursor.getString(0));
            prospect.setFirstName(cursor.getString(1));
            prospect.setLastName(cursor.getString(2));
            prospect.setEmailAddress(cursor.getString(3));
            prospect.setQualityScore(cursor.getString(4));
            prospect.setEngagementScore(cursor.getString(5));
            // Only a stored 1 marks the lead as starred; any other value gives false.
            prospect.setStarredLead(cursor.getInt(6) == 1);
            prospect.setPhone(cursor.getString(7));
            prospect.setMobile(cursor.getString(8));
            prospect.setSource(cursor.getString(9));
            prospect.setProspectStage(cursor.getString(COLUMN_11));
            prospect.setCreatedOn(DateTimeUtils.parseDate(cursor.getString(COLUMN_12), DATE_FORMAT1));
            prospect.setModifiedOn(DateTimeUtils.parseDate(cursor.getString(COLUMN_13), DATE_FORMAT1));
            prospect.setLastActivityOn(DateTimeUtils.parseDate(cursor.getString(COLUMN_14), DATE_FORMAT1));
            prospect.setOwnerIdName(cursor.getString(COLUMN_15));
            prospect.setOwnerId(cursor.getString(COLUMN_16));
            prospect.setCompany(cursor.getString(COLUMN_17));
            prospect.setJobTitle(cursor.getString(COLUMN_18));
            prospect.setWebsite(cursor.getString(COLUMN_19));
            prospect.setNotes(cursor.getString(COLUMN_20));
            // The custom JSON is read once, stored raw on the prospect, and parsed again below for
            // the address fields.
            String custom_mx_field = cursor.getString(COLUMN_21);
            prospect.setCustomFieldsJson(cursor.getString(COLUMN_21));
            prospect.setDoNotCall(cursor.getInt(COLUMN_22));
            prospect.setDoNotEmail(cursor.getInt(COLUMN_23));
            prospect.setProspectAutoId(cursor.getString(COLUMN_24));
            prospect.setOwnerEmailAddress(cursor.getString(COLUMN_26));
            prospect.setCreatedBy(cursor.getString(COLUMN_27));
            prospect.setModifiedBy(cursor.getString(COLUMN_28));
            prospect.setLeadType(cursor.getString(COLUMN_29));
            prospect.setFailureReason(cursor.getString(COLUMN_30));
            // A null last-synced value stays null rather than going to the parser; non-null values
            // use the month-first format.
            prospect.setLastSyncedOn(cursor.getString(COLUMN_31) == null ? null : DateTimeUtils.parseDate(cursor.getString(COLUMN_31), DATE_FORMAT3));
            prospect.setLatitude(cursor.getString(COLUMN_32));
            prospect.setLongitude(cursor.getString(COLUMN_33));
            prospect.setStageComment(cursor.getString(COLUMN_34));

            // customMap stays null when the JSON column is null or empty, and then the address
            // setters below are skipped.
            HashMap<String, String> customMap = null;
            if (!TextUtils.isEmpty(custom_mx_field)) {
                JsonConverter converter = new JsonConverter();
                // The empty braces make an anonymous subclass, which keeps HashMap<String, String>
                // in its superclass signature for getType to read.
                Type type = new GenericType<HashMap<String, String>>() {
                }.getType();

                customMap = converter.fromJson(custom_mx_field, type);
            }
            // Address setters run only when the map has entries; a key the JSON lacks yields null,
            // so JSON holding only mx_City sets the city and leaves street, state and country
            // null.
            if (customMap != null && !customMap.isEmpty()) {
                prospect.setStreet(customMap.get("mx_Street1"));
                prospect.setCity(customMap.get("mx_City"));
                prospect.setState(customMap.get("mx_State"));
                prospect.setCountry(customMap.get("mx_Country"));
            }
            // Adding items to list
            prospectList.add(prospect);
        }
        if (cursor != null) {
            cursor.close();
        }

        return prospectList;
    }

    /**
     * The ordering comes from SortPreferences, read with the given context, and is appended
     * unchanged after the WHERE clause.
     */
    public List<Prospect> getProspects(String searchText, String filter, Context context) {
        return searchProspects(searchText, filter, SortPreferences.getOrderByClause(context));
    }

    public List<Prospect> searchProspects(String searchText, String filter, String orderBy) {
        List<Prospect> prospectList = new ArrayList<>();

        // The always-true 1=1 lets each optional condition be added with a leading AND without
        // tracking whether it is the first.
        String getSelectQuery = " WHERE 1=1 ";
        String[] selectionArgs = null;
        // searchText must be non-null; an empty string adds no search condition at all.
        if (!searchText.isEmpty()) {
            // the search text is bound as an argument, not written into the SQL
            String pattern = "%" + searchText.trim() + "%";
            // Four placeholders match first name, last name, email, or "first last" joined by a
            // space, so " ann smith " becomes %ann smith% and can match across the two name
            // columns.
            getSelectQuery = getSelectQuery + " AND (" + FIRST_NAME + " LIKE ? OR " +
                    LAST_NAME + " LIKE ? OR " + EMAIL_ADDRESS + " LIKE ? OR " +
                    FIRST_NAME + " || ' ' || " + LAST_NAME + " LIKE ?)";
            // One copy of the pattern per placeholder, in placeholder order.
            selectionArgs = new String[]{pattern, pattern, pattern, pattern};
        }
        // filter is a raw SQL condition such as IsStarredLead = 1 and is appended unchanged; it
        // must be non-null, and empty means no extra condition.
        if (!filter.isEmpty()) {
            getSelectQuery = getSelectQuery + " AND " + filter;
        }

        // looping through all rows and adding to list
        Cursor cursor = null;
        try {
            // selectionArgs stays null when there is no search text, matching a query with no
            // placeholders.
            cursor = database.rawQuery("SELECT * FROM " + PROSPECT_TABLE_NAME + getSelectQuery + orderBy, selectionArgs);
            // moveToFirst returns false on an empty result, so the do-while never reads a missing
            // row.
            if (cursor.moveToFirst()) {
                do {
                    Prospect prospect = new Prospect();
                    // taking all values
                    prospect.setProspectId(cursor.getString(0));
                    prospect.setFirstName(cursor.getString(1));
                    prospect.setLastName(cursor.getString(2));
                    prospect.setEmailAddress(cursor.getString(3));
                    prospect.setQualityScore(cursor.getString(4));
                    prospect.setEngagementScore(cursor.getString(5));
                    prospect.setStarredLead(cursor.getInt(6) == 1);
                    prospect.setPhone(cursor.getString(7));
                    prospect.setMobile(cursor.getString(8));
                    prospect.setSource(cursor.getString(9));
                    prospect.setProspectStage(cursor.getString(COLUMN_11));
                    prospect.setCreatedOn(DateTimeUtils.parseDate(cursor.getString(COLUMN_12), DATE_FORMAT1));
                    prospect.setModifiedOn(DateTimeUtils.parseDate(cursor.getString(COLUMN_13), DATE_FORMAT1));
                    prospect.setLastActivityOn(DateTimeUtils.parseDate(cursor.getString(COLUMN_14), DATE_FORMAT1));
                    prospect.setOwnerIdName(cursor.getString(COLUMN_15));
                    prospect.setOwnerId(cursor.getString(COLUMN_16));
                    prospect.setCompany(cursor.getString(COLUMN_17));
                    prospect.setJobTitle(cursor.getString(COLUMN_18));
                    prospect.setWebsite(cursor.getString(COLUMN_19));
                    prospect.setNotes(cursor.getString(COLUMN_20));
                    String custom_mx_field = cursor.getString(COLUMN_21);
                    // Stored raw and also parsed below for the address fields.
                    prospect.setCustomFieldsJson(custom_mx_field);
                    prospect.setDoNotCall(cursor.getInt(COLUMN_22));
                    prospect.setDoNotEmail(cursor.getInt(COLUMN_23));
                    prospect.setProspectAutoId(cursor.getString(COLUMN_24));
                    prospect.setOwnerEmailAddress(cursor.getString(COLUMN_26));
                    prospect.setCreatedBy(cursor.getString(COLUMN_27));
                    prospect.setModifiedBy(cursor.getString(COLUMN_28));
                    prospect.setLeadType(cursor.getString(COLUMN_29));
                    prospect.setFailureReason(cursor.getString(COLUMN_30));
                    prospect.setLastSyncedOn(cursor.getString(COLUMN_31) == null ? null : DateTimeUtils.parseDate(cursor.getString(COLUMN_31), DATE_FORMAT3));
                    prospect.setLatitude(cursor.getString(COLUMN_32));
                    prospect.setLongitude(cursor.getString(COLUMN_33));
                    prospect.setStageComment(cursor.getString(COLUMN_34));

                    HashMap<String, String> customMap = null;
                    if (!TextUtils.isEmpty(custom_mx_field)) {
                        JsonConverter converter = new JsonConverter();
                        Type type = new GenericType<HashMap<String, String>>() {
                        }.getType();

                        customMap = converter.fromJson(custom_mx_field, type);
                    }
                    if (customMap != null && !customMap.isEmpty()) {
                        prospect.setStreet(customMap.get("mx_Street1"));
                        prospect.setCity(customMap.get("mx_City"));
                        prospect.setState(customMap.get("mx_State"));
                        prospect.setCountry(customMap.get("mx_Country"));
                    }
                    // Adding items to list
                    prospectList.add(prospect);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // on failure the prospects read so far are returned
        } finally {
            // The cursor is still null if rawQuery itself threw.
            if (cursor != null) {
                cursor.close();
            }
        }
        return prospectList;
    }

    public List<OfflineNotification> getUnreadNotifications() {
        List<OfflineNotification> elements = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // 604800000 ms is 7 × 24 × 60 × 60 × 1000, one week.
        calendar.setTimeInMillis(calendar.getTimeInMillis() - 604800000L); //7 days before now
        String sevenDays = DateTimeUtils.formatDate(calendar
                .getTime(), "yyyy-MM-dd HH:mm:ss");
        // The cutoff is compared to dateTime as text, which sorts by time only because the
        // yyyy-MM-dd HH:mm:ss layout is zero-padded and most-significant first; stored dateTime
        // values must use the same layout.
        String selection = " isRead = 0 and dateTime > '" + sevenDays + "'";

        Cursor cursor = null;
        try {
            // The last entry in the column array is one string holding seven names; joined with
            // the others it yields twelve positions, dateTime at 6 and field1 to field5 at 7 to
            // 11. Rows come back newest first.
            cursor = database.query("Notifications", new String[]{"id", "actionType", "notificationMessage",
                            "taskId", "leadId", "isRead", "dateTime, field1, field2, field3, field4, field5"},
                    selection, null, null, null, "dateTime desc");

            while (cursor.moveToNext()) {
                OfflineNotification offlineNotification = new OfflineNotification();
                // The shared COLUMN_n constants are reused here, so COLUMN_11 and COLUMN_12 mean
                // field4 and field5, not the prospect columns.
                offlineNotification.setId(cursor.getInt(COLUMN_1));
                offlineNotification.setActionType(cursor.getInt(COLUMN_2));
                offlineNotification.setNotificationMessage(cursor.getString(COLUMN_3));
                offlineNotification.setTaskId(cursor.getString(COLUMN_4));
                offlineNotification.setLeadId(cursor.getString(COLUMN_5));
                offlineNotification.setIsRead(cursor.getInt(COLUMN_6));
                offlineNotification.setDateTime(cursor.getString(COLUMN_7));
                offlineNotification.setField1(cursor.getString(COLUMN_8));
                offlineNotification.setField2(cursor.getString(COLUMN_9));
                offlineNotification.setField3(cursor.getString(COLUMN_10));
                offlineNotification.setField4(cursor.getString(COLUMN_11));
                offlineNotification.setField5(cursor.getString(COLUMN_12));
                elements.add(offlineNotification);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return elements;
    }

    /**
     * Sets isRead to 1, which drops the notification from getUnreadNotifications; an id with no
     * row changes nothing.
     */
    public void markNotificationRead(int id) {
        ContentValues values = new ContentValues();
        values.put("isRead", 1);
        String selection = "id='" + id + "'";

        SQLiteDatabase database = this.database;
        // When the handle is a platform SQLiteDatabase the update goes through
        // SQLiteInstrumentation; otherwise it goes straight to the SQLCipher handle with the same
        // table, values and selection.
        if ((Object) database instanceof android.database.sqlite.SQLiteDatabase)
            SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) database, "Notifications", values, selection, null);
        else
            database.update("Notifications", values, selection, null);

    }

    /**
     * Returns reminders keyed by task id. startTime is inserted into the selection as written,
     * without quotes or binding, so it must be a value SQLite can compare with taskDate.
     */
    public HashMap<String, TaskReminderHelper.TaskReminder> getTaskReminders(String startTime) {
        HashMap<String, TaskReminderHelper.TaskReminder> reminderMap = new HashMap<>();
        Cursor cursor = null;
        try {
            // One string holding four names gives four columns: id at 0, eventUri at 1, taskDate
            // at 2 and reminderId at 3.
            cursor = database.query("Tasks", new String[]{"id, eventUri, taskDate, reminderId"},
                    "taskDate>=" + startTime, null, null, null, null);
            // The loop is driven by the row count, so an empty result, where moveToFirst finds no
            // row, runs zero times.
            int size = cursor.getCount();
            cursor.moveToFirst();
            for (int i = 0; i < size; i++) {
                TaskReminderHelper.TaskReminder task = new TaskReminderHelper.TaskReminder();
                task.setEventUri(cursor.getString(1));
                task.setTaskDate(cursor.getString(2));
                task.setReminderId(cursor.getString(3));
                // Keyed by the id column; a repeated id would replace the earlier entry.
                reminderMap.put(cursor.getString(0), task);
                cursor.moveToNext();
            }
            cursor.close();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return reminderMap;
    }

    /**
     * SQLite table names are case-insensitive, so TASKS names the same table as Tasks; the id is
     * bound, and the deleted-row count is discarded.
     */
    public void deleteTask(String id) {
        String selection = "id=?";
        String[] selectionArgs = new String[]{id};

        SQLiteDatabase database = this.database;
        if ((Object) database instanceof android.database.sqlite.SQLiteDatabase)
            SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) database, "TASKS", selection, selectionArgs);
        else
            database.delete("TASKS", selection, selectionArgs);
    }

    /**
     * Rewrites all four columns of the row whose id matches, id included with the same value; when
     * no row matches, nothing is inserted.
     */
    public void updateTask(String id, String eventUri, String taskDate, String reminderId) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("eventUri", eventUri);
        values.put("taskDate", taskDate);
        values.put("reminderId", reminderId);
        String selection = "id=?";
        String[] selectionArgs = new String[]{id};

        SQLiteDatabase database = this.database;
        if ((Object) database instanceof android.database.sqlite.SQLiteDatabase)
            SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) database, "Tasks", values, selection, selectionArgs);
        else
            database.update("Tasks", values, selection, selectionArgs);
    }

    /**
     * Returns eventUri and reminderId of the first matching row, or null when no row has that id,
     * so callers must check for null.
     */
    public String[] getTaskEventAndReminder(String id) {
        Cursor cursor = null;
        try {
            cursor = database.query("Tasks", new String[]{"eventUri, reminderId"},
                    "id=?", new String[]{id}, null, null, null);
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The values are copied into strings before the finally block closes the cursor,
                // so the returned array stays valid.
                return new String[]{cursor.getString(0), cursor.getString(1)};
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Changes only taskDate; eventUri and reminderId keep their stored values.
     */
    public void updateTaskDate(String id, String taskDate) {
        ContentValues values = new ContentValues();
        values.put("taskDate", taskDate);
        String selection = "id=?";
        String[] selectionArgs = new String[]{id};

        SQLiteDatabase database = this.database;
        if ((Object) database instanceof android.database.sqlite.SQLiteDatabase)
            SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) database, "Tasks", values, selection, selectionArgs);
        else
            database.update("Tasks", values, selection, selectionArgs);
    }

    /**
     * A where clause of "1" matches every row and makes the delete report how many rows it
     * removed, which is returned.
     */
    public int deleteAllNotifications() {
        SQLiteDatabase database = this.database;
        return (Object) database instanceof android.database.sqlite.SQLiteDatabase ? SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) database, "Notifications", "1", null) : database.delete("Notifications", "1", null);
    }

    /**
     * Clears table_meta_settings first, then every prospect; only the prospect count is returned.
     */
    public int deleteAllProspects() {
        //delete metadata table settings
        SQLiteDatabase database = this.database;
        if ((Object) database instanceof android.database.sqlite.SQLiteDatabase)
            SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) database, "table_meta_settings", "1", null);
        else
            database.delete("table_meta_settings", "1", null);

        //delete prospects
        database = this.database;
        return (Object) database instanceof android.database.sqlite.SQLiteDatabase ? SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) database, PROSPECT_TABLE_NAME, "1", null) : database.delete(PROSPECT_TABLE_NAME, "1", null);
    }

    /**
     * Deletes the activities that are synced and have no failure reason.
     *
     * @return int
     */
    public int deleteSyncedActivities() {
        // Rows that are unsynced or carry a failure reason are kept, so pending and failed
        // activities survive.
        String whereClause = " IsSynced = 1 AND FailureReason IS  NULL";
        SQLiteDatabase database = this.database;
        return (Object) database instanceof android.database.sqlite.SQLiteDatabase ? SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) database, "Activities", whereClause, null) : database.delete("Activities", whereClause, null);
    }

    /**
     * Deletes the prospects that are edited or synced.
     *
     * @return int
     */
    public int deleteEditedAndSyncedProspects() {
        // A row with either flag set is deleted; prospects with neither flag stay in the table.
        String whereClause = IS_EDIT + " = 1 OR " + IS_SYNCED + " = 1";
        SQLiteDatabase database = this.database;
        return (Object) database instanceof android.database.sqlite.SQLiteDatabase ? SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) database, PROSPECT_TABLE_NAME, whereClause, null) : database.delete(PROSPECT_TABLE_NAME, whereClause, null);
    }

    /**
     * Writes the prospect's fields over its stored row, marks it unsynced and clears any failure
     * reason so it counts as pending again. The custom JSON comes from the argument, not from the
     * prospect.
     */
    public int updateProspect(Prospect prospect, String customFieldsJson) {
        ContentValues values = new ContentValues();
        values.put(PROSPECT_ID, prospect.getProspectId());
        values.put(FIRST_NAME, prospect.getFirstName());
        values.put(LAST_NAME, prospect.getLastName());
        values.put(EMAIL_ADDRESS, prospect.getEmailAddress());
        values.put(QUALITY_SCORE_01, prospect.getQualityScore());
        values.put(ENGAGEMENT_SCORE, prospect.getEngagementScore());
        values.put(IS_STARRED_LEAD, prospect.isStarredLead());
        values.put(PHONE, prospect.getPhone());
        values.put(MOBILE, prospect.getMobile());
        values.put(SOURCE, prospect.getSource());
        values.put(MODIFIED_ON, prospect.getModifiedOn());
        values.put(PROSPECT_STAGE, prospect.getProspectStage());
        values.put(OWNER_ID_NAME, prospect.getOwnerIdName());
        values.put(OWNER_ID, prospect.getOwnerId());
        values.put(DO_NOT_CALL, prospect.getDoNotCall());
        values.put(DO_NOT_EMAIL, prospect.getDoNotEmail());
        values.put(PROSPECT_AUTO_ID, prospect.getProspectAutoId());
        values.put(IS_SYNCED, 0);
        values.put(CUSTOM_FIELDS_JSON, customFieldsJson);
        values.put(LATITUDE, prospect.getLatitude());
        values.put(LONGITUDE, prospect.getLongitude());
        // An empty or null stage comment is left out, so the stored comment keeps its previous
        // value.
        if (prospect.getStageComment() != null && !prospect.getStageComment().isEmpty()) {
            values.put(CUSTOM_ACTIVITY_FIELDS, prospect.getStageComment());
        }
        // Clearing the failure reason matters because deleteSyncedActivities-style cleanup and
        // sync state depend on it being null for a clean row.
        values.putNull(FAILURE_REASON);

        // a prospect that is already synced is marked as edited
        Cursor cursor = null;
        try {
            // The stored sync flag must be read before the update below sets IsSynced to 0, or a
            // synced row could never be seen as synced here.
            cursor = database.query(PROSPECT_TABLE_NAME, new String[]{IS_SYNCED},
                    PROSPECT_ID + "=?", new String[]{prospect.getProspectId()}, null, null, null);
            cursor.moveToFirst();
            // The count check comes first so getInt is never called on an empty cursor; IsEdit is
            // set only for exactly one matching synced row and is otherwise left unchanged.
            if (cursor.getCount() == 1 && cursor.getInt(0) == 1) {
                values.put(IS_EDIT, 1);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        SQLiteDatabase database = this.database;
        String whereClause = PROSPECT_ID + "=?";
        String[] whereArgs = new String[]{prospect.getProspectId()};

        // Returns the number of rows updated, which is 0 when the id has no row, since nothing is
        // inserted.
        return (Object) database instanceof android.database.sqlite.SQLiteDatabase ? SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) database, PROSPECT_TABLE_NAME, values, whereClause, whereArgs) : database.update(PROSPECT_TABLE_NAME, values, whereClause, whereArgs);
    }

    /**
     * Closes the cursor only when it is non-null, so callers can pass a cursor whose query never
     * ran.
     */
    void closeCursor(Cursor cursor) {
        if (cursor != null)
            cursor.close();
    }
}
