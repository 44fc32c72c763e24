/*
 * Reads and updates the app's encrypted SQLCipher store of activities, their prospects and file
 * attachments. Read methods walk a cursor, copy columns by position into model objects, and close
 * the cursor in a finally block. Write methods build ContentValues or where clauses and return the
 * number of affected rows where they return anything. All methods share one database handle; only
 * queryActivities opens it first, so the others rely on it already being open.
 */
package core;

import android.content.ContentValues;
import android.content.Context;
import com.google.gson.Gson;
import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.ProspectActivity;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Single shared helper instance; its creation is not part of the methods here.
     */
    private static DatabaseHelper instance;
    /**
     * Handle used by every query, update and delete below.
     */
    private SQLiteDatabase database;
    /**
     * Used to resolve attachment file paths and to load smart views for activity lookup.
     */
    private final Context context;

    /**
     * Marks a prospect as uploaded by setting IsSynced to 1 and IsEdit to 0, and nulling its
     * failure reason and stage comment. A prospect id with no matching row updates nothing and
     * raises no error.
     */
    public void markProspectSynced(String prospectId) {
        ContentValues values = new ContentValues();
        values.put("IsSynced", 1);
        values.putNull("mxcomments_ProspectStage");
        values.put("IsEdit", 0);
        values.putNull("FailureReason");

        database.update("Prospects", values, "ProspectID=?", new String[]{String.valueOf(prospectId)});
    }

    /**
     * Replaces an activity's id (oldId) with newId and marks the activity as synced and no longer
     * offline-created. Attachments are then re-pointed from oldId to newId so they stay linked to
     * the renamed activity.
     */
    public void updateActivityId(String oldId, String newId) {
        String to;
        try {
            to = "ActivityId";
            ContentValues values = new ContentValues();
            values.put("Id", newId);
            values.put("isSynced", 1);
            values.put("IsOfflineCreatedActivity", 0);
            // The Activities row must be renamed before its attachments are moved, so both tables
            // end up keyed by newId.
            database.update("Activities", values, "Id=?", new String[]{String.valueOf(oldId)});

            ContentValues contentValues = new ContentValues();
            contentValues.put(to, newId);
            database.update("Attachments", contentValues, to + "=?", new String[]{String.valueOf(oldId)});
        } catch (Exception e) {
        }
    }

    /**
     * Flags every attachment of the given activity as belonging to a created activity; returns
     * nothing, so the caller cannot tell how many rows changed.
     */
    public void markAttachmentsCreated(String activityId) {
        ContentValues values = new ContentValues();
        values.put("IsActivityCreated", 1);
        database.update("Attachments", values, "ActivityId=?", new String[]{String.valueOf(activityId)});
    }

    /**
     * Joins each activity with its prospect, filters with the caller's SQL fragment and lists the
     * newest first. The fragment is placed verbatim after WHERE, so it must be valid SQL over both
     * tables.
     */
    public List<com.brilerel.app.activity.models.List> queryActivities(String whereClause) {
        List<com.brilerel.app.activity.models.List> listActivity = new ArrayList<>();
        Cursor cursor = null;
        try {
            openDatabase();
            // Column indexes read below are positions in the combined row, with all Activities
            // columns first and Prospects columns after them. Any change to either table's column
            // order shifts these indexes.
            cursor = database.rawQuery("SELECT Activities.*, Prospects.* FROM Activities INNER JOIN Prospects ON Activities.ProspectID = Prospects.ProspectID WHERE " + whereClause + " ORDER BY ActivityCreatedOn DESC", null);
            while (cursor.moveToNext()) {
                com.brilerel.app.activity.models.List activity = new com.brilerel.app.activity.models.List();
                activity.setActivityId(cursor.getString(0));
                activity.setActivityType(cursor.getString(4));
                activity.setActivityScore(cursor.getString(5));
                activity.setActivityTypeId(cursor.getString(2));
                activity.setEventName(cursor.getString(3));
                activity.setProspectId(cursor.getString(26));
                activity.setOwnerId(cursor.getString(42));
                activity.setOwnerName(cursor.getString(43));
                activity.setPhone(cursor.getString(33));
                activity.setEmailAddress(cursor.getString(32));
                activity.setActivityType(cursor.getString(4));
                activity.setFirstName(cursor.getString(27));
                activity.setActivityId(cursor.getString(0));
                activity.setLastName(cursor.getString(28));
                activity.setEventCode(cursor.getString(1));
                activity.setCompany(cursor.getString(39));
                activity.setCustomFields(cursor.getString(18));
                // Status and edit flag are parsed from strings, so a null or non-numeric value in
                // those columns throws and ends the whole query.
                activity.setActivityStatus(Integer.parseInt(cursor.getString(24)));
                activity.setIsEdit(Integer.parseInt(cursor.getString(16)));
                // The creation time is stored as epoch milliseconds in text and formatted in the
                // device's default time zone. For example, "1000" becomes one second past
                // midnight, 1970-01-01, in UTC.
                String dateString = cursor.getString(7);
                if (dateString != null) {
                    activity.setCreatedOn(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleConfig.DEFAULT_LOCALE).format(new Date(Long.parseLong(dateString))));
                }
                // Column 20 holds a JSON array of key/value pairs that overrides or adds fields on
                // the activity.
                String keyVal = cursor.getString(20);
                Gson gson = new Gson();
                Type type = new TypeCapture<List<KeyValue>>() {}.getType();
                for (KeyValue item : (List<KeyValue>) gson.fromJson(keyVal, type)) {
                    // Keys are applied in array order, so when several description keys appear the
                    // last one wins. For example, Description followed by SalesData leaves the
                    // SalesData value. A CustomFields key replaces the value read from column 18.
                    switch (item.getKey()) {
                        case "createdBy":
                        case "CreatedByName":
                            activity.setCreatedBy(item.getValue());
                            break;
                        case "Description":
                        case "NotableEventDescription":
                            activity.setDescription(item.getValue());
                            break;
                        case "SalesData":
                            activity.setDescription(item.getValue());
                            break;
                        case "CustomFields":
                            activity.setCustomFields(item.getValue());
                            break;
                    }
                }
                listActivity.add(activity);
            }
            return listActivity;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Convenience overload that orders results newest first by creation time.
     */
    public ActivitiesResponse loadActivities(Context context, String prospectId, int isSynced) {
        return loadActivities(context, prospectId, isSynced, "ActivityCreatedOn DESC");
    }

    /**
     * Builds the activity list for one prospect when prospectId is given. With no prospect and
     * isSynced equal to 1, it selects rows whose IsSynced is 0. Otherwise it selects every
     * activity. Returns null when no rows match, and an empty response when reading fails.
     */
    public ActivitiesResponse loadActivities(Context context, String prospectId, int isSynced, String orderBy) {
    	String condition = null;
        String[] conditionArgs = null;
        ArrayList<ProspectActivity> allActivities = null;
        // Indexes used on the cursor below are positions in this array. For example, 6 is
        // ActivityCreatedOn and 17 is DataFieldsJson, so reordering it breaks every read.
        String[] columns = new String[]{"ID", "EventCode", "ActivityTypeId", "EventName", "ActivityType", "ActivityScore", "ActivityCreatedOn", "Latitude", "Longitude", "Notes", "HasAttachments", "ProspectID", "isSynced", "failureReason", "HasLocation", "CustomFieldsJson", "isEdit", "DataFieldsJson", "IsEmailType", "EmailType", "IsCancelled", "IsOfflineCreatedActivity"};
        if (prospectId != null) {
            condition = "ProspectId=?";
            conditionArgs = new String[]{prospectId};
        } else {
            if (isSynced == 1) {
                condition = "IsSynced = 0";
            }
        }
        ActivitiesResponse responsesDTO = new ActivitiesResponse();
        Cursor cursor = null;
        try {
            cursor = database.query("Activities", columns, condition, conditionArgs, null, null, orderBy);
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                allActivities = new ArrayList<>();
                // The loop only exits through the return below, once the cursor has no next row.
                while (true) {
                    String notificationEvent;
                    double defaultLng;
                    ProspectActivity prospectActivity = new ProspectActivity();
                    List list = new ArrayList();
                    prospectActivity.setId(cursor.getString(0));
                    prospectActivity.setEventCode(cursor.getInt(1));
                    // Other event codes take name, type and score from the matching smart view, if any
                    if (cursor.getInt(1) != 30) {
                        notificationEvent = cursor.getString(2);
                        SmartView currentSmartView = null;
                        List<SmartView> smartViewList = SmartViews.getInstance().getSmartViews(this.context);
                        if (smartViewList != null) {
                            for (SmartView smartView : smartViewList) {
                                if (smartView.getActivityTypeId().equals(notificationEvent)) {
                                    currentSmartView = smartView;
                                    break;
                                }
                            }
                        }
                        if (currentSmartView != null) {
                            prospectActivity.setEventName(currentSmartView.getEventName());
                            prospectActivity.setActivityType(currentSmartView.getActivityType());
                            prospectActivity.setActivityScore(currentSmartView.getActivityScore());
                        } else {
                            prospectActivity.setEventName(cursor.getString(3));
                            prospectActivity.setActivityType(cursor.getInt(4));
                            prospectActivity.setActivityScore(cursor.getInt(5));
                        }
                        // Creation time is parsed from epoch milliseconds in text; a null value
                        // throws and falls into the catch.
                        prospectActivity.setCreatedOn(new Date(Long.valueOf(cursor.getString(6)).longValue()));
                        prospectActivity.setNotes("");
                        // A missing coordinate becomes 0.0. For example, a null latitude gives 0.0
                        // and "12.5" gives 12.5.
                        prospectActivity.setLatitude(cursor.getString(7) == null ? 0.0d : Double.parseDouble(cursor.getString(7)));
                        if (cursor.getString(8) != null) {
                            defaultLng = Double.parseDouble(cursor.getString(8));
                        } else {
                            defaultLng = 0.0d;
                        }
                        prospectActivity.setLongitude(defaultLng);
                        String postedjson = cursor.getString(17);
                        Gson gson = new Gson();
                        Type type = new TypeCapture<List<KeyValue>>() {}.getType();
                        Object parsedObject = gson.fromJson(postedjson, type);
                        list = (List) parsedObject;
                    } else {
                        String customFieldJson = cursor.getString(17);
                        if (customFieldJson != null) {
                            Gson gson = new Gson();
                            Type type = new TypeCapture<List<KeyValue>>() {}.getType();
                            Object parsedObject = gson.fromJson(customFieldJson, type);
                            list = (List) parsedObject;
                        } else {
                            // Without stored JSON, default fields are built: the current user's
                            // name, an empty activity name, the Notes column as description, and
                            // HasAttachments as "True" when column 10 is 1, otherwise "False".
                            list.add(new KeyValue("createdBy", HeaderData.getInstance().getUserName()));
                            list.add(new KeyValue("activityName", ""));
                            list.add(new KeyValue("Description", cursor.getString(9)));
                            if (cursor.getInt(10) == 1) {
                                notificationEvent = "True";
                            } else {
                                notificationEvent = "False";
                            }
                            list.add(new KeyValue("HasAttachments", notificationEvent));
                        }
                        prospectActivity.setCreatedOn(new Date(Long.valueOf(cursor.getString(6)).longValue()));
                        prospectActivity.setCustomFieldsJson(cursor.getString(15));
                    }
                    // Shared fields are set the same way for both event-code branches.
                    prospectActivity.setIsSynced(cursor.getInt(12));
                    prospectActivity.setFailureReason(cursor.getString(13));
                    prospectActivity.setProspectId(cursor.getString(11));
                    prospectActivity.setIsEdit(cursor.getInt(16));
                    prospectActivity.setIsEmailType(cursor.getInt(18) == 1);
                    prospectActivity.setEmailType(cursor.getString(19));
                    prospectActivity.setIsCancelled(cursor.getInt(20));
                    prospectActivity.setIsOfflineCreatedActivity(cursor.getInt(21));
                    prospectActivity.setDataFields(list);
                    allActivities.add(prospectActivity);
                    if (!cursor.moveToNext()) {
                        responsesDTO.setActivities(allActivities);
                        responsesDTO.setCount(allActivities.size());
                        return responsesDTO;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            if (cursor != null) {
                AppLogger.log("getActivities count:" + cursor.getCount(), "DataBase");
            }
            return responsesDTO;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Loads every attachment row regardless of activity, reading columns by their position in the
     * table.
     */
    public List<Attachment> getAllAttachments() {
        List<Attachment> attachments = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT * FROM Attachments", null);
            while (cursor.moveToNext()) {
                Attachment attachment = new Attachment();
                attachment.setAttachmentId(cursor.getInt(0));
                attachment.setActivityId(cursor.getString(1));
                attachment.setFileName(cursor.getString(2));
                attachment.setFileType(cursor.getString(3));
                attachment.setFileSize(cursor.getInt(5));
                attachment.setFilePath(cursor.getString(6));
                attachment.setIsLinked(cursor.getInt(7));
                attachment.setIsActivityCreated(cursor.getInt(8));
                // The final file path is rebuilt through FileHelper from column 4 of the row.
                attachment.setFilePath(FileHelper.getFilePath(context,  cursor.getString(4)));
                attachments.add(attachment);
            }
            return attachments;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Same column mapping as getAllAttachments, limited to one activity. Returns an empty list
     * when none match.
     */
    public List<Attachment> getAttachmentsForActivity(String activityId) {
        Cursor cursor = null;
        try {
            cursor = database.query("Attachments", null, "ActivityID=?", new String[]{String.valueOf(activityId)}, null, null, null);
            List<Attachment> attachments = new ArrayList<>();
            while (cursor.moveToNext()) {
                Attachment attachment = new Attachment();
                attachment.setAttachmentId(cursor.getInt(0));
                attachment.setActivityId(cursor.getString(1));
                attachment.setFileName(cursor.getString(2));
                attachment.setFileType(cursor.getString(3));
                attachment.setFileSize(cursor.getInt(5));
                attachment.setFilePath(cursor.getString(6));
                attachment.setIsLinked(cursor.getInt(7));
                attachment.setIsActivityCreated(cursor.getInt(8));
                attachment.setFilePath(FileHelper.getFilePath(context,  cursor.getString(4)));
                attachments.add(attachment);
            }
            return attachments;
        } finally {
            closeCursor(cursor);
        }
    }

    /**
     * Sets only the link flag when isLinked is true; otherwise it stores serverUrl and leaves the
     * flag unchanged. Returns the number of rows updated, 0 if the id does not exist.
     */
    public int updateAttachmentLink(int attachmentId, String serverUrl, boolean isLinked) {
        ContentValues values = new ContentValues();
        if (isLinked) {
            values.put("isLinked", 1);
        } else {
            values.put("ServerURL", serverUrl);
        }
        // The integer id is written straight into the clause as a quoted literal, which SQLite
        // compares against the AttachmentId column.
        return database.update("Attachments", values, "AttachmentId='" + attachmentId + "'", null);
    }

    /**
     * Removes one attachment row by id and returns how many rows were deleted, 0 or 1 for a unique
     * id.
     */
    public int deleteAttachment(int attachmentId) {
        return database.delete("Attachments", "AttachmentId ='" + attachmentId + "'", null);
    }

    /**
     * Removes all attachment rows of one activity and returns the count deleted.
     */
    public int deleteAttachmentsForActivity(String activityId) {
        return database.delete("Attachments", "ActivityId =?", new String[]{String.valueOf(activityId)});
    }

    /**
     * Deletes the activity's attachments before the activity itself, so no attachment row is left
     * pointing at a removed id. Only the count of deleted activity rows is returned.
     */
    public int deleteActivity(String activityId) {
        database.delete("Attachments", "ActivityId =?", new String[]{String.valueOf(activityId)});
        return database.delete("Activities", "Id =?", new String[]{String.valueOf(activityId)});
    }

}
