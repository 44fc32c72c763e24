/*
 * Brings an older copy of the app's SQLCipher-encrypted database up to the current table layout
 * from inside the open helper's onUpgrade callback, using plain SQL DDL plus two seed INSERTs.
 * Control enters with the stored schema number in oldVersion and passes through a long run of if
 * statements with no early return. First comes at most one exact-match block for versions 1 to 17,
 * then the threshold steps keyed on oldVersion below 19 up to below 43. Each statement goes either
 * straight to the SQLCipher handle or, when the handle is a platform SQLite database, through the
 * New Relic SQLiteInstrumentation static wrapper. Three helper methods are called for versions 6,
 * 7 and 17 and for blocks 1 to 10. The instance fields play no part; only the database argument
 * and oldVersion steer the work.
 */
package data;

import android.content.Context;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * Extends SQLCipher's open helper, so the library decides when onUpgrade is invoked: this happens
 * when the version stored in the database file is lower than the version the helper was
 * constructed with, and that stored number arrives here as oldVersion.
 */
public class AppDatabaseHelper extends SQLiteOpenHelper {
    /**
     * A reference field, so it starts as null until some other method assigns it; onUpgrade never
     * reads or sets it, so upgrade statements have to use the database parameter handed in by the
     * helper rather than this field.
     */
    private SQLiteDatabase cachedDatabase;
    /**
     * An int field, so it starts at 0; nothing in the upgrade path reads or changes it.
     */
    private int counter;
    /**
     * Declared final, so each constructor has to assign it exactly once and it cannot be replaced
     * afterwards; the schema upgrade does not consult it.
     */
    private final Context context;

    // Each branch runs the statement directly on the SQLCipher database, or through the
    // New Relic instrumentation when the instance is a platform SQLiteDatabase.
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {

        // Blocks 1 through 17 use ==, so at most one of them runs for a given oldVersion. Each
        // block repeats every table and column that later versions added, so one block takes the
        // schema all the way up to the newer layout. The < blocks from 19 on are cumulative and
        // run for every older version as well, except that the column steps from 38 on skip the
        // versions whose block already created those columns. For example, oldVersion 5 runs
        // block 5, every block from 19 through 37, and step 39.
        if(oldVersion == 1)
        {
            // Casting to Object first lets the instanceof test compile even when the compiler sees
            // the SQLCipher SQLiteDatabase and android.database.sqlite.SQLiteDatabase as
            // inconvertible class types. Notifications is created only for oldVersion 1; every
            // later block leaves it alone, so a later layout change to Notifications would need
            // its own threshold step. Its id is INTEGER PRIMARY KEY AUTOINCREMENT, so ids are
            // never reused after deletes, and isRead reads 0 on rows inserted without it.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, actionType INTEGER, notificationMessage TEXT(100), taskId TEXT(40),leadId TEXT(40), isRead INTEGER DEFAULT 0, dateTime DATETIME, field1 TEXT(100), field2 TEXT(100), field3 TEXT(100), field4 TEXT(100), field5 TEXT(100));");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // The platform branch casts through Object again for the same compile-time reason
                // and passes the statement string to the static SQLiteInstrumentation.execSQL,
                // which takes the platform database as its first argument. Both branches carry the
                // same SQL text, so the resulting schema is identical whichever path runs.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Notifications (id INTEGER PRIMARY KEY AUTOINCREMENT, actionType INTEGER, notificationMessage TEXT(100), taskId TEXT(40),leadId TEXT(40), isRead INTEGER DEFAULT 0, dateTime DATETIME, field1 TEXT(100), field2 TEXT(100), field3 TEXT(100), field4 TEXT(100), field5 TEXT(100));");
            }

            // Prospects is created from scratch only for oldVersion 1 and 2, already carrying
            // mxcomments_ProspectStage, the five flag columns, Score, Latitude and Longitude. That
            // is why step 39 requires oldVersion above 2: adding Latitude again to a table built
            // here would fail with a duplicate column error and abort the rest of the upgrade.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Prospects (ProspectID TEXT(100) PRIMARY KEY,FirstName TEXT(100),LastName TEXT(100),EmailAddress TEXT(100),QualityScore01 TEXT(100),EngagementScore TEXT(100),IsStarredLead INTEGER DEFAULT 0,Phone TEXT(100),Mobile TEXT(100),Source TEXT(100),ProspectActivityName_Max TEXT(100),ProspectActivityDate_Max TEXT(100),ModifiedOn TEXT(100),CreatedOn TEXT(100),ProspectStage TEXT(100),OwnerIdName TEXT(100),OwnerId TEXT(100),DoNotCall INTEGER DEFAULT 0 ,DoNotEmail INTEGER DEFAULT 0 ,ProspectAutoId TEXT(100) ,CustomFieldsJson TEXT(2500), IsSynced INTEGER DEFAULT 0, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll, IsStarredEdited INT DEFAULT 0, mxcomments_ProspectStage TEXT(2000), FlagLevel TEXT(100),FlagAdditionalInfo TEXT(500),FlagStatus TEXT(100),FlagMessage TEXT(500),FlaggingModifiedOn TEXT(50),Score TEXT(100), Latitude TEXT, Longitude TEXT);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // SQLite does not enforce the widths in TEXT(100) or TEXT(2500); a 3000-character
                // CustomFieldsJson value is stored whole. DoNotCall, DoNotEmail, IsSynced, IsEdit
                // and IsStarredEdited default to 0, and FailureReason defaults to NULL, since
                // keywords ignore case and NUll is the same as NULL. ProspectID as a TEXT primary
                // key gets a unique index, so inserting a second row with the same ProspectID
                // fails.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Prospects (ProspectID TEXT(100) PRIMARY KEY,FirstName TEXT(100),LastName TEXT(100),EmailAddress TEXT(100),QualityScore01 TEXT(100),EngagementScore TEXT(100),IsStarredLead INTEGER DEFAULT 0,Phone TEXT(100),Mobile TEXT(100),Source TEXT(100),ProspectActivityName_Max TEXT(100),ProspectActivityDate_Max TEXT(100),ModifiedOn TEXT(100),CreatedOn TEXT(100),ProspectStage TEXT(100),OwnerIdName TEXT(100),OwnerId TEXT(100),DoNotCall INTEGER DEFAULT 0 ,DoNotEmail INTEGER DEFAULT 0 ,ProspectAutoId TEXT(100) ,CustomFieldsJson TEXT(2500), IsSynced INTEGER DEFAULT 0, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll, IsStarredEdited INT DEFAULT 0, mxcomments_ProspectStage TEXT(2000), FlagLevel TEXT(100),FlagAdditionalInfo TEXT(500),FlagStatus TEXT(100),FlagMessage TEXT(500),FlaggingModifiedOn TEXT(50),Score TEXT(100), Latitude TEXT, Longitude TEXT);");
            }

            // DashletSettings has no primary key or unique constraint, so nothing stops two rows
            // sharing the same id. It must be created before the two INSERTs that follow in this
            // block, or those inserts would fail on a missing table.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // fromDate and toDate are declared DATETIME, which SQLite maps to NUMERIC
                // affinity; both default to null, so the seed rows below leave them empty.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            }

            // Only id, DashletTitle and DateRange are named, so fromDate and toDate take their
            // null defaults. Because the table has no key, running this INSERT twice would add a
            // second newleadsdashlet row rather than raise an error.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Same seed row as the direct branch, so both paths leave DashletSettings with
                // identical content.
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            }

            // After this second INSERT the newly created table holds exactly two rows,
            // newleadsdashlet and overduetask, both with DateRange 'Today'.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            }

            // Activities is created only by blocks 1 to 5; from version 6 on the table is expected
            // to exist already. HasAttachments and HasLocation are declared int with no default,
            // so rows inserted without them hold NULL rather than 0, while isSynced, IsEdit,
            // IsEmailType, IsCancelled and IsOfflineCreatedActivity fall back to 0.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Id is a TEXT primary key, not a rowid alias, so callers must supply it; a second
                // insert with the same Id fails on the unique index.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            }

            // Attachments is created by blocks 1 to 5 only. AttachmentId is INTEGER PRIMARY KEY
            // AUTOINCREMENT, so it aliases the rowid and grows past the largest value ever used,
            // even after deletes. IsActivityCreated, isLinked and isSalesActivity default to 0 and
            // ServerURL to null.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // The table has no foreign keys, so ActivityId and ProspectID values are not
                // checked against Activities or Prospects.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            }

            // TaskList is created by blocks 1 to 6. Its IsSynced defaults to 1, unlike Prospects
            // and Activities where the sync flag defaults to 0, so a task row inserted without
            // IsSynced reads 1 while a prospect row reads 0.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // StatusCode and StatusReason default to NULL; InitialTaskStatus and
                // FinalTaskStatus default to 0. Reminder has no default and is NULL when omitted.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            }

            // SmsHistory is created by blocks 1 to 8 with Direction already present. Blocks 9 to
            // 12 instead add Direction with ALTER, because at those versions the table exists
            // without it; block 13 onward touches neither.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Id is an autoincrement rowid alias; Body TEXT(5000) is not length-checked, so a
                // longer message body is kept in full.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // SentSmsList is created by blocks 1 to 9. OriginalMessagePartsCount and
            // SentMessagePartsCount have no default and are NULL when omitted; status defaults to
            // 0 and groupId and emailAddress to null.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Id is a caller-supplied TEXT primary key, so inserting a duplicate Id fails.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation is created by blocks 1 to 10. Only _id is unique, so the
            // same LeadId and PhoneNumber pair can be stored more than once.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // PhoneNumber TEXT(20) is not length-checked; a 25-character value is stored as
                // given.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates is created by blocks 1 to 10. IsDefaultForMissedCall and
            // IsDefaultForNotAnsweredCall both default to 0, and the schema places no limit on how
            // many rows may have either flag set to 1.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Type is a free TEXT column with no default, so it is NULL on rows that do not
                // set it.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Receives the same handle as the rest of the block. In each of blocks 1 to 10 this
            // call sits directly after the SmsTemplates CREATE and before the CallHistory CREATE,
            // so keep that position when editing any block. An exception thrown from it propagates
            // out of onUpgrade and leaves every later statement unrun.
            createTemplateTables(database);

            // CallHistory is created by blocks 1 to 11, already holding resourceUrl,
            // opportunityId, prospectName, prospectId and association. Blocks 12 and 13 add
            // resourceUrl by ALTER, and step 40 adds the other four only for oldVersion 12 to 39.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // association defaults to -1 rather than 0 or null, so a call row inserted without
                // it reads -1; the other three link columns default to null.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // LocationHistory is created by blocks 1 to 14 with actionType, address, provider,
            // accuracy, positionTimezone and batteryLevel included, which is why steps 41 to 43
            // start only at oldVersion 15.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // DECIMAL(9,6) gets NUMERIC affinity and no rounding is enforced, so a latitude of
                // 12.3456789 is stored with all its digits. batteryLevel defaults to -1 and
                // positionTimezone to null.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog is created by blocks 1 to 15. IsActivityPostedOnServer defaults to 0; the
            // two recording path columns have no default and stay NULL until set.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Block 1 ends after this statement. Version 1 then fails every later == test and
                // passes every < test from 19 to 37, but it is excluded from steps 38 to 43
                // because this block already created those columns.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }
        }

        // Matches the first block except that Notifications is not created, so Notifications is
        // left as it is for version 2. Prospects and every later table are still created from
        // scratch, so the database must not already contain any of them; CREATE TABLE without IF
        // NOT EXISTS raises an error on an existing table.
        if(oldVersion == 2)
        {
            // Same Prospects layout as block 1, with Latitude and Longitude present, so step 39
            // also skips oldVersion 2.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Prospects (ProspectID TEXT(100) PRIMARY KEY,FirstName TEXT(100),LastName TEXT(100),EmailAddress TEXT(100),QualityScore01 TEXT(100),EngagementScore TEXT(100),IsStarredLead INTEGER DEFAULT 0,Phone TEXT(100),Mobile TEXT(100),Source TEXT(100),ProspectActivityName_Max TEXT(100),ProspectActivityDate_Max TEXT(100),ModifiedOn TEXT(100),CreatedOn TEXT(100),ProspectStage TEXT(100),OwnerIdName TEXT(100),OwnerId TEXT(100),DoNotCall INTEGER DEFAULT 0 ,DoNotEmail INTEGER DEFAULT 0 ,ProspectAutoId TEXT(100) ,CustomFieldsJson TEXT(2500), IsSynced INTEGER DEFAULT 0, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll, IsStarredEdited INT DEFAULT 0, mxcomments_ProspectStage TEXT(2000), FlagLevel TEXT(100),FlagAdditionalInfo TEXT(500),FlagStatus TEXT(100),FlagMessage TEXT(500),FlaggingModifiedOn TEXT(50),Score TEXT(100), Latitude TEXT, Longitude TEXT);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Identical SQL to the direct branch above; both must be edited together if the
                // layout changes.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Prospects (ProspectID TEXT(100) PRIMARY KEY,FirstName TEXT(100),LastName TEXT(100),EmailAddress TEXT(100),QualityScore01 TEXT(100),EngagementScore TEXT(100),IsStarredLead INTEGER DEFAULT 0,Phone TEXT(100),Mobile TEXT(100),Source TEXT(100),ProspectActivityName_Max TEXT(100),ProspectActivityDate_Max TEXT(100),ModifiedOn TEXT(100),CreatedOn TEXT(100),ProspectStage TEXT(100),OwnerIdName TEXT(100),OwnerId TEXT(100),DoNotCall INTEGER DEFAULT 0 ,DoNotEmail INTEGER DEFAULT 0 ,ProspectAutoId TEXT(100) ,CustomFieldsJson TEXT(2500), IsSynced INTEGER DEFAULT 0, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll, IsStarredEdited INT DEFAULT 0, mxcomments_ProspectStage TEXT(2000), FlagLevel TEXT(100),FlagAdditionalInfo TEXT(500),FlagStatus TEXT(100),FlagMessage TEXT(500),FlaggingModifiedOn TEXT(50),Score TEXT(100), Latitude TEXT, Longitude TEXT);");
            }

            // Created before the two seed INSERTs below, as in block 1.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            }

            // Leaves fromDate and toDate at their null defaults.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            }

            // Completes the two seed rows that blocks 1 to 4 each insert.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            }

            // From here to the end, block 2 creates the same tables in the same order as block 1.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            }

            // Attachments appears in blocks 1 to 5, the same range as Activities.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            }

            // TaskList rows default to IsSynced 1 here too.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            }

            // Created with Direction, so versions 1 and 2 never run the Direction ALTER.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // Caller-supplied TEXT Id; duplicates fail.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // No uniqueness beyond _id.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // Includes TemplateType, so step 38 leaves version 2 alone.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Same position as in block 1: after SmsTemplates, before CallHistory.
            createTemplateTables(database);

            // Already holds the four link columns that step 40 adds for later versions.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // Already holds every column that steps 41 to 43 add.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // Last table created for version 2.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }
        }

        // Prospects already exists at version 3, so this block extends it with ALTER instead of
        // creating it; each ALTER needs the table present and the column absent, or SQLite raises
        // an error that stops the upgrade. Existing prospect rows get NULL in every column added
        // here, since none of these columns has a default.
        if(oldVersion == 3)
        {
            // Declared TEXT(200) here but TEXT(2000) in the CREATE of blocks 1 and 2; SQLite
            // ignores the width, so both give the same TEXT column. Only version 3 receives this
            // column through onUpgrade; block 4 does not add it.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN mxcomments_ProspectStage TEXT(200);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN mxcomments_ProspectStage TEXT(200);");
            }

            // First of five flag columns added for both version 3 and version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagLevel TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagLevel TEXT(100)");
            }

            // Existing rows read NULL for FlagAdditionalInfo after the ALTER.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagAdditionalInfo TEXT(500)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagAdditionalInfo TEXT(500)");
            }

            // Order among these ALTERs does not matter to SQLite, but each must run only once per
            // database.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagStatus TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagStatus TEXT(100)");
            }

            // FlagMessage TEXT(500) matches the width used in the Prospects CREATE.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagMessage TEXT(500)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagMessage TEXT(500)");
            }

            // Last of the five flag columns; Score is added at the end of this block rather than
            // here.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlaggingModifiedOn TEXT(50)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlaggingModifiedOn TEXT(50)");
            }

            // DashletSettings first appears for version 3 as a fresh table, as in blocks 1 and 2;
            // blocks 1 to 4 create it and block 5 does not.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            }

            // Seeds the first of the two default rows, with null dates.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            }

            // Seeds the second default row; the table then holds two rows.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            }

            // Activities is still created from scratch for versions up to 5.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            }

            // Attachments is created together with Activities for versions up to 5.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            }

            // TaskList is still created from scratch for versions up to 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            }

            // SmsHistory with Direction, for versions up to 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // SentSmsList, for versions up to 9.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation, for versions up to 10.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates with TemplateType, for versions up to 10.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Kept between SmsTemplates and CallHistory as in the other blocks.
            createTemplateTables(database);

            // CallHistory with all link columns, for versions up to 11.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // LocationHistory with all location columns, for versions up to 14.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog, for versions up to 15.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score is added last in every block from 3 to 16; blocks 1 and 2 include it in the
            // Prospects CREATE instead. Existing rows read NULL for Score because it has no
            // default.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Like block 3 but without mxcomments_ProspectStage, so this path expects a version-4
        // Prospects table to hold that column already while still lacking the five flag columns
        // and Score.
        if(oldVersion == 4)
        {
            // Existing rows get NULL FlagLevel; a second run on the same database would fail with
            // a duplicate column error.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagLevel TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagLevel TEXT(100)");
            }

            // Same ALTER as block 3, no default.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagAdditionalInfo TEXT(500)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagAdditionalInfo TEXT(500)");
            }

            // FlagStatus added without a default.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagStatus TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagStatus TEXT(100)");
            }

            // FlagMessage added without a default.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlagMessage TEXT(500)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlagMessage TEXT(500)");
            }

            // Last flag column for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN FlaggingModifiedOn TEXT(50)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN FlaggingModifiedOn TEXT(50)");
            }

            // Version 4 is the last one whose block creates DashletSettings.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE DashletSettings(id TEXT(100),DashletTitle TEXT(200),DateRange TEXT(50),fromDate DATETIME default null, toDate DATETIME default null)");
            }

            // Seed row with null date columns.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('newleadsdashlet','New Leads Added','Today')");
            }

            // Second seed row; blocks 1 to 4 each end up with exactly these two rows in a new
            // table.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "INSERT INTO DashletSettings(id, DashletTitle, DateRange) VALUES ('overduetask','Overdue Tasks','Today')");
            }

            // Activities created for version 4 as well.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            }

            // Attachments created for version 4 as well.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            }

            // TaskList created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            }

            // SmsHistory created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // SentSmsList created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Same position rule as the other blocks.
            createTemplateTables(database);

            // CallHistory created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // LocationHistory created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 4.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score closes the block as in block 3.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 5 leaves Prospects flags, Notifications and DashletSettings alone and starts at
        // Activities, so a version-5 database must already have the earlier tables and columns and
        // lack every table created below.
        if(oldVersion == 5)
        {
            // Version 5 is the last one that gets Activities from a CREATE.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Activities (Id Text(100) primary key,ProspectID TEXT(100),EventCode integer,EventName  TEXT, ActivityType integer,ActivityScore integer,ActivityTypeId TEXT(100),ActivityCreatedOn TEXT(100),HasAttachments int,HasLocation int, SessionID Text(100) default null, AttachmentLinks Text, AddedOn TEXT(100), Notes TEXT, Latitude Text(100),Longitude Text(100),isSynced integer default 0, failureReason  TEXT(100) default null,CustomFieldsJson TEXT(2000) DEFAULT NUll, IsEdit INTEGER DEFAULT 0,DataFieldsJson TEXT(1000) DEFAULT NUll,IsEmailType integer default 0,EmailType TEXT(100) DEFAULT NUll,IsCancelled integer default 0,IsOfflineCreatedActivity INTEGER DEFAULT 0)");
            }

            // Version 5 is also the last one that gets Attachments from a CREATE.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Attachments (AttachmentId INTEGER PRIMARY KEY AUTOINCREMENT,AttachmentName Text(100), ActivityId Text(100),ServerURL Text default null,LocalPath Text, IsActivityCreated int default 0,ProspectID TEXT(100),isLinked integer default 0,isSalesActivity integer default 0)");
            }

            // TaskList, created for versions up to 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            }

            // SmsHistory, created with Direction.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // SentSmsList, caller-supplied Id.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation, no pair uniqueness.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates with TemplateType.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Runs after SmsTemplates exists, before CallHistory.
            createTemplateTables(database);

            // CallHistory with its link columns.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // LocationHistory with battery and timezone columns.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog with posting flag defaulting to 0.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added to the existing Prospects table.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 6 begins with a helper call and then creates TaskList onward; Activities and
        // Attachments are not created here, so they must already exist.
        if(oldVersion == 6)
        {
            // Runs before any CREATE in this block; blocks 6 and 7 make this call and no other
            // block does. If it throws, nothing else in onUpgrade runs.
            upgradeLegacySchema(database);
            // Version 6 is the last one that creates TaskList.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TaskList (UserTaskId Text(100) primary key,Name TEXT(100),Description TEXT(100),RelatedEntity  INTEGER DEFAULT 0,RelatedEntityId TEXT(100),DueDate TEXT(100),Reminder INTEGER,NotifyBy TEXT(100),OwnerId TEXT(100),OwnerName TEXT(100),CreatedBy TEXT(100),CreatedByName TEXT(100),CreatedOn TEXT(100),ModifiedBy TEXT(100),ModifiedByName TEXT(100),ModifiedOn TEXT(100),RelatedEntityIdName TEXT(100),CompletedOn TEXT(100),UserTaskAutoId TEXT(100),TaskTypeConfiguration TEXT(1500),TaskTypeId TEXT(100),IsSynced INTEGER DEFAULT 1, IsEdit INTEGER DEFAULT 0,FailureReason TEXT(2000) DEFAULT NUll,StatusCode TEXT(20) DEFAULT NUll,StatusReason TEXT(20) DEFAULT NUll,InitialTaskStatus INTEGER DEFAULT 0,FinalTaskStatus INTEGER DEFAULT 0)");
            }

            // SmsHistory created with Direction default 0.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // SentSmsList created for version 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation created for version 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates created for version 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Same position as in the other blocks.
            createTemplateTables(database);

            // CallHistory created for version 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // LocationHistory created for version 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 6.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 7 runs the same helper as version 6 and then starts at SmsHistory; TaskList is
        // not created, so it must already exist.
        if(oldVersion == 7)
        {
            // Called first, as in block 6.
            upgradeLegacySchema(database);

            // SmsHistory created with Direction for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // SentSmsList created for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation created for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates created for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Position kept between SmsTemplates and CallHistory.
            createTemplateTables(database);

            // CallHistory created for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // LocationHistory created for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 7.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 8 has no helper call and starts at SmsHistory.
        if(oldVersion == 8)
        {
            // Version 8 is the last one whose SmsHistory comes from a CREATE with Direction
            // included.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsHistory (Id INTEGER PRIMARY KEY AUTOINCREMENT, Origin TEXT(15), Body TEXT(5000), Time TEXT(35),Direction integer default 0)");
            }

            // SentSmsList created for version 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation created for version 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates created for version 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Same position as in the other blocks.
            createTemplateTables(database);

            // CallHistory created for version 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // LocationHistory created for version 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 8.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 9 assumes SmsHistory already exists without Direction and starts by creating
        // SentSmsList.
        if(oldVersion == 9)
        {
            // Version 9 is the last one that creates SentSmsList.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SentSmsList (Id TEXT(100) PRIMARY KEY, PhoneNumber TEXT(20), MessageBody TEXT(2000),ProspectId TEXT(50),NotificationId TEXT(50),LeadName TEXT(50),OriginalMessagePartsCount INTEGER,SentMessagePartsCount INTEGER,groupId Text(100) default null,status INTEGER default 0,emailAddress TEXT(100) default null,FirstName TEXT(100),LastName TEXT(100))");
            }

            // PhoneNumberToLeadRelation created for version 9.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // SmsTemplates created for version 9.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Same position rule as the other blocks.
            createTemplateTables(database);

            // CallHistory created for version 9.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // Adds Direction to the existing SmsHistory table; thanks to default 0, every existing
            // message row reads Direction 0 after the ALTER. Running it on a table that already
            // has Direction would fail.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            }

            // LocationHistory created for version 9.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 9.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 9.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 10 assumes SentSmsList exists and starts at PhoneNumberToLeadRelation.
        if(oldVersion == 10)
        {
            // Version 10 is the last one that creates PhoneNumberToLeadRelation.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE PhoneNumberToLeadRelation (_id INTEGER PRIMARY KEY AUTOINCREMENT,LeadId TEXT(40), PhoneNumber TEXT(20))");
            }

            // Version 10 is also the last one that creates SmsTemplates with TemplateType, which
            // is why step 38 uses oldVersion above 10.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmsTemplates (_id INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT(500), Value TEXT(1000), IsDefaultForMissedCall INTEGER DEFAULT 0, IsDefaultForNotAnsweredCall INTEGER DEFAULT 0, Type Text(100), TemplateType INTEGER DEFAULT 0);");
            }

            // Last block that makes this call.
            createTemplateTables(database);

            // CallHistory created for version 10.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // Existing SmsHistory rows read Direction 0.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            }

            // LocationHistory created for version 10.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 10.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 10.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 11 assumes SmsTemplates exists without TemplateType, so step 38 adds that column
        // later; here it starts with CallHistory.
        if(oldVersion == 11)
        {
            // Version 11 is the last one that creates CallHistory, so step 40 starts at oldVersion
            // 12.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE CallHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT(15), direction INTEGER, status INTEGER, duration INTEGER, time TEXT(50), resourceUrl TEXT(200), opportunityId Text(200) default null, prospectName Text(200) default null, prospectId Text(200) default null, association INTEGER default -1);");
            }

            // Existing SmsHistory rows read Direction 0.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            }

            // LocationHistory created for version 11.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 11.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 11.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 12 assumes CallHistory exists without resourceUrl and SmsHistory without
        // Direction, and extends both before creating the newer tables.
        if(oldVersion == 12)
        {
            // resourceUrl has no default, so existing call rows read NULL. The four link columns
            // come afterwards from step 40, since 12 lies between 11 and 40.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE CallHistory ADD COLUMN resourceUrl Text(200)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE CallHistory ADD COLUMN resourceUrl Text(200)");
            }

            // Version 12 is the last one given the Direction ALTER.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE SmsHistory ADD COLUMN Direction integer default 0");
            }

            // LocationHistory created for version 12.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 12.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 12.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 13 adds resourceUrl but no longer touches SmsHistory, so it expects Direction to
        // be present already.
        if(oldVersion == 13)
        {
            // Existing call rows read NULL for resourceUrl; version 13 is the last one given this
            // ALTER.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE CallHistory ADD COLUMN resourceUrl Text(200)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE CallHistory ADD COLUMN resourceUrl Text(200)");
            }

            // LocationHistory created for version 13.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 13.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 13.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 14 only creates LocationHistory and callLog and adds Score.
        if(oldVersion == 14)
        {
            // Version 14 is the last one whose LocationHistory comes from a CREATE; from 15 on,
            // steps 41 to 43 add the newer location columns instead.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE LocationHistory (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time TEXT(50), actionType TEXT, address TEXT, provider TEXT, accuracy REAL, positionTimezone TEXT(50) default null, batteryLevel INTEGER DEFAULT -1)");
            }

            // callLog created for version 14.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 14.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 15 only creates callLog and adds Score.
        if(oldVersion == 15)
        {
            // Version 15 is the last one that creates callLog.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE callLog (_id INTEGER PRIMARY KEY AUTOINCREMENT, PhoneNumber TEXT(15), CallStartTime TEXT(50),IsActivityPostedOnServer INTEGER DEFAULT 0, LocalRecordingPath  TEXT(500),ServerRecordingPath TEXT(500))");
            }

            // Score added for version 15.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 16 only needs Score; every other table and column is expected to be in place
        // already.
        if(oldVersion == 16)
        {
            // Existing prospect rows read NULL for Score.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE Prospects ADD COLUMN Score TEXT(100)");
            }
        }

        // Version 17 delegates entirely to one helper; no == 18 block exists, so version 18 goes
        // straight to the threshold steps.
        if(oldVersion == 17){
            // Whatever this helper does is the only exact-match work for version 17; an exception
            // from it skips all later steps.
            upgradeFromVersion17(database);
        }

        // From here on, each step runs for every oldVersion below its threshold, apart from the
        // column steps from 38 on, which also skip the versions whose block already created those
        // columns. A database at version 1 therefore receives the steps from 19 through 37, in order.
        if(oldVersion < 19)
        {
            // No == block exists for version 18, so it starts here. TasksNew uses the layout
            // shared by several later tables: a TEXT Id primary key, OriginalCopy and ModifiedCopy
            // text, IsModified and IsPresentOnServer flags defaulting to 0, and integer CreatedOn
            // and ModifiedOn.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TasksNew (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // A row inserted with only Id and OriginalCopy reads IsModified 0 and
                // IsPresentOnServer 0, with NULL timestamps.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TasksNew (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 19; for 19 itself this is the first statement executed.
        if(oldVersion < 20)
        {
            // SmartViewID is the unique key, so each smart view id maps to one ItemsID value.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE SmartViewsEntity (SmartViewID TEXT PRIMARY KEY, ItemsID TEXT)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE SmartViewsEntity (SmartViewID TEXT PRIMARY KEY, ItemsID TEXT)");
            }
        }

        // Runs for every oldVersion up to 20.
        if(oldVersion < 21)
        {
            // The type test is done once and reused for both statements in this step; the handle
            // cannot change type during the call, so the result is the same as repeating the
            // check.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // IF NOT EXISTS makes this a no-op when CompletedRoutePlan is already present, unlike
            // most CREATEs in this method, which fail on an existing table.
            if(!isPlatformDb)
                database.execSQL("CREATE TABLE IF NOT EXISTS CompletedRoutePlan (Id TEXT PRIMARY KEY,Date DATE,RoutePlan TEXT,RoutePlanParameters TEXT,Type INTEGER,IsCompleted INTEGER DEFAULT 0)");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS CompletedRoutePlan (Id TEXT PRIMARY KEY,Date DATE,RoutePlan TEXT,RoutePlanParameters TEXT,Type INTEGER,IsCompleted INTEGER DEFAULT 0)");

            // Also guarded by IF NOT EXISTS, so this step can run against a database where either
            // route-plan table already exists without aborting the upgrade.
            if(!isPlatformDb)
                database.execSQL("CREATE TABLE IF NOT EXISTS RoutePlanOutputNode (Id TEXT PRIMARY KEY,ActionDate INTEGER,RouteOutputNode TEXT,Type INTEGER,NodeType INTEGER)");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS RoutePlanOutputNode (Id TEXT PRIMARY KEY,ActionDate INTEGER,RouteOutputNode TEXT,Type INTEGER,NodeType INTEGER)");
        }

        // Runs for every oldVersion up to 21.
        if(oldVersion < 22)
        {
            // Uses a TEXT Id primary key; duration is INTEGER and timeStamp is TEXT, so callers
            // choose the timestamp format.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE table_device_call_log_history (Id TEXT PRIMARY KEY, callType INTEGER, duration INTEGER, timeStamp TEXT,phoneNumber TEXT)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_device_call_log_history (Id TEXT PRIMARY KEY, callType INTEGER, duration INTEGER, timeStamp TEXT,phoneNumber TEXT)");
            }
        }

        // Runs for every oldVersion up to 22.
        if(oldVersion < 23)
        {
            // Same seven-column layout as TasksNew.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE table_device_sms_log_history (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_device_sms_log_history (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 23.
        if(oldVersion < 24)
        {
            // Same layout as TasksNew; the unique Id allows one row per settings key.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE table_meta_settings (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_meta_settings (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 24.
        if(oldVersion < 25)
        {
            // Computed once and reused for both tables in this step.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // time, distance and apiDistance are INTEGER while the Accurate variants and accuracy
            // are DECIMAL(9,6), which SQLite stores with NUMERIC affinity, so fractional distances
            // keep their decimals there.
            if(!isPlatformDb)
                database.execSQL("CREATE TABLE table_current_location_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time INTEGER, distance INTEGER, apiDistance INTEGER, distanceAccurate DECIMAL(9,6), apiDistanceAccurate DECIMAL(9,6), accuracy DECIMAL(9,6), date TEXT(50) )");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_current_location_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, latitude DECIMAL(9,6), longitude DECIMAL(9,6), time INTEGER, distance INTEGER, apiDistance INTEGER, distanceAccurate DECIMAL(9,6), apiDistanceAccurate DECIMAL(9,6), accuracy DECIMAL(9,6), date TEXT(50) )");
            }

            // isSynced has no default here, so daily rows inserted without it read NULL rather
            // than 0.
            if(!isPlatformDb)
                database.execSQL("CREATE TABLE table_daily_location_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT(50), isSynced INTEGER, TotalDistance INTEGER, TotalAPIDistance INTEGER,  TotalDistanceAccurate DECIMAL(9,6), TotalApiDistanceAccurate DECIMAL(9,6), accuracy DECIMAL(9,6) )");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_daily_location_history (_id INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT(50), isSynced INTEGER, TotalDistance INTEGER, TotalAPIDistance INTEGER,  TotalDistanceAccurate DECIMAL(9,6), TotalApiDistanceAccurate DECIMAL(9,6), accuracy DECIMAL(9,6) )");
            }
        }

        // Runs for every oldVersion up to 25.
        if(oldVersion < 26)
        {
            // The adjacent string literals are joined at compile time into one statement. A column
            // named Filter inside a table named Filter is accepted by SQLite.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE Filter(Id TEXT PRIMARY KEY ," +
                        "FilterWorkArea INTEGER DEFAULT 0," +
                        "FilterWorkAreaId TEXT," +
                        "Filter TEXT);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // FilterWorkArea defaults to 0; Id is the unique key.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Filter(Id TEXT PRIMARY KEY ," +
                        "FilterWorkArea INTEGER DEFAULT 0," +
                        "FilterWorkAreaId TEXT," +
                        "Filter TEXT);");
            }
        }

        // Runs for every oldVersion up to 26.
        if(oldVersion < 27)
        {
            // No uniqueness on source and destination, so the same pair can be cached more than
            // once with different dates.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE table_route_distance_data (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        " source TEXT(150), destination TEXT(150), distance INTEGER, durations INTEGER, date INTEGER)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_route_distance_data (_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                        " source TEXT(150), destination TEXT(150), distance INTEGER, durations INTEGER, date INTEGER)");
            }
        }

        // Runs for every oldVersion up to 27.
        if (oldVersion < 28) {
            // Reused for both tables in this step.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // Same seven-column layout as TasksNew.
            if (!isPlatformDb)
                database.execSQL("CREATE TABLE AccountsTypeOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else {
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                // Executed through the wrapper with the same SQL text as the direct branch.
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE AccountsTypeOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }

            // Same layout again, for a second table in this step.
            if (!isPlatformDb)
                database.execSQL("CREATE TABLE TableAccountsTypeFormsOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else {
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TableAccountsTypeFormsOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 28.
        if(oldVersion < 29)
        {
            // TableFormsCache has no primary key, so the same Id and Type can be stored in several
            // rows and an insert never fails on duplicates.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TableFormsCache(Id TEXT ,Type INTEGER, Json TEXT, CreatedOn INTEGER);");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TableFormsCache(Id TEXT ,Type INTEGER, Json TEXT, CreatedOn INTEGER);");
            }
        }

        // Runs for every oldVersion up to 29.
        if (oldVersion < 30)
        {
            // _id is an autoincrement rowid alias; eventId and taskId are not unique, so one task
            // can map to several events.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE calendar_events_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT, taskId TEXT, date INTEGER)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE calendar_events_data (_id INTEGER PRIMARY KEY AUTOINCREMENT, eventId TEXT, taskId TEXT, date INTEGER)");
            }
        }

        // Runs for every oldVersion up to 30.
        if(oldVersion < 31)
        {
            // Reused for both tables in this step.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // State is free TEXT with no default, and CreatedOn and ModifiedOn are INTEGER.
            if (!isPlatformDb)
                database.execSQL("CREATE TABLE PendingRecording(Id TEXT PRIMARY KEY, MainObject TEXT, StateData TEXT, State TEXT, CreatedOn INTEGER, ModifiedOn INTEGER)");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "CREATE TABLE PendingRecording(Id TEXT PRIMARY KEY, MainObject TEXT, StateData TEXT, State TEXT, CreatedOn INTEGER, ModifiedOn INTEGER)");

            // Geocoder_Cache uses the shared seven-column layout.
            if(!isPlatformDb)
                database.execSQL("CREATE TABLE Geocoder_Cache (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else {
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE Geocoder_Cache (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 31.
        if(oldVersion < 32)
        {
            // Keyed by UserId, so each user has at most one row.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE TableUsersMeta(UserId TEXT PRIMARY KEY, FirstName TEXT, LastName TEXT, Name TEXT, EmailAddress TEXT)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE TableUsersMeta(UserId TEXT PRIMARY KEY, FirstName TEXT, LastName TEXT, Name TEXT, EmailAddress TEXT)");
            }
        }

        // Runs for every oldVersion up to 32.
        if (oldVersion < 33)
        {
            // Reused for both tables in this step.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // Extends the shared layout with IsDeleted defaulting to 0 and a DeletedOn integer, so
            // a row inserted without them reads IsDeleted 0 and DeletedOn NULL.
            if(!isPlatformDb)
                database.execSQL("CREATE TABLE TableOpportunityListOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0 , IsDeleted INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER, DeletedOn INTEGER)");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "CREATE TABLE TableOpportunityListOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0 , IsDeleted INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER, DeletedOn INTEGER)");

            // Plain shared layout, with no delete columns.
            if(!isPlatformDb)
                database.execSQL("CREATE TABLE TableActivityHistoryOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "CREATE TABLE TableActivityHistoryOfflineEntity (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
        }

        // Runs for every oldVersion up to 33.
        if (oldVersion < 34) {
            // Unlike its siblings, Id here is INTEGER PRIMARY KEY AUTOINCREMENT, so callers can
            // omit it and SQLite assigns ever-increasing ids.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE table_user_device_log (Id INTEGER PRIMARY KEY AUTOINCREMENT, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_user_device_log (Id INTEGER PRIMARY KEY AUTOINCREMENT, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 34.
        if (oldVersion < 35) {
            // Shared seven-column layout with a TEXT Id.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE table_csb_events (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else
            {   android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_csb_events (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 35.
        if (oldVersion < 36) {
            // Shared seven-column layout with a TEXT Id.
            if (!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE table_account_activity_form (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else {
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE table_account_activity_form (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // Runs for every oldVersion up to 36; for 36 this is the first statement run, and a
        // version-37 database starts at step 38 instead.
        if (oldVersion < 37) {
            // Last CREATE in the method; every later step only adds columns.
            if (!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("CREATE TABLE firebaseNotifications (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            else {
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "CREATE TABLE firebaseNotifications (Id TEXT PRIMARY KEY, OriginalCopy TEXT,ModifiedCopy TEXT,IsModified INTEGER DEFAULT 0,IsPresentOnServer INTEGER DEFAULT 0,CreatedOn INTEGER,ModifiedOn INTEGER)");
            }
        }

        // With oldVersion 10, 10 > 10 is false and the column comes from block 10's CREATE; with
        // 11 the ALTER runs, and with 38 or more this step is skipped.
        if (oldVersion > 10 && oldVersion < 38) {
            // The SmsTemplates CREATE in blocks 1 through 10 already includes TemplateType, so
            // this ALTER runs only for versions 11 through 37, where the table does not have that
            // column yet.
            if (!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE SmsTemplates ADD COLUMN TemplateType INTEGER DEFAULT 0");
            else {
                // Same ALTER through the wrapper; existing template rows read TemplateType 0
                // afterwards.
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE SmsTemplates ADD COLUMN TemplateType INTEGER DEFAULT 0");
            }
        }

        // oldVersion 2 is skipped because block 2 created Prospects with both columns; oldVersion
        // 3 runs this step. Both columns are TEXT with no default, so existing prospect rows read
        // NULL.
        if (oldVersion > 2 && oldVersion < 39) {
            // Reused for both ALTERs in this step.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // Fails if Prospects already has Latitude, so the lower bound must stay above the last
            // version whose block creates Prospects.
            if (!isPlatformDb)
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Latitude TEXT");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE Prospects ADD COLUMN Latitude TEXT");

            // Added after Latitude; if the Latitude ALTER throws, this one never runs.
            if (!isPlatformDb)
                database.execSQL("ALTER TABLE Prospects ADD COLUMN Longitude TEXT");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE Prospects ADD COLUMN Longitude TEXT");
        }

        // oldVersion 11 is skipped because block 11 created CallHistory with these columns; 12
        // runs block 12 and then this step, ending with resourceUrl plus all four link columns.
        if (oldVersion > 11 && oldVersion < 40)
        {
            // Reused for all four ALTERs in this step.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // Existing call rows read NULL for opportunityId.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE CallHistory ADD COLUMN opportunityId Text(200) default null");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE CallHistory ADD COLUMN opportunityId Text(200) default null");

            // Existing call rows read NULL for prospectName.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE CallHistory ADD COLUMN prospectName Text(200) default null");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE CallHistory ADD COLUMN prospectName Text(200) default null");

            // Existing call rows read NULL for prospectId.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE CallHistory ADD COLUMN prospectId Text(200) default null");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE CallHistory ADD COLUMN prospectId Text(200) default null");

            // Existing call rows read -1 for association, the same default used by the CREATE in
            // blocks 1 to 11.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE CallHistory ADD COLUMN association INTEGER default -1");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE CallHistory ADD COLUMN association INTEGER default -1");
        }

        // oldVersion 14 is skipped because block 14 created LocationHistory with these columns; 15
        // runs block 15 and then steps 41, 42 and 43.
        if(oldVersion > 14 && oldVersion < 41)
        {
            // Reused for all four ALTERs in this step.
            boolean isPlatformDb = (Object) database instanceof android.database.sqlite.SQLiteDatabase;

            // Existing location rows read NULL for actionType.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE LocationHistory ADD COLUMN actionType TEXT");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE LocationHistory ADD COLUMN actionType TEXT");

            // Existing location rows read NULL for address.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE LocationHistory ADD COLUMN address TEXT");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE LocationHistory ADD COLUMN address TEXT");

            // Existing location rows read NULL for provider.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE LocationHistory ADD COLUMN provider TEXT");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE LocationHistory ADD COLUMN provider TEXT");

            // accuracy is REAL with no default, so existing rows read NULL.
            if(!isPlatformDb)
                database.execSQL("ALTER TABLE LocationHistory ADD COLUMN accuracy REAL");
            else
                SQLiteInstrumentation.execSQL((android.database.sqlite.SQLiteDatabase) (Object) database, "ALTER TABLE LocationHistory ADD COLUMN accuracy REAL");
        }

        // Runs for oldVersion 15 to 41; a version-41 database gets only this column and
        // batteryLevel.
        if(oldVersion > 14 && oldVersion < 42){
            // Existing location rows read NULL for positionTimezone.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE LocationHistory ADD COLUMN positionTimezone TEXT(50) default null");
            else{
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE LocationHistory ADD COLUMN positionTimezone TEXT(50) default null");
            }
        }

        // Runs for oldVersion 15 to 42; for 42 it is the only statement executed, and for 43 or
        // above onUpgrade makes no change at all.
        if(oldVersion > 14 && oldVersion < 43){
            // Existing location rows read -1 for batteryLevel, matching the default in the
            // LocationHistory CREATE.
            if(!((Object) database instanceof android.database.sqlite.SQLiteDatabase))
                database.execSQL("ALTER TABLE LocationHistory ADD COLUMN batteryLevel INTEGER default -1");
            else{
                android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) (Object) database;
                SQLiteInstrumentation.execSQL(db, "ALTER TABLE LocationHistory ADD COLUMN batteryLevel INTEGER default -1");
            }
        }
    }
}
