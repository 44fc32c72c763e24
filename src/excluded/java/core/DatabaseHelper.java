/*
 * Stores and reads app records through SQLCipher's SQLiteDatabase. Activity, order-activity,
 * notification and prospect rows are written by the insert methods, and task rows are read back by
 * getTasks. Every method works on the shared database field and none of them opens it, so that
 * handle must be open before any call. Both activity inserts build a DataFieldsJson column by
 * serializing a list of KeyValue pairs with Gson. A prospect insert first reads the existing row's
 * sync flags, which decide whether it may replace that row and prune older cached prospects.
 */
package core;

import android.content.ContentValues;
import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.TaskType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;
    /**
     * Read by getTasks to decide whether the date window starts one day earlier.
     */
    private final Context appContext;
    private int version;
    /**
     * Shared handle that every insert and query below goes through; nothing here opens or closes
     * it.
     */
    private SQLiteDatabase database;

    /**
     * Returns the new row id, or -1 if the insert fails. The activityType argument fills
     * HasAttachments and hasAttachment fills HasLocation, both in the columns and in the matching
     * True/False data fields.
     */
    public long insertActivity(String createType, ActivityData activity, String uuid,
                               int activityType, int hasAttachment, double latitude, double longitude,
                               ActivitySetting activitySetting, int isSynced, Context context) {
        ContentValues values = new ContentValues();
        Gson gson = new Gson();

        values.put("ID", createType);
        values.put("ProspectID", activity.getProspectId());
        values.put("EventCode", Integer.valueOf(activitySetting.getEventCode()));
        values.put("ActivityTypeId", uuid);
        values.put("EventName", activitySetting.getEventName());
        values.put("ActivityType", Integer.valueOf(activitySetting.getActivityType()));
        values.put("ActivityScore", Integer.valueOf(activitySetting.getScore()));
        // The activity date is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and stored as its
        // epoch milliseconds in text form, while AddedOn below keeps the formatted text.
        values.put("ActivityCreatedOn", CommonUtils.parseDate(activity.getActivityDate(), "yyyy-MM-dd HH:mm:ss").getTime() + "");
        values.put("HasAttachments", Integer.valueOf(activityType));
        values.put("Latitude", String.valueOf(latitude));
        values.put("Longitude", String.valueOf(longitude));
        values.put("HasLocation", Integer.valueOf(hasAttachment));
        values.put("AddedOn", CommonUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        values.put("Notes", activity.getNotes());
        values.put("isSynced", Integer.valueOf(isSynced));
        // Always the opposite of isSynced: 1 gives 0, and any other value, such as 0 or 2, gives
        // 1.
        values.put("IsOfflineCreatedActivity", isSynced == 1 ? Integer.valueOf(0) : Integer.valueOf(1));
        List<KeyValue> dataFieldsList = new ArrayList<>();
        dataFieldsList.add(new KeyValue("createdBy", HeaderData.getInstance().getUserName()));
        dataFieldsList.add(new KeyValue("activityName", activitySetting.getEventName()));
        dataFieldsList.add(new KeyValue("Description", activity.getNotes()));
        // Only exactly 1 becomes "True"; any other value, such as 0 or 2, becomes "False".
        String HasAttachments = (activityType == 1) ? "True" : "False";
        dataFieldsList.add(new KeyValue("HasAttachments", HasAttachments));
        String hasLocation = (hasAttachment == 1) ? "True" : "False";
        dataFieldsList.add(new KeyValue("HasLocation", hasLocation));
        // Custom fields are serialized to a JSON string first, so they end up as an escaped string
        // nested inside the DataFieldsJson array.
        dataFieldsList.add(new KeyValue("CustomFields", gson.toJson(activity.getCustomFields())));
        // The Type built here is passed to Gson so the KeyValue list is serialized against
        // List<Object>.
        Type type = new TypeCapture<List<Object>>() {
        }.getType();
        values.put("DataFieldsJson", gson.toJson(dataFieldsList, type));

        return database.insert("Activities", null, values);
    }

    /**
     * Writes an order as an activity row with the fixed event code "30". Unlike insertActivity, it
     * always marks the row as created offline, whatever isSynced is. It returns the new row id, or
     * -1 on failure.
     */
    public long insertOrderActivity(String createType, String data, int isSynced, int hasAttachments, String prospectId, Context context, String orderValue, String activityDate) {
        ContentValues values = new ContentValues();
        values.put("ID", createType);
        values.put("EventCode", "30");
        // The same order data is stored twice: raw in CustomFieldsJson and again as the SalesData
        // entry of DataFieldsJson.
        values.put("CustomFieldsJson", data);
        // activityDate must match "yyyy-MM-dd HH:mm:ss"; it is stored as epoch milliseconds in
        // text form.
        values.put("ActivityCreatedOn", String.valueOf(CommonUtils.parseDate(activityDate, "yyyy-MM-dd HH:mm:ss").getTime()));
        values.put("ProspectID", prospectId);
        values.put("HasAttachments", Integer.valueOf(hasAttachments));
        List<KeyValue> dataFieldsList = new ArrayList<>();
        dataFieldsList.add(new KeyValue("createdBy", HeaderData.getInstance().getUserName()));
        // With no currency settings, the symbol falls back to "$".
        if (SmartViews.getInstance().getCurrencySettings(context) != null) {
            dataFieldsList.add(new KeyValue("Currency", SmartViews.getInstance().getCurrencySettings(context).getCurrencySymbol()));
        } else {
            dataFieldsList.add(new KeyValue("Currency", "$"));
        }
        dataFieldsList.add(new KeyValue("OrderValue", orderValue));
        dataFieldsList.add(new KeyValue("SalesData", data));
        Gson gson = new Gson();
        Type type = new TypeCapture<List<Object>>() {
        }.getType();
        values.put("DataFieldsJson", gson.toJson(dataFieldsList, type));
        values.put("AddedOn", CommonUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        values.put("isSynced", Integer.valueOf(isSynced));
        values.put("IsOfflineCreatedActivity", Integer.valueOf(1));
        return database.insert("Activities", null, values);
    }

    /**
     * Copies a push notification into the Notifications table and returns the row id, or -1 on
     * failure.
     */
    public long insertNotification(PushNotification pushNotification) {
        ContentValues values = new ContentValues();
        values.put("actionType", pushNotification.getActionType());
        values.put("notificationMessage", pushNotification.getNotificationMessage());
        values.put("taskId", pushNotification.getTaskId());
        values.put("leadId", pushNotification.getLeadId());
        values.put("isRead", pushNotification.getIsRead());
        values.put("dateTime", pushNotification.getDateTime());
        // Null values in the five spare fields are stored as empty strings; the other columns take
        // the getters' values as they are.
        values.put("field1", pushNotification.getField1() == null ? "" : pushNotification.getField1());
        values.put("field2", pushNotification.getField2() == null ? "" : pushNotification.getField2());
        values.put("field3", pushNotification.getField3() == null ? "" : pushNotification.getField3());
        values.put("field4", pushNotification.getField4() == null ? "" : pushNotification.getField4());
        values.put("field5", pushNotification.getField5() != null ? pushNotification.getField5() : "");
        return database.insert("Notifications", null, values);
    }

    /**
     * Returns the new row id when the prospect is written. It returns -1 when an existing row is
     * left untouched because that row is unsynced or its star was edited locally.
     */
    public long insertProspect(Prospect prospect, String jsonCustomFields, int isSynced) {
        Cursor cursor = null;
        ContentValues values = new ContentValues();

        values.put("ProspectID", prospect.getProspectId());
        values.put("FirstName", prospect.getFirstName());
        values.put("LastName", prospect.getLastName());
        values.put("EmailAddress", prospect.getEmailAddress());
        values.put("QualityScore01", prospect.getQualityScore());
        values.put("EngagementScore", prospect.getEngagementScore());
        values.put("Score", prospect.getScore());
        values.put("IsStarredLead", prospect.isStarredLead());
        values.put("Phone", prospect.getPhone());
        values.put("Mobile", prospect.getMobile());
        values.put("Source", prospect.getSource());
        values.put("ProspectActivityName_Max", prospect.getLastActivityName());
        values.put("ProspectActivityDate_Max", prospect.getLastActivityDate());
        values.put("ModifiedOn", prospect.getModifiedOn());
        values.put("CreatedOn", prospect.getCreatedOn());
        values.put("ProspectStage", prospect.getProspectStage());
        values.put("OwnerIdName", prospect.getOwnerIdName());
        values.put("OwnerId", prospect.getOwnerId());
        values.put("DoNotCall", Integer.valueOf(prospect.getDoNotCall()));
        values.put("DoNotEmail", Integer.valueOf(prospect.getDoNotEmail()));
        values.put("ProspectAutoId", prospect.getProspectAutoId());
        values.put("IsSynced", Integer.valueOf(isSynced));
        values.put("CustomFieldsJson", jsonCustomFields);
        // Set to null explicitly, so a row that replaces an older one carries no earlier failure
        // reason.
        values.putNull("FailureReason");
        values.put("FlagLevel", prospect.getFlagLevel());
        values.put("FlagAdditionalInfo", prospect.getFlagAdditionalInfo());
        values.put("FlagStatus", prospect.getFlagStatus());
        values.put("FlagMessage", prospect.getFlagMessage());
        values.put("Latitude", prospect.getLatitude());
        values.put("Longitude", prospect.getLongitude());
        // FlaggingModifiedOn is written only when present, in "MM/dd/yyyy HH:mm:ss" form.
        if (prospect.getFlaggingModifiedOn() != null) {
            values.put("FlaggingModifiedOn", CommonUtils.formatDate(prospect.getFlaggingModifiedOn(), "MM/dd/yyyy HH:mm:ss"));
        }

        try {
            // Only the two flags that decide whether the existing row may be replaced are read.
            cursor = database.query("Prospects", new String[]{"IsSynced", "IsStarredEdited"}, "ProspectID=?", new String[]{String.valueOf(prospect.getProspectId())}, null, null, null);
            // On an empty cursor this move fails, but the count check below runs first and
            // short-circuits, so getInt is never reached.
            cursor.moveToPosition(0);

            // An existing row is only replaced when it is synced and its star was not edited locally
            if (cursor.getCount() == 0 || ((cursor.getInt(0) == 1) && (cursor.getInt(1) == 0))) {
                // Pruning happens only for synced inserts. For example, with a limit of 100 the
                // threshold is 99. If 120 synced, unstarred rows exist, the 21 lowest rowIds are
                // deleted, leaving 99 plus the row about to be inserted. Below 99 rows, the inner
                // condition is false and nothing is deleted.
                if (isSynced == 1) {
                    // Drop the oldest synced prospects so the cache stays below its limit
                    database.delete("Prospects",
                            "rowId IN (SELECT rowId FROM Prospects WHERE IsSynced = 1 AND IsStarredEdited = 0 AND (SELECT COUNT(rowId) from Prospects WHERE IsSynced = 1 AND IsStarredEdited = 0) >= " +
                                    (AppLimits.getMaxCachedProspects() - 1) + " ORDER BY rowId ASC LIMIT " +
                                    "(SELECT COUNT(rowId) - " + (AppLimits.getMaxCachedProspects() - 1) + " from Prospects WHERE IsSynced = 1 AND IsStarredEdited = 0))", null);
                }
                // Reaching this branch with an existing row means its flags were 1 and 0. Those
                // values overwrite the isSynced argument, and the old row is deleted so the insert
                // acts as a replace.
                if (cursor.getCount() == 1) {
                    values.put("IsSynced", Integer.valueOf(cursor.getInt(0)));
                    values.put("IsStarredEdited", Integer.valueOf(cursor.getInt(1)));
                    database.delete("Prospects", "ProspectID=?", new String[]{String.valueOf(prospect.getProspectId())});
                }
                // Returns the rowId of the inserted prospect, or -1 if the insert fails.
                long insertID = database.insert("Prospects", null, values);
                return insertID;
            }

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Nothing is written here; the locally changed row stays as it was.
        return -1;
    }

    /**
     * With showCurrentTasks it returns tasks whose DueDate falls in the given window. Otherwise it
     * returns every unsynced task, whatever its date. Results are sorted by DueDate, and the count
     * always equals the list size.
     */
    public TaskListResult getTasks(boolean showCurrentTasks, FromToDate dateToConsider, boolean canShowFutures) {

        TaskListResult taskList = new TaskListResult();

        String fromDateString;

        // The window starts a day earlier only when the previous-day setting is on and future
        // tasks are not allowed.
        if (CommonUtils.shouldIncludePreviousDay(appContext) && !canShowFutures) {

            Date fromDate = new Date(dateToConsider
                    .getFromDate());
            Calendar	today	= Calendar.getInstance();
            today.setTime(fromDate);
            // Calendar handles month and year rollover; for example, a from-date on the 1st moves
            // to the last day of the previous month.
            today.add(today.DAY_OF_MONTH,-1);

            // Bounds use the "/Date(<millis>+0000)/" text form, so they can be compared with
            // DueDate strings stored in that form.
            fromDateString = "/Date(" + today.getTime().getTime() + "+0000)/";
        } else {

            fromDateString = "/Date(" + dateToConsider
                    .getFromDate() + "+0000)/";

        }

        String toDateString = "/Date(" + dateToConsider
                .getToDate() + "+0000)/";


        // The loop reads columns by position, so adding or reordering a name here shifts every
        // getString and getInt index below.
        String[] alias = new String[]{"UserTaskId", "Name", "Description", "RelatedEntity", "RelatedEntityId", "DueDate", "Reminder", "NotifyBy", "OwnerId", "OwnerName", "CreatedBy", "CreatedByName", "CreatedOn", "ModifiedBy", "ModifiedByName", "ModifiedOn", "RelatedEntityIdName", "CompletedOn", "UserTaskAutoId", "TaskTypeConfiguration", "StatusCode", "StatusReason", "InitialTaskStatus", "FinalTaskStatus", "FailureReason", "TaskTypeId", "IsSynced", "IsEdit"};


        String where;

        // The DueDate comparison is done on text, not numbers.
        if (showCurrentTasks)
            where = "DueDate >='" + fromDateString + "' and DueDate <='" + toDateString + "'";
        else
            where = "IsSynced = 0";


        List<MyTask> mytaskList = new ArrayList<MyTask>();

        Cursor c = database.query("TaskList", alias, where, null, null, null, "DueDate ASC");

        while (c.moveToNext()) {
            // Constructor order is Name, Description, UserTaskId, Reminder, DueDate, then null.
            MyTask task = new MyTask(c.getString(1), c.getString(2),
                    c.getString(0), c.getString(6),
                    c.getString(5), null);

            // RelatedEntity is read as an int, unlike the other text columns.
            task.setRelatedEntity(c.getInt(3));

            task.setRelatedEntityId(c.getString(4));

            task.setNotifyBy(c.getString(7));
            task.setOwnerId(c.getString(8));
            task.setOwnerName(c.getString(9));
            task.setCreatedBy(c.getString(
                    10));
            task.setCreatedByName(c.getString(11));
            task.setCreatedOn(c.getString(12));
            task.setModifiedBy(c.getString(13));
            task.setModifiedByName(c.getString(14));
            task.setModifiedOn(c.getString(15));
            task.setRelatedEntityIdName(c.getString(16));
            task.setCompletedOn(c.getString(17));
            task.setUserTaskAutoId(c
                    .getString(18));

            String taskTypeString = c.getString(19);

            Gson gson = new Gson();

            // TaskTypeConfiguration holds JSON; Gson returns null for a null column, which leaves
            // the task type null.
            TaskType taskType = gson.fromJson(taskTypeString, TaskType.class);

            task.setTaskType(taskType);

            task.setStatusCode(c.getString(20));
            task.setStatusReason(c.getString(21));
            task.setFailureReason(c.getString(24));

            // IsSynced and IsEdit are read as ints.
            task.setIsSynced(c.getInt(26));

            task.setIsEdit(c.getInt(27));
            mytaskList.add(task);
        }

        if (c != null)
            c.close();

        // The list keeps the DueDate ascending order from the query.
        taskList.setTasks(mytaskList);
        taskList.setCount(mytaskList.size());
        return taskList;

    }
}
