package o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilerel.app.models.Prospect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * The leads kept on the device: the Prospects table of the app's database file ("database_name"),
 * in the schema database.DatabaseHelper gives it, and the searches the lead lists run over it.
 */
public class ProspectBroker {
    private static final String DATE_FORMAT = "yyyy/MM/dd HH:mm:ss";

    private final Context context;
    private SQLiteDatabase database;

    private ProspectBroker(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ProspectBroker forContext(Context context) {
        return new ProspectBroker(context);
    }

    /**
     * Opens the database, with its Prospects table made when it is missing.
     */
    public void open() {
        database = context.openOrCreateDatabase("database_name", Context.MODE_PRIVATE, null);
        database.execSQL("CREATE TABLE IF NOT EXISTS Prospects (ProspectID TEXT(100) PRIMARY KEY,FirstName TEXT(100),LastName TEXT(100),EmailAddress TEXT(100),QualityScore01 TEXT(100),EngagementScore TEXT(100),IsStarredLead INTEGER DEFAULT 0,Phone TEXT(100),Mobile TEXT(100),Source TEXT(100),ProspectActivityName_Max TEXT(100),ProspectActivityDate_Max TEXT(100),ModifiedOn TEXT(100),CreatedOn TEXT(100),ProspectStage TEXT(100),OwnerIdName TEXT(100),OwnerId TEXT(100),DoNotCall INTEGER DEFAULT 0 ,DoNotEmail INTEGER DEFAULT 0 ,ProspectAutoId TEXT(100) ,CustomFieldsJson TEXT(2500), IsSynced INTEGER DEFAULT 0, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll, IsStarredEdited INT DEFAULT 0, mxcomments_ProspectStage TEXT(2000), FlagLevel TEXT(100),FlagAdditionalInfo TEXT(500),FlagStatus TEXT(100),FlagMessage TEXT(500),FlaggingModifiedOn TEXT(50),Score TEXT(100), Latitude TEXT, Longitude TEXT);");
    }

    /**
     * The leads whose first name, last name, full name or email holds the search text (all leads
     * when it is empty), narrowed by the filter (an SQL condition, none when empty), in the order
     * the ORDER BY clause gives.
     */
    public List<Prospect> fetchList(String searchText, String filter, String orderBy) {
        String where = " WHERE 1=1 ";
        String[] args = null;
        if (searchText != null && !searchText.trim().isEmpty()) {
            String pattern = "%" + searchText.trim() + "%";
            where += " AND (FirstName LIKE ? OR LastName LIKE ? OR EmailAddress LIKE ? OR FirstName || ' ' || LastName LIKE ?)";
            args = new String[]{pattern, pattern, pattern, pattern};
        }
        if (filter != null && !filter.isEmpty()) {
            where += " AND " + filter;
        }
        List<Prospect> prospects = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT * FROM Prospects" + where + orderBy, args)) {
            while (cursor.moveToNext()) {
                prospects.add(read(cursor));
            }
        }
        return prospects;
    }

    /**
     * The same search, in the order of the sort stored for offline use.
     */
    public List<Prospect> fetchOfflineList(String searchText, String filter, Context context) {
        return fetchList(searchText, filter, SearchSupport.toQueryValue(new SortPreferences().getSort(context)));
    }

    /**
     * The leads with the given ids, in the order the table holds them; none for no ids.
     */
    public List<Prospect> fetchByIds(List<String> ids) {
        List<Prospect> prospects = new ArrayList<>();
        if (ids == null || ids.isEmpty()) {
            return prospects;
        }
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            marks.append(i == 0 ? "?" : ",?");
        }
        try (Cursor cursor = database.rawQuery("SELECT * FROM Prospects WHERE ProspectID IN (" + marks + ")", ids.toArray(new String[0]))) {
            while (cursor.moveToNext()) {
                prospects.add(read(cursor));
            }
        }
        return prospects;
    }

    /**
     * The lead with the given id, or null when the table holds none.
     */
    public Prospect getProspect(String id) {
        List<Prospect> prospects = fetchByIds(Collections.singletonList(id));
        return prospects.isEmpty() ? null : prospects.get(0);
    }

    public void close() {
        if (database != null) {
            database.close();
        }
    }

    /**
     * The leads made or changed on the device and not sent yet (IsSynced 0), leaving out those
     * whose last sending failed (they wait for the user), with their ids quoted for an IN
     * clause and the oldest change among them in the server's format.
     */
    public ProspectBatch getUnsyncedRows(Context context) {
        List<Prospect> prospects = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT * FROM Prospects WHERE IsSynced = 0 AND FailureReason IS NULL", null)) {
            while (cursor.moveToNext()) {
                prospects.add(read(cursor));
            }
        }
        StringBuilder ids = new StringBuilder();
        Date oldest = null;
        for (Prospect prospect : prospects) {
            ids.append(ids.length() == 0 ? "" : ",").append('\'').append(prospect.getProspectID().replace("'", "''")).append('\'');
            Date modified = prospect.getModifiedOn();
            if (modified != null && (oldest == null || modified.before(oldest))) {
                oldest = modified;
            }
        }
        String since = oldest == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(oldest);
        return new ProspectBatch(prospects, ids.toString(), since);
    }

    public int getLeadCount() {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM Prospects", null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        }
    }

    /**
     * Deletes the given number of sent leads, the least recently changed first; leads still
     * waiting to be sent stay.
     */
    public void deleteLeads(int count) {
        database.execSQL("DELETE FROM Prospects WHERE ProspectID IN (SELECT ProspectID FROM Prospects WHERE IsSynced = 1 ORDER BY ModifiedOn LIMIT ?)", new Object[]{count});
    }

    /**
     * The leads whose star was changed on the device and not sent yet: id to starred.
     */
    public HashMap<String, Boolean> getStarredLeads(Context context) {
        HashMap<String, Boolean> starred = new HashMap<>();
        try (Cursor cursor = database.rawQuery("SELECT ProspectID, IsStarredLead FROM Prospects WHERE IsStarredEdited = 1", null)) {
            while (cursor.moveToNext()) {
                starred.put(cursor.getString(0), cursor.getInt(1) == 1);
            }
        }
        return starred;
    }

    /** The lead's star change is done with: it is no longer sent. */
    public void markSynced(String prospectId) {
        database.execSQL("UPDATE Prospects SET IsStarredEdited = 0 WHERE ProspectID = ?", new Object[]{prospectId});
    }

    /** The star as the server now has it. */
    public void setStarred(String prospectId, int starred) {
        database.execSQL("UPDATE Prospects SET IsStarredLead = ?, IsStarredEdited = 0 WHERE ProspectID = ?", new Object[]{starred, prospectId});
    }

    /** A star changed on the device, to be sent. */
    public void setStarredLocal(String prospectId, int starred) {
        database.execSQL("UPDATE Prospects SET IsStarredLead = ?, IsStarredEdited = 1 WHERE ProspectID = ?", new Object[]{starred, prospectId});
    }

    public void markError(String prospectId, String reason) {
        database.execSQL("UPDATE Prospects SET FailureReason = ? WHERE ProspectID = ?", new Object[]{reason, prospectId});
    }

    /** The lead's changes reached the server. */
    public void markUpdated(String prospectId) {
        database.execSQL("UPDATE Prospects SET IsSynced = 1, IsEdit = 0, FailureReason = NULL WHERE ProspectID = ?", new Object[]{prospectId});
    }

    /** Drops the device's copy of a lead whose change the server refused; the next lead download brings the server's. */
    public void discardLocal(String prospectId) {
        database.execSQL("DELETE FROM Prospects WHERE ProspectID = ?", new Object[]{prospectId});
    }

    /** A lead made on the device takes the id the server gave it. */
    public void setLeadId(String leadId, String localId) {
        database.execSQL("UPDATE Prospects SET ProspectID = ? WHERE ProspectID = ?", new Object[]{leadId, localId});
    }

    /** The row now stands for the server's lead: sent, with nothing left to send. */
    public void setRemoteId(String leadId, String localId) {
        markUpdated(leadId);
    }

    /**
     * Other rows that name the local lead take the server's id. The leads table is the only store
     * here that names a lead (tasks are rewritten by the lead sync itself), so there is none.
     */
    public void linkLocalLead(String leadId, String localId) {
    }

    private Prospect read(Cursor cursor) {
        Prospect prospect = new Prospect();
        prospect.setProspectID(text(cursor, "ProspectID"));
        prospect.setFirstName(text(cursor, "FirstName"));
        prospect.setLastName(text(cursor, "LastName"));
        prospect.setEmailAddress(text(cursor, "EmailAddress"));
        prospect.setPhone(text(cursor, "Phone"));
        prospect.setMobile(text(cursor, "Mobile"));
        prospect.setSource(text(cursor, "Source"));
        prospect.setProspectStage(text(cursor, "ProspectStage"));
        prospect.setOwnerIdName(text(cursor, "OwnerIdName"));
        prospect.setOwnerId(text(cursor, "OwnerId"));
        prospect.setIsStarredLead(cursor.getInt(cursor.getColumnIndexOrThrow("IsStarredLead")) == 1);
        prospect.setQualityScore01(text(cursor, "QualityScore01"));
        prospect.setEngagementScore(text(cursor, "EngagementScore"));
        prospect.setScore(text(cursor, "Score"));
        prospect.setProspectAutoId(text(cursor, "ProspectAutoId"));
        prospect.setCustomFieldsJson(text(cursor, "CustomFieldsJson"));
        prospect.setDoNotCall(text(cursor, "DoNotCall"));
        prospect.setDoNotEmail(text(cursor, "DoNotEmail"));
        prospect.setProspectActivityName_Max(text(cursor, "ProspectActivityName_Max"));
        prospect.setProspectActivityDate_Max(date(cursor, "ProspectActivityDate_Max"));
        prospect.setModifiedOn(date(cursor, "ModifiedOn"));
        prospect.setCreatedOn(date(cursor, "CreatedOn"));
        prospect.setIsSynced(cursor.getInt(cursor.getColumnIndexOrThrow("IsSynced")));
        prospect.setFailureReason(text(cursor, "FailureReason"));
        prospect.setSyncAction(cursor.getInt(cursor.getColumnIndexOrThrow("IsEdit")));
        prospect.setMxCommentsProspectStage(text(cursor, "mxcomments_ProspectStage"));
        prospect.setLatitude(text(cursor, "Latitude"));
        prospect.setLongitude(text(cursor, "Longitude"));
        return prospect;
    }

    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static Date date(Cursor cursor, String column) {
        String value = text(cursor, column);
        if (value == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(DATE_FORMAT, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }
}
