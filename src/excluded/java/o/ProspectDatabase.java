/*
 * Keeps prospect records in an encrypted SQLCipher table and tracks each row's sync state for the
 * sync process through the IsSynced, IsEdit, IsStarredEdited and FailureReason columns. Edit
 * methods clear IsSynced or set edit flags. The sync side reads pending rows with
 * getUnsyncedProspects, then settles each row with markSynced or updateProspect on success, or
 * setFailureReason on failure. Failed rows come back through getFailedProspects, and
 * clearFailureReasons makes them eligible again. Every write checks the runtime type of the shared
 * database handle and goes through SQLiteInstrumentation when it is a platform SQLiteDatabase.
 */
package o;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;
import com.brilerel.app.models.Prospect;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Encrypted local store for prospects.
 */
public class ProspectDatabase extends SQLiteOpenHelper {
    /**
     * Table name used by every update and delete here; the raw SQL strings spell "Prospects"
     * literally and must be changed with it.
     */
    public static final String TABLE_NAME = "Prospects";
    private static ProspectDatabase instance;
    /**
     * Open SQLCipher handle that every read and write in this class goes through.
     */
    private SQLiteDatabase database;
    private int cachedCount;
    /**
     * Context passed to ProspectCleanup when a prospect is deleted.
     */
    private final Context appContext;

    /**
     * Sets a prospect's stage and stage note and marks the row unsynced, returning the number of
     * rows updated (0 if the id is unknown). The read of IsSynced must come before the update,
     * because the update itself resets IsSynced to 0.
     */
    public int updateProspectStage(String prospectId, String stage, String stageNote) {
        ContentValues cv = new ContentValues();
        cv.put("ProspectStage", stage);
        cv.put("IsSynced", 0);
        cv.put("mxcomments_ProspectStage", stageNote);
        Cursor c = null;
        try {
            c = database.query(TABLE_NAME, new String[]{"IsSynced"}, "ProspectID=?", new String[]{prospectId}, null, null, null);
            c.moveToFirst();
            // IsEdit is added only when exactly one row matches and that row was already synced;
            // an unsynced row keeps its current IsEdit.
            if (c.getCount() == 1) {
                int synced = c.getInt(0);
                if (synced == 1) {
                    cv.put("IsEdit", 1);
                }
            }
            // ModifiedOn is written as text in server time with the same pattern that
            // getUnsyncedProspects and getFailedProspects parse back.
            cv.put("ModifiedOn", DateUtils.format(DateUtils.toServerTime(new Date()), "yyyy/MM/dd HH:mm:ss"));
            SQLiteDatabase db = database;
            String whereClause = "ProspectID=?";
            String[] whereArgs = new String[]{prospectId};
            // The cast through Object is needed because the SQLCipher class is a different type
            // from the platform one; only a platform handle is routed through the instrumentation
            // wrapper.
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.update(TABLE_NAME, cv, whereClause, whereArgs);
            return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
        } finally {
            // The cursor is closed in finally so it is released even when the query or the update
            // throws.
            closeCursor(c);
        }
    }

    /**
     * Sets the starred flag and raises IsStarredEdited, so the change appears in
     * getStarredEditedMap until resetStarredEdited clears it. Unlike setStarredLead, this leaves a
     * pending-edit marker.
     */
    public int setStarred(String prospectId, int isStarred) {
        ContentValues cv = new ContentValues();
        cv.put("IsStarredLead", isStarred);
        cv.put("IsStarredEdited", 1);
        SQLiteDatabase db = database;
        String whereClause = "ProspectID=?";
        String[] whereArgs = new String[]{prospectId};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.update(TABLE_NAME, cv, whereClause, whereArgs);
        return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Writes one field value to many prospects at once, returning the total rows changed.
     * prospectIds and syncListLocalFlags are matched by index, so the flag list must be at least
     * as long as the id list; a null flag fails on unboxing.
     */
    public int updateProspectField(ArrayList<String> prospectIds, String value, String field, String ownerId, ArrayList<Integer> syncListLocalFlags) {
        ArrayList<String> syncIds = new ArrayList();
        ArrayList<String> unsyncIds = new ArrayList();
        for (int i = 0; i < prospectIds.size(); i++) {
            // Example: ids [A, B, C] with flags [1, 0, 1] put A and C in syncIds and B in
            // unsyncIds.
            if (syncListLocalFlags.get(i) == 1) {
                syncIds.add(prospectIds.get(i));
            } else {
                unsyncIds.add(prospectIds.get(i));
            }
        }
        ContentValues cv = new ContentValues();
        ContentValues cv1 = new ContentValues();
        cv.put(field, value);
        cv1.put(field, value);
        // Changing the owner's display name also sets OwnerId, so the name and the id stay
        // consistent.
        if (field.equals("OwnerIdName")) {
            cv.put("OwnerId", ownerId);
            cv1.put("OwnerId", ownerId);
        }
        // Only rows already on the server are flagged as unsynced edits. Rows that were never
        // synced keep their flags and just get the new value.
        cv1.put("isSynced", 0);
        cv1.put("isEdit", 1);
        // Both value sets clear FailureReason, so a row that failed earlier is picked up again by
        // getUnsyncedProspects.
        cv1.putNull("FailureReason");
        cv.putNull("FailureReason");
        cv1.put("ModifiedOn", DateUtils.format(DateUtils.toServerTime(new Date()), "yyyy/MM/dd HH:mm:ss"));
        cv.put("ModifiedOn", DateUtils.format(DateUtils.toServerTime(new Date()), "yyyy/MM/dd HH:mm:ss"));
        int i = 0;
        // The lists are skipped when empty, because an empty list would build the clause
        // "ProspectID in()".
        if (unsyncIds.size() > 0) {
            i = updateByProspectIds(cv, unsyncIds);
        }
        int k = 0;
        if (syncIds.size() > 0) {
            k = updateByProspectIds(cv1, syncIds);
        }
        return i + k;
    }

    /**
     * Applies one set of values to all rows whose ProspectID is in ids and returns the summed row
     * count. The ids go in chunks of 500 bound "?" parameters so that no statement exceeds
     * SQLite's limit on host parameters. Example: 1200 ids run three updates covering 500, 500 and
     * 200 ids.
     */
    private int updateByProspectIds(ContentValues cv, List<String> ids) {
        int total = 0;
        int chunk = 500;
        for (int start = 0; start < ids.size(); start += chunk) {
            // subList gives a view of ids, so the caller's list must not change while the loop
            // runs.
            List<String> part = ids.subList(start, Math.min(start + chunk, ids.size()));
            StringBuilder sb = new StringBuilder("ProspectID in(");
            for (int j = 0; j < part.size(); j++) {
                sb.append(j == 0 ? "?" : ",?");
            }
            sb.append(')');
            String whereClause = sb.toString();
            String[] whereArgs = part.toArray(new String[0]);
            SQLiteDatabase db = database;
            if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
                total += db.update(TABLE_NAME, cv, whereClause, whereArgs);
            } else {
                total += SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
            }
        }
        return total;
    }

    /**
     * Collects the rows that still need syncing (IsSynced = 0 with no FailureReason), filtered by
     * the caller's viewing-permission SQL fragment, into a ProspectSyncBatch. The batch holds the
     * Prospect objects, a count and a quoted, comma-separated id string in the form
     * clearFailureReasons expects. The method holds this object's monitor while it runs.
     */
    public ProspectSyncBatch getUnsyncedProspects(Context context) {
        ProspectSyncBatch r;
        synchronized (this) {
            r = new ProspectSyncBatch();
            String unsyncedIds = "";
            String viewingPermisissionQuery = ViewingPermission.buildQuery(context);
            List<Prospect> prospects = new ArrayList();
            Cursor c = null;
            try {
                // The permission fragment is appended directly after the WHERE conditions, so it
                // has to start with its own connector such as AND.
                c = database.rawQuery("SELECT * FROM Prospects WHERE IsSynced = 0 AND FailureReason IS NULL" + viewingPermisissionQuery, null);
                while (c.moveToNext()) {
                    Prospect p = new Prospect();
                    // Columns are read by position from SELECT *, so this mapping depends on the
                    // table's column order and must be kept in step with getFailedProspects.
                    p.setProspectId(c.getString(0));
                    p.setFirstName(c.getString(1));
                    p.setLastName(c.getString(2));
                    p.setEmailAddress(c.getString(3));
                    p.setQualityScore(c.getString(4));
                    p.setEngagementScore(c.getString(5));
                    p.setStarredLead(c.getInt(6) == 1);
                    p.setPhone(c.getString(7));
                    p.setMobile(c.getString(8));
                    p.setSource(c.getString(9));
                    p.setLastActivityName(c.getString(10));
                    p.setLastActivityDate(DateUtils.parse(c.getString(11), "yyyy/MM/dd HH:mm:ss"));
                    p.setModifiedOn(DateUtils.parse(c.getString(12), "yyyy/MM/dd HH:mm:ss"));
                    p.setCreatedOn(DateUtils.parse(c.getString(13), "yyyy/MM/dd HH:mm:ss"));
                    p.setProspectStage(c.getString(14));
                    p.setOwnerIdName(c.getString(15));
                    p.setOwnerId(c.getString(16));
                    p.setCreatedBy(c.getString(17));
                    String custom = c.getString(18);
                    p.setModifiedBy(custom);
                    p.setCompany(c.getString(19));
                    p.setAddressJson(c.getString(20));
                    p.setDoNotCall(c.getInt(21));
                    p.setDoNotEmail(c.getInt(22));
                    p.setSynced(c.getInt(24) == 1);
                    p.setStageComment(c.getString(25));
                    prospects.add(p);
                    if (c.getInt(22) == 1)
                        unsyncedIds += '\'' + c.getString(0) + "',";
                }
                // The trailing comma is trimmed only when at least one id was added; otherwise the
                // string stays empty.
                if (unsyncedIds.contains(",")) unsyncedIds = unsyncedIds.substring(0, unsyncedIds.length() - 1);
                c.close();
                r.setCount(c.getCount());
            } catch (Exception e) {
            } finally {
                closeCursor(c);
            }
            r.setProspects(prospects);
            r.setProspectIds(unsyncedIds);
        }
        return r;
    }

    /**
     * Maps each prospect whose starred flag was changed locally (IsStarredEdited = 1) to its
     * current starred value. An empty map means no star edits are pending.
     */
    public HashMap<String, Boolean> getStarredEditedMap(Context context) {
        HashMap<String, Boolean> map = new HashMap();
        Cursor c = null;
        try {
            c = database.rawQuery("SELECT ProspectID, IsStarredLead FROM Prospects WHERE IsStarredEdited = 1", null);
            while (c.moveToNext()) {
                map.put(c.getString(0), c.getInt(1) == 1);
            }
        } finally {
            closeCursor(c);
        }
        return map;
    }

    /**
     * Replaces a row's temporary id with the server-assigned id and marks it synced. It returns 0
     * if no row carries tempId.
     */
    public int markSynced(String id, String tempId) {
        ContentValues cv = new ContentValues();
        cv.put("ProspectId", id);
        cv.put("IsSynced", 1);
        SQLiteDatabase db = database;
        String whereClause = "ProspectId = ?";
        String[] whereArgs = new String[]{tempId};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.update(TABLE_NAME, cv, whereClause, whereArgs);
        return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Settles a row after a successful sync: marks it synced and clears both the pending stage
     * note and any earlier failure.
     */
    public int clearFailureAndMarkSynced(String id) {
        ContentValues cv = new ContentValues();
        cv.put("IsSynced", 1);
        cv.putNull("mxcomments_ProspectStage");
        cv.putNull("FailureReason");
        SQLiteDatabase db = database;
        String whereClause = "ProspectId = ?";
        String[] whereArgs = new String[]{id};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.update(TABLE_NAME, cv, whereClause, whereArgs);
        return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Clears the pending star-edit marker that setStarred raised, removing the row from
     * getStarredEditedMap.
     */
    public int resetStarredEdited(String id) {
        ContentValues cv = new ContentValues();
        cv.put("IsStarredEdited", 0);
        SQLiteDatabase db = database;
        String whereClause = "ProspectId = ?";
        String[] whereArgs = new String[]{id};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.update(TABLE_NAME, cv, whereClause, whereArgs);
        return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Records why a row failed to sync. A non-null reason takes the row out of
     * getUnsyncedProspects and puts it into getFailedProspects.
     */
    public int setFailureReason(String id, String reason) {
        ContentValues cv = new ContentValues();
        cv.put("FailureReason", reason);
        SQLiteDatabase db = database;
        String whereClause = "ProspectId = ?";
        String[] whereArgs = new String[]{id};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.update(TABLE_NAME, cv, whereClause, whereArgs);
        return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Loads rows that have a FailureReason, filtered by the viewing-permission fragment. It reads
     * more columns than getUnsyncedProspects, including custom fields, failure reason, location,
     * website and job title.
     */
    public List<Prospect> getFailedProspects(Context context) {
        String viewingPermisissionQuery = ViewingPermission.buildQuery(context);
        List<Prospect> prospects = new ArrayList();
        Cursor c = null;
        try {
            c = database.rawQuery("SELECT * FROM Prospects WHERE FailureReason IS NOT NULL" + viewingPermisissionQuery, null);
            while (c.moveToNext()) {
                Prospect p = new Prospect();
                p.setProspectId(c.getString(0));
                p.setFirstName(c.getString(1));
                p.setLastName(c.getString(2));
                p.setEmailAddress(c.getString(3));
                p.setQualityScore(c.getString(4));
                p.setEngagementScore(c.getString(5));
                p.setStarredLead(c.getInt(6) == 1);
                p.setPhone(c.getString(7));
                p.setMobile(c.getString(8));
                p.setSource(c.getString(9));
                p.setLastActivityName(c.getString(10));
                p.setLastActivityDate(DateUtils.parse(c.getString(11), "yyyy/MM/dd HH:mm:ss"));
                p.setModifiedOn(DateUtils.parse(c.getString(12), "yyyy/MM/dd HH:mm:ss"));
                p.setCreatedOn(DateUtils.parse(c.getString(13), "yyyy/MM/dd HH:mm:ss"));
                p.setProspectStage(c.getString(14));
                p.setOwnerIdName(c.getString(15));
                p.setOwnerId(c.getString(16));
                p.setCreatedBy(c.getString(17));
                String custom = c.getString(18);
                p.setModifiedBy(custom);
                p.setCompany(c.getString(19));
                String secondary = c.getString(20);
                p.setAddressJson(secondary);
                p.setStageComment(c.getString(25));
                p.setDoNotCall(c.getInt(21));
                p.setDoNotEmail(c.getInt(22));
                p.setProspectAutoId(c.getString(23));
                p.setStageComment(c.getString(25));
                p.setCustomFieldsJson(c.getString(26));
                p.setFailureReason(c.getString(27));
                p.setLatitude(c.getString(28));
                p.setLongitude(c.getString(29));
                String tempString = c.getString(30);
                // This column uses a month-first date pattern, unlike the year-first pattern of
                // the other dates. A null value stays null rather than being parsed.
                p.setLastSalesActivityDate(tempString == null ? null : DateUtils.parse(tempString, "MM/dd/yyyy HH:mm:ss"));
                p.setWebsite(c.getString(32));
                p.setJobTitle(c.getString(33));
                HashMap<String, String> secondaryMap = null;
                // The address column holds JSON. It is parsed into a string map only when it is
                // non-empty, and the street, city, state and country are read from its "mx_" keys.
                if (!TextUtils.isEmpty(secondary)) {
                    secondaryMap = (HashMap) new JsonConverter().fromJson(secondary, new TypeReference<HashMap<String, String>>() {
                    }.getType());
                }
                if (secondaryMap != null && !secondaryMap.isEmpty()) {
                    p.setStreet1(secondaryMap.get("mx_Street1"));
                    p.setCity(secondaryMap.get("mx_City"));
                    p.setState(secondaryMap.get("mx_State"));
                    p.setCountry(secondaryMap.get("mx_Country"));
                }
                prospects.add(p);
            }
        } finally {
            closeCursor(c);
        }
        return prospects;
    }

    /**
     * Overwrites the row stored under tempId with the server's version of the prospect, including
     * its real ProspectID. It marks the row synced and edited and clears the stage note and
     * FailureReason. CustomFieldsJson comes from the separate argument, not from p.
     */
    public int updateProspect(String tempId, Prospect p, String customJsonString) {
        ContentValues cv = new ContentValues();
        cv.put("ProspectID", p.getProspectId());
        cv.put("FirstName", p.getFirstName());
        cv.put("LastName", p.getLastName());
        cv.put("EmailAddress", p.getEmailAddress());
        cv.put("QualityScore01", p.getQualityScore());
        cv.put("EngagementScore", p.getEngagementScore());
        cv.put("IsStarredLead", p.isStarredLead());
        cv.put("Phone", p.getPhone());
        cv.put("Mobile", p.getMobile());
        cv.put("Source", p.getSource());
        cv.put("ProspectActivityName_Max", p.getLastActivityName());
        cv.put("ProspectActivityDate_Max", p.getLastActivityDate());
        cv.put("ModifiedOn", p.getModifiedOn());
        cv.put("ProspectStage", p.getProspectStage());
        cv.put("OwnerIdName", p.getOwnerIdName());
        cv.put("OwnerId", p.getOwnerId());
        cv.put("DoNotCall", p.getDoNotCall());
        cv.put("DoNotEmail", p.getDoNotEmail());
        cv.put("ProspectAutoId", p.getProspectAutoId());
        cv.put("IsSynced", 1);
        cv.putNull("mxcomments_ProspectStage");
        cv.put("CustomFieldsJson", customJsonString);
        cv.put("IsEdit", 1);
        cv.putNull("FailureReason");
        cv.put("Latitude", p.getLatitude());
        cv.put("Longitude", p.getLongitude());
        SQLiteDatabase db = database;
        String whereClause = "ProspectID=?";
        String[] whereArgs = new String[]{tempId};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.update(TABLE_NAME, cv, whereClause, whereArgs);
        return SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, whereArgs);
    }

    /**
     * Deletes up to limit synced rows, choosing those with the highest rowId first. The limit is
     * concatenated into the subquery as a number.
     */
    public int deleteOldSynced(int limit) {
        SQLiteDatabase db = database;
        String whereClause = "rowId IN (SELECT rowId from Prospects WHERE IsSynced = 1 ORDER BY rowId DESC LIMIT " + limit + ')';
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) return db.delete(TABLE_NAME, whereClause, null);
        return SQLiteInstrumentation.delete((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, whereClause, null);
    }

    /**
     * Removes the prospect's related records through ProspectCleanup before deleting its own row.
     * Both steps run without a shared transaction here.
     */
    public void deleteProspect(final String prospectId) {
        new ProspectCleanup().deleteRelated(appContext, Collections.singletonList(prospectId));
        SQLiteDatabase db = database;
        String sql = "DELETE from Prospects where ProspectID=?";
        Object[] bindArgs = new Object[]{prospectId};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) {
            db.execSQL(sql, bindArgs);
        } else {
            SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) db, sql, bindArgs);
        }
    }

    /**
     * COUNT always yields exactly one row, so reading position 0 is valid even when no synced rows
     * exist.
     */
    public int countSynced() {
        Cursor c = null;
        try {
            c = database.rawQuery("SELECT COUNT(rowId) FROM Prospects where IsSynced = 1", null);
            c.moveToPosition(0);
            return c.getInt(0);
        } finally {
            closeCursor(c);
        }
    }

    /**
     * Clears FailureReason for the given ids. The argument is inserted into the IN list as it
     * stands, so it must already be quoted and comma-separated, like the id string built in
     * getUnsyncedProspects. An empty string produces "IN ()".
     */
    public void clearFailureReasons(String idsCommaSeparated) {
        ContentValues cv = new ContentValues();
        cv.putNull("FailureReason");
        SQLiteDatabase db = database;
        String whereClause = "ProspectID IN (" + idsCommaSeparated + ')';
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) db.update(TABLE_NAME, cv, whereClause, null);
        else SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, cv, whereClause, null);
    }

    /**
     * Sets only the starred value. Unlike setStarred, it does not raise IsStarredEdited, so the
     * change is not reported as a pending edit.
     */
    public void setStarredLead(String prospectId, int isStarred) {
        ContentValues values = new ContentValues();
        values.put("IsStarredLead", isStarred);
        SQLiteDatabase db = database;
        String whereClause = "ProspectID=?";
        String[] whereArgs = new String[]{prospectId};
        if (!((Object) db instanceof android.database.sqlite.SQLiteDatabase)) db.update(TABLE_NAME, values, whereClause, whereArgs);
        else SQLiteInstrumentation.update((android.database.sqlite.SQLiteDatabase) (Object) db, TABLE_NAME, values, whereClause, whereArgs);
    }
}
