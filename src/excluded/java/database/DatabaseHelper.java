/*
 * Provides the app's single SQLCipher open helper, which builds the whole table schema for a new
 * database, and a static routine that converts an existing database file into an encrypted copy.
 * Callers get the helper through getInstance, which lazily builds one instance bound to the
 * application context. The base helper then calls onCreate the first time it opens a file with no
 * stored version. migrateToEncrypted works on a file path without the singleton and deletes and
 * replaces that file, so a helper connection still open on the same path would keep using the
 * deleted original. onCreate sends every statement either to the plain database or through the
 * instrumentation wrapper, chosen by one runtime type check.
 */
package database;
import android.content.Context;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.File;
import java.io.IOException;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {


    /**
     * This is the file name under the app's database directory. Pass the same string as dbName to
     * migrateToEncrypted to convert the file this helper opens.
     */
    private static final String DATABASE_NAME = "database_name";
    /**
     * The base helper compares this with the file's stored user_version. A file at 0 gets onCreate
     * and is then stamped 43 directly, so onCreate must produce the complete current schema and
     * not rely on upgrade steps.
     */
    private static final int DATABASE_VERSION = 43;
    private final Context mContext;
    /**
     * Read and written only inside the class-level lock in getInstance.
     */
    private static DatabaseHelper sInstance;
    private SQLiteDatabase mDatabase;
    private int mPendingCount;


    /**
     * Private, so getInstance is the only way to build one. The null factory makes the library use
     * its default cursor factory.
     */
    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mContext = context;
    }

    /**
     * On the first call the context must be non-null, because getApplicationContext is
     * dereferenced. Later calls never touch the argument, so passing a different context
     * afterwards has no effect.
     */
    public static DatabaseHelper getInstance(Context context) {

        // The null check and the construction share one lock. Two threads racing on the first call
        // therefore still end up with one helper.
        synchronized (DatabaseHelper.class) {
            if (sInstance == null) {
                // Storing the application context rather than the caller's keeps the singleton
                // from holding an Activity or Service alive.
                sInstance = new DatabaseHelper(context.getApplicationContext());
            }

            return sInstance;
        }
    }

    // Re-exports an existing database into a temporary encrypted copy and swaps it in place of the original.
    public static void migrateToEncrypted(Context context, String dbName, String password) throws IOException {
        // preKey runs before the password is applied and postKey after it. cipher_compatibility=3
        // puts the connection on SQLCipher 3 defaults, and cipher_migrate upgrades a file written
        // in an older SQLCipher format so it can be read and exported.
        SQLiteDatabaseHook hook = new SQLiteDatabaseHook() {
            public void preKey(SQLiteDatabase database) {
                database.rawExecSQL("PRAGMA cipher_migrate");
            }

            public void postKey(SQLiteDatabase database) {
                database.rawExecSQL("PRAGMA cipher_compatibility=3;");
                database.rawExecSQL("PRAGMA cipher_migrate");
            }
        };
        File originalFile = context.getDatabasePath(dbName);

        // If no file exists at the path, the method returns without creating anything.
        if (originalFile.exists()) {
            // The uniquely named temporary file in the cache directory receives the export until
            // it is renamed over the original.
            File newFile = File.createTempFile("sqlcipherutils", "tmp", context.getCacheDir());

            SQLiteDatabase db;
            try {
                db = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), password, null, SQLiteDatabase.CREATE_IF_NECESSARY, hook);
            } catch (Exception e) {
                db = SQLiteDatabase.openDatabase(originalFile.getAbsolutePath(), password, null, SQLiteDatabase.CREATE_IF_NECESSARY);
            }

            // Attaches the temporary file as schema "encrypted", keyed with the same password.
            // Every page sqlcipher_export writes into it is then encrypted with that key.
            db.rawExecSQL(String.format("ATTACH DATABASE '%s' AS encrypted KEY '%s';", newFile.getAbsolutePath(), password));
            // Copies the schema and all rows from main into the attached database.
            db.rawExecSQL("SELECT sqlcipher_export('encrypted')");
            // Detaching before close releases the temporary file so it can be reopened on its own
            // below.
            db.rawExecSQL("DETACH DATABASE encrypted;");
            // The export does not carry user_version, so it is read from the source here. For
            // example, a source at 43 gives a copy stamped 43. Without this the copy would report
            // 0, the helper would run onCreate on the copied tables, and the first CREATE TABLE
            // Tasks would fail because the table already exists.
            int version = db.getVersion();
            db.close();
            // OPEN_READWRITE without CREATE_IF_NECESSARY, because the export has already created
            // the file.
            db = SQLiteDatabase.openDatabase(newFile.getAbsolutePath(), password, null, SQLiteDatabase.OPEN_READWRITE);
            db.setVersion(version);
            db.close();

            // The original is removed first, then the copy takes its path. Later opens of dbName
            // therefore find the encrypted file.
            originalFile.delete();
            newFile.renameTo(originalFile);
        }
    }

    /**
     * The base helper calls this only for a file whose version is 0, inside a transaction, and
     * stamps DATABASE_VERSION after it returns. A throw from any statement below rolls back every
     * table created before it.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        String SQL;
        // Casting through Object lets the instanceof compile between the two unrelated declared
        // types. The result chooses the execution path for every statement in this method.
        boolean isAndroidDatabase = (Object) database instanceof android.database.sqlite.SQLiteDatabase;
        // Tasks declares no primary key, so rows with the same id can be inserted repeatedly.
        SQL = "CREATE TABLE Tasks (id TEXT(20), eventUri TEXT(10), taskDate DATETIME, reminderId TEXT(10));";
        // In this pattern, repeated after each statement, the plain execSQL runs the SQL directly;
        // otherwise the same string goes to the instrumentation wrapper, which needs the Android
        // database type.
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // With AUTOINCREMENT, ids of deleted rows are never handed out again.
        SQL = "CREATE TABLE Filters (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT(100), value TEXT);";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // isRead defaults to 0, so a notification inserted without that column starts unread.
        SQL = "CREATE TABLE Notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, actionType INTEGER, notificationMessage TEXT(100), taskId TEXT(40),leadId TEXT(40), isRead INTEGER DEFAULT 0, dateTime DATETIME, field1 TEXT(100), field2 TEXT(100), field3 TEXT(100), field4 TEXT(100), field5 TEXT(100));";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // ProspectID is the text primary key, so inserting a second row with the same id fails
        // with a constraint error. SQLite does not enforce the TEXT(n) lengths: a 150-character
        // name fits in FirstName TEXT(100). IsSynced, IsEdit and the star and do-not flags all
        // start at 0.
        SQL = "CREATE TABLE Prospects (ProspectID TEXT(100) PRIMARY KEY," +
                "FirstName TEXT(100)," +
                "LastName TEXT(100)," +
                "EmailAddress TEXT(100)," +
                "QualityScore01 TEXT(100)," +
                "EngagementScore TEXT(100)," +
                "IsStarredLead INTEGER DEFAULT 0" +
                ",Phone TEXT(100),Mobile TEXT(100),Source TEXT(100),ProspectActivityName_Max TEXT(100),ProspectActivityDate_Max TEXT(100)" +
                ",ModifiedOn TEXT(100),CreatedOn TEXT(100),ProspectStage TEXT(100),OwnerIdName TEXT(100)" +
                ",OwnerId TEXT(100),DoNotCall INTEGER DEFAULT 0 ,DoNotEmail INTEGER DEFAULT 0 " +
                ",ProspectAutoId TEXT(100) ,CustomFieldsJson TEXT(2500), IsSynced INTEGER DEFAULT 0" +
                ", IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll, IsStarredEdited INT DEFAULT 0, mxcomments_ProspectStage TEXT(2000)" +
                ", FlagLevel TEXT(100),FlagAdditionalInfo TEXT(500),FlagStatus TEXT(100),FlagMessage TEXT(500),FlaggingModifiedOn TEXT(50),Score TEXT(100), Latitude TEXT, Longitude TEXT" +
                ");";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // DashletSettings has no key. fromDate and toDate start null, and the two rows inserted
        // below depend on this table already existing.
        SQL = "CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // Only id, title and range are seeded. Both default rows start with 'Today' and null
        // dates.
        SQL = "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // Id is the text primary key. isSynced, IsEdit, IsEmailType, IsCancelled and
        // IsOfflineCreatedActivity all default to 0, and the JSON and failure columns default to
        // null.
        SQL = "CREATE TABLE Activities (Id Text(100) primary key" +
                ",ProspectID TEXT(100)" +
                ",EventCode integer,EventName  TEXT, ActivityType integer" +
                ",ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null" +
                ", AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT" +
                ", Latitude Text(100),Longitude Text(100)" +
                ",isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll" +
                ", IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll," +
                "IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // ActivityId and ProspectID are plain text columns with no foreign-key constraint, so
        // deleting an activity or prospect leaves its attachment rows in place.
        SQL = "CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT" +
                ",AttachmentName Text(100), ActivityId Text(100)" +
                ",ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0" +
                ",ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // IsSynced defaults to 1 here, unlike Prospects where it defaults to 0. A task row
        // inserted without that column is stored as 1.
        SQL = "CREATE TABLE TaskList (UserTaskId Text(100) primary key" +
                ",Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0" +
                ",RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER" +
                ",NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100)" +
                ",CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100)" +
                ",ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100)" +
                ",TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1" +
                ", IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll" +
                ",StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0" +
                ")";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // The Id is generated, so the same message text can be stored more than once. Direction
        // defaults to 0.
        SQL = "CREATE TABLE SmsHistory (" +
                "Id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "Origin TEXT(15), " +
                "Body TEXT(5000), " +
                "Time TEXT(35)," +
                "Direction integer default 0" + ")";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // Id is a caller-supplied text primary key. status defaults to 0, and groupId and
        // emailAddress default to null.
        SQL = "CREATE TABLE SentSmsList (" +
                "Id TEXT(100) PRIMARY KEY, " +
                "PhoneNumber TEXT(20), " +
                "MessageBody TEXT(2000), " +
                "ProspectId TEXT(50)," +
                "NotificationId TEXT(50)," +
                "LeadName TEXT(50)," +
                "OriginalMessagePartsCount INTEGER," +
                "SentMessagePartsCount INTEGER," +
                "groupId Text(100) default null," +
                "status INTEGER default 0," +
                "emailAddress TEXT(100) default null," +
                "FirstName TEXT(100)," +
                "LastName TEXT(100)" +
                ")";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // There is no uniqueness on LeadId or PhoneNumber, so the same pairing can be stored more
        // than once.
        SQL = "CREATE TABLE PhoneNumberToLeadRelation (" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "LeadId TEXT(40), " +
                "PhoneNumber TEXT(20)" +
                ")";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // Both default-for-call flags and TemplateType start at 0 unless set on insert.
        SQL = "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // Runs in the same transaction, after SmsTemplates and before CallHistory. An exception
        // from it aborts creation of every table, including the ones already made above.
        createSecondaryTables(database);

        // association defaults to -1, while opportunity and prospect fields start null.
        SQL = "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // DECIMAL(9,6) only gives the columns numeric affinity in SQLite and does not fix
        // precision. batteryLevel defaults to -1 when no reading is stored.
        SQL = "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        SQL = "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);


        // This seven-column shape recurs in many tables below: a text Id key, original and
        // modified text copies, IsModified and IsPresentOnServer flags defaulting to 0, and
        // integer CreatedOn and ModifiedOn.
        SQL = "CREATE TABLE TasksNew (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // Maps each SmartViewID to one text value. A second insert with the same SmartViewID fails
        // on the primary key.
        SQL = "CREATE TABLE SmartViewsEntity (SmartViewID TEXT PRIMARY KEY, ItemsID TEXT)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        SQL = "CREATE TABLE LocationLoggerEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // This statement and the next use IF NOT EXISTS, so an existing table is skipped quietly.
        // Every other CREATE in this method throws in that case and rolls back the whole onCreate.
        SQL = "CREATE TABLE IF NOT EXISTS CompletedRoutePlan (Id TEXT PRIMARY KEY,Date DATE,RoutePlan TEXT,RoutePlanParameters TEXT,Type INTEGER,IsCompleted INTEGER DEFAULT 0)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE IF NOT EXISTS RoutePlanOutputNode (Id TEXT PRIMARY KEY,ActionDate INTEGER,RouteOutputNode TEXT,Type INTEGER,NodeType INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // Id is a text primary key, unlike the generated ids of the older call tables above.
        SQL = "CREATE TABLE table_device_call_log_history (Id TEXT PRIMARY KEY, callType INTEGER, duration INTEGER, timeStamp TEXT,phoneNumber TEXT)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE table_device_sms_log_history (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE table_meta_settings (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // time, distance and apiDistance are integers, while the accurate variants and accuracy
        // use numeric affinity.
        SQL = "CREATE TABLE table_current_location_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time INTEGER, distance INTEGER, apiDistance INTEGER, distanceAccurate DECIMAL(9,6), apiDistanceAccurate DECIMAL(9,6), accuracy DECIMAL(9,6), date TEXT(50) )";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);

        // One table per day keyed by a generated _id. date has no uniqueness, so the same date can
        // appear in several rows.
        SQL = "CREATE TABLE table_daily_location_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT(50), isSynced INTEGER, TotalDistance INTEGER, TotalAPIDistance INTEGER,  TotalDistanceAccurate DECIMAL(9,6), TotalApiDistanceAccurate DECIMAL(9,6), accuracy DECIMAL(9,6) )";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // This Filter table is separate from the Filters table created earlier. FilterWorkArea
        // defaults to 0.
        SQL = "CREATE TABLE Filter(Id TEXT PRIMARY KEY ,FilterWorkArea INTEGER DEFAULT 0,FilterWorkAreaId TEXT,Filter TEXT);";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // Each cached source and destination pair gets a generated _id, with no uniqueness across
        // pairs.
        SQL = "CREATE TABLE table_route_distance_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, source TEXT(150), destination TEXT(150), distance INTEGER, durations INTEGER, date INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE AccountsTypeOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE TableAccountsTypeFormsOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // TableFormsCache has no primary key, so the same Id and Type can be stored more than
        // once.
        SQL = "CREATE TABLE TableFormsCache(Id TEXT ,Type INTEGER, Json TEXT, CreatedOn INTEGER);";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE calendar_events_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT, taskId TEXT, date INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // Id is the text primary key. State and StateData are free text, and the timestamps are
        // integers.
        SQL = "CREATE TABLE PendingRecording(Id TEXT PRIMARY KEY, MainObject TEXT, StateData TEXT, State TEXT, CreatedOn INTEGER, ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE Geocoder_Cache (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // UserId is the text primary key, so each user has at most one row.
        SQL = "CREATE TABLE TableUsersMeta(UserId TEXT PRIMARY KEY, FirstName TEXT, LastName TEXT, Name TEXT, EmailAddress TEXT)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // Extends the shared shape with an IsDeleted flag defaulting to 0 and an integer
        // DeletedOn.
        SQL = "CREATE TABLE TableOpportunityListOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT," +
                "IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0 , IsDeleted INTEGER DEFAULT 0," +
                "CreatedOn INTEGER,ModifiedOn INTEGER, DeletedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE TableActivityHistoryOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // Uses the shared columns but with a generated integer Id instead of a text key.
        SQL = "CREATE TABLE table_user_device_log (Id INTEGER PRIMARY KEY AUTOINCREMENT, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE table_csb_events (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        SQL = "CREATE TABLE table_account_activity_form (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
        // This is the last statement. The base helper stamps the version only after it succeeds,
        // so the version is never stored while the schema is incomplete.
        SQL = "CREATE TABLE firebaseNotifications (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)";
        if (!isAndroidDatabase) database.execSQL(SQL);
        else SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, SQL);
    }

}
