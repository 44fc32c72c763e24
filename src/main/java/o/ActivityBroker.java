package o;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.brilerel.app.models.Attachment;
import com.brilerel.app.models.FileData;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.ProspectActivity;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import common.DateFormatter;

/**
 * The activities kept on the device and their attachments: the Activities and Attachments tables of
 * the app's database file ("database_name"), in the schema database.DatabaseHelper gives them, and
 * the sync state the activity up-sync reads and writes.
 */
public class ActivityBroker {
    private final Context context;
    private SQLiteDatabase database;

    private ActivityBroker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ActivityBroker getInstance(Context context) {
        return new ActivityBroker(context);
    }

    /**
     * Opens the database, with its Activities and Attachments tables made when they are missing.
     */
    public void open() {
        database = context.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
        database.execSQL("CREATE TABLE IF NOT EXISTS Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * The activities of the lead, or with no lead and isSynced 1 those not yet sent (all others
     * otherwise), in the given order; none when no row matches.
     */
    public ProspectActivityResult getLeadActivities(Context context, String prospectId, int isSynced, String orderBy) {
        String condition = null;
        String[] args = null;
        if (prospectId != null) {
            condition = "ProspectID=?";
            args = new String[]{prospectId};
        } else if (isSynced == 1) {
            condition = "isSynced = 0";
        }
        List<ProspectActivity> activities = new ArrayList<>();
        try (Cursor cursor = database.query("Activities", null, condition, args, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                activities.add(read(cursor));
            }
        }
        if (activities.isEmpty()) {
            return null;
        }
        ProspectActivityResult leadActivities = new ProspectActivityResult();
        leadActivities.setProspectActivities(activities);
        leadActivities.setRecordCount(activities.size());
        return leadActivities;
    }

    /**
     * The activity kept under the id as the detail screens show one: its event name, the time it
     * was made ("dd MMM, hh:mm a") and its notes; null when the device keeps no such activity.
     */
    public ActivityHistoryData getActivityDetails(String activityId) {
        try (Cursor cursor = database.query("Activities", null, "Id=?", new String[]{activityId}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ActivityHistoryData details = new ActivityHistoryData();
            details.setProspectActivityID(text(cursor, "Id"));
            details.setProspectID(text(cursor, "ProspectID"));
            details.setActivityName(text(cursor, "EventName"));
            String createdOn = text(cursor, "ActivityCreatedOn");
            if (createdOn != null) {
                details.setActivityDateTime(DateFormatter.formatMillis(Long.parseLong(createdOn), "dd MMM, hh:mm a"));
            }
            details.setAdditionalDetails(text(cursor, "Notes"));
            return details;
        }
    }

    private ProspectActivity read(Cursor cursor) {
        ProspectActivity activity = new ProspectActivity();
        activity.setId(text(cursor, "Id"));
        activity.setProspectID(text(cursor, "ProspectID"));
        activity.setEventCode(cursor.getInt(cursor.getColumnIndexOrThrow("EventCode")));
        activity.setEventName(text(cursor, "EventName"));
        String createdOn = text(cursor, "ActivityCreatedOn");
        if (createdOn != null) {
            activity.setCreatedOn(new Date(Long.parseLong(createdOn)));
        }
        activity.setIsSynced(cursor.getInt(cursor.getColumnIndexOrThrow("isSynced")));
        activity.setFailureReason(text(cursor, "failureReason"));
        activity.setCustomFieldsFromDataBase(text(cursor, "CustomFieldsJson"));
        activity.setIsEdit(cursor.getInt(cursor.getColumnIndexOrThrow("IsEdit")));
        String dataFields = text(cursor, "DataFieldsJson");
        if (dataFields != null) {
            activity.setData(new Gson().fromJson(dataFields, new TypeToken<List<KeyValue>>() {
            }.getType()));
        }
        activity.setIsCancelled(cursor.getInt(cursor.getColumnIndexOrThrow("IsCancelled")));
        activity.setIsOfflineCreatedActivity(cursor.getInt(cursor.getColumnIndexOrThrow("IsOfflineCreatedActivity")));
        return activity;
    }

    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    public List<Attachment> getAttachments() {
        List<Attachment> attachments = new ArrayList<>();
        try (Cursor cursor = database.query("Attachments", null, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                Attachment attachment = new Attachment();
                attachment.setAttachmentID(cursor.getInt(cursor.getColumnIndexOrThrow("AttachmentId")));
                attachment.setName(text(cursor, "AttachmentName"));
                attachment.setActivityId(text(cursor, "ActivityId"));
                attachment.setServerURL(text(cursor, "ServerURL"));
                attachment.setIsActivityCreated(cursor.getInt(cursor.getColumnIndexOrThrow("IsActivityCreated")));
                attachment.setProspectID(text(cursor, "ProspectID"));
                attachment.setIsLinked(cursor.getInt(cursor.getColumnIndexOrThrow("isLinked")));
                attachment.setIsSalesActivity(cursor.getInt(cursor.getColumnIndexOrThrow("isSalesActivity")));
                String localPath = text(cursor, "LocalPath");
                if (localPath != null) {
                    File file = new File(localPath);
                    FileData fileData = new FileData(Uri.fromFile(file).toString(), file.getName(), null, null, file.length());
                    fileData.setPath(localPath);
                    attachment.setFileData(fileData);
                }
                attachments.add(attachment);
            }
        }
        return attachments;
    }

    /**
     * Marks the attachment linked to its activity, or else keeps the address of its uploaded file.
     */
    public void updateAttachmentStatus(int attachmentId, String serverUrl, boolean isLinked) {
        ContentValues values = new ContentValues();
        if (isLinked) {
            values.put("isLinked", 1);
        } else {
            values.put("ServerURL", serverUrl);
        }
        database.update("Attachments", values, "AttachmentId=?", new String[]{String.valueOf(attachmentId)});
    }

    public void deleteAttachment(int attachmentId) {
        database.delete("Attachments", "AttachmentId=?", new String[]{String.valueOf(attachmentId)});
    }

    /**
     * Deletes the activity with its attachments.
     */
    public void deleteActivity(String activityId) {
        database.delete("Attachments", "ActivityId=?", new String[]{activityId});
        database.delete("Activities", "Id=?", new String[]{activityId});
    }

    public void setSyncFailureReason(String activityId, String reason) {
        ContentValues values = new ContentValues();
        values.put("failureReason", reason);
        database.update("Activities", values, "Id=?", new String[]{activityId});
    }

    public void clearSyncFailureReason(String activityId) {
        ContentValues values = new ContentValues();
        values.putNull("failureReason");
        database.update("Activities", values, "Id=?", new String[]{activityId});
    }

    /**
     * Gives a locally made activity the server's id, its attachments too.
     */
    public void updateActivityId(String oldId, String newId) {
        ContentValues values = new ContentValues();
        values.put("Id", newId);
        values.put("isSynced", 1);
        values.put("IsOfflineCreatedActivity", 0);
        database.update("Activities", values, "Id=?", new String[]{oldId});
        ContentValues attachmentValues = new ContentValues();
        attachmentValues.put("ActivityId", newId);
        database.update("Attachments", attachmentValues, "ActivityId=?", new String[]{oldId});
    }

    public void markSynced(String activityId) {
        ContentValues values = new ContentValues();
        values.put("isSynced", 1);
        values.put("IsEdit", 0);
        database.update("Activities", values, "Id=?", new String[]{activityId});
    }

    /**
     * The same mark, for an activity already under the server's id.
     */
    public void markSyncedByServerId(String serverId) {
        markSynced(serverId);
    }

    /**
     * The leads kept on the device.
     */
    public List<Prospect> getProspects(Context context) {
        ProspectBroker prospects = ProspectBroker.forContext(context);
        prospects.open();
        try {
            return prospects.fetchList(null, null, "");
        } finally {
            prospects.close();
        }
    }
}
