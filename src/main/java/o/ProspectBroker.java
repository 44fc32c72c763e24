package o;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilerel.app.models.Prospect;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
