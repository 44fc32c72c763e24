/*
 * Builds and manages the eight-table SQLite schema behind LSDatabase. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, then wraps it in
 * the helper made by the configuration's factory. Every SQL statement goes through a branch pair
 * that either runs it on the handle directly or passes it to SQLiteInstrumentation, chosen by the
 * handle's runtime type. clearAllTables empties the same eight tables in one transaction, then
 * checkpoints and vacuums. Each DAO getter lazily builds one implementation bound to this
 * database, and getRequiredTypeConverters reports the converter classes each implementation needs.
 */
package com.brilerel.app.db.room;

import android.database.sqlite.SQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import shared.AutoMigrationSpec;
import shared.CallTrackingDao;
import shared.CallTrackingDao_Impl;
import shared.DBUtil;
import shared.DatabaseConfiguration;
import shared.DynamicFormDao;
import shared.DynamicFormDao_Impl;
import shared.EntityFilterDao;
import shared.EntityFilterDao_Impl;
import shared.InvalidationTracker;
import shared.JourneyPlannerDao;
import shared.JourneyPlannerDao_Impl;
import shared.LeadTypeFormDao;
import shared.LeadTypeFormDao_Impl;
import shared.Migration;
import shared.RetrieveLeadDao;
import shared.RetrieveLeadDao_Impl;
import shared.RoomOpenHelper;
import shared.RoomOpenHelper.ValidationResult;
import shared.SupportSQLiteDatabase;
import shared.SupportSQLiteOpenHelper;
import shared.TableInfo;
import shared.TerritoryDao;
import shared.TerritoryDao_Impl;
import shared.UserMetaDao;
import shared.UserMetaDao_Impl;

/**
 * Concrete LSDatabase that supplies the table list, schema checks and DAO instances; each of the
 * eight volatile fields caches one DAO and is written only inside its own getter while holding the
 * lock on this object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LSDatabase_Impl extends LSDatabase {
  // Null until userMetaDao() first runs; volatile so that a thread reading it outside the
  // synchronized block sees a fully built DAO once the reference is non-null, which the
  // double-checked getters below rely on.
  private volatile UserMetaDao _userMetaDao;

  private volatile TerritoryDao _territoryDao;

  private volatile JourneyPlannerDao _journeyPlannerDao;

  private volatile CallTrackingDao _callTrackingDao;

  private volatile DynamicFormDao _dynamicFormDao;

  private volatile RetrieveLeadDao _retrieveLeadDao;

  private volatile EntityFilterDao _entityFilterDao;

  private volatile LeadTypeFormDao _leadTypeFormDao;

  // Builds, but does not open, the helper for the database file named in configuration. The
  // RoomOpenHelper made here is installed as the helper's callback, so the delegate methods below
  // are what that helper calls back into.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is built with 6, and two hash strings follow it; the first is the same literal
    // that createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      // Creates the eight entity tables and then room_master_table. Every CREATE uses IF NOT
      // EXISTS, so on a file that already holds a table, that table's columns stay as they are;
      // onValidateSchema is what compares them. The closing INSERT OR REPLACE targets id 42, so
      // repeated runs keep a single row there instead of adding duplicates.
      @Override
      public void createAllTables(final SupportSQLiteDatabase _db) {
        // true when the handle is a framework SQLiteDatabase, whose statements go through New Relic's instrumentation
        boolean _isWal = _db instanceof SQLiteDatabase;
        // Each statement appears twice, once per branch, so a change to a table definition has to
        // be made in both strings and in the matching TableInfo in onValidateSchema.
        if (!_isWal) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `user_meta` (`UserId` TEXT NOT NULL, `FirstName` TEXT, `LastName` TEXT, `Name` TEXT, `EmailAddress` TEXT, PRIMARY KEY(`UserId`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `user_meta` (`UserId` TEXT NOT NULL, `FirstName` TEXT, `LastName` TEXT, `Name` TEXT, `EmailAddress` TEXT, PRIMARY KEY(`UserId`))");
        }
        if (!_isWal) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `nearMeTerritories` (`TerritoryId` TEXT NOT NULL, `TerritoryInfo` TEXT, `ColorCode` TEXT, `TerritoryModel` TEXT, PRIMARY KEY(`TerritoryId`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `nearMeTerritories` (`TerritoryId` TEXT NOT NULL, `TerritoryInfo` TEXT, `ColorCode` TEXT, `TerritoryModel` TEXT, PRIMARY KEY(`TerritoryId`))");
        }
        if (!_isWal) {
          // journeyPlanner is keyed on Date, not JourneyPlannerID: two routes saved with the same
          // Date text conflict on the key even when their IDs differ, while JourneyPlannerID is
          // only required to be non-null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `journeyPlanner` (`JourneyPlannerID` INTEGER NOT NULL, `Date` TEXT NOT NULL, `JPRouteJson` TEXT, PRIMARY KEY(`Date`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `journeyPlanner` (`JourneyPlannerID` INTEGER NOT NULL, `Date` TEXT NOT NULL, `JPRouteJson` TEXT, PRIMARY KEY(`Date`))");
        }
        if (!_isWal) {
          // callId is the only nullable INTEGER in this table; timeStamp and association are NOT
          // NULL, and onValidateSchema mirrors this with true for those two and false for callId.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `callTrackingEntityDetail` (`id` TEXT NOT NULL, `phoneNumber` TEXT, `opportunityId` TEXT, `opportunityEventCode` TEXT, `timeStamp` INTEGER NOT NULL, `callId` INTEGER, `association` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `callTrackingEntityDetail` (`id` TEXT NOT NULL, `phoneNumber` TEXT, `opportunityId` TEXT, `opportunityEventCode` TEXT, `timeStamp` INTEGER NOT NULL, `callId` INTEGER, `association` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        if (!_isWal) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `dynamicFormDefinitionTable` (`formId` TEXT NOT NULL, `modifiedOn` INTEGER NOT NULL, `formData` TEXT, PRIMARY KEY(`formId`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `dynamicFormDefinitionTable` (`formId` TEXT NOT NULL, `modifiedOn` INTEGER NOT NULL, `formData` TEXT, PRIMARY KEY(`formId`))");
        }
        if (!_isWal) {
          // phoneNumber is the key, so there is at most one row per number; modifiedOn and
          // isPhoneNumberKnown are NOT NULL integers, while prospectId and prospect may be null.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `table_retrieve_lead_by_phone_number` (`phoneNumber` TEXT NOT NULL, `modifiedOn` INTEGER NOT NULL, `prospectId` TEXT, `isPhoneNumberKnown` INTEGER NOT NULL, `prospect` TEXT, PRIMARY KEY(`phoneNumber`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `table_retrieve_lead_by_phone_number` (`phoneNumber` TEXT NOT NULL, `modifiedOn` INTEGER NOT NULL, `prospectId` TEXT, `isPhoneNumberKnown` INTEGER NOT NULL, `prospect` TEXT, PRIMARY KEY(`phoneNumber`))");
        }
        if (!_isWal) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `entitySelectedFilters` (`entityId` TEXT NOT NULL, `selectedFilter` TEXT, PRIMARY KEY(`entityId`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `entitySelectedFilters` (`entityId` TEXT NOT NULL, `selectedFilter` TEXT, PRIMARY KEY(`entityId`))");
        }
        if (!_isWal) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `table_lead_type_form` (`leadTypeName` TEXT NOT NULL, `leadTypeForm` TEXT, PRIMARY KEY(`leadTypeName`))");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS `table_lead_type_form` (`leadTypeName` TEXT NOT NULL, `leadTypeForm` TEXT, PRIMARY KEY(`leadTypeName`))");
        }
        if (!_isWal) {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        if (!_isWal) {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa950d80c627070198bb02fd2544f020')");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa950d80c627070198bb02fd2544f020')");
        }
      }

      // Drops the eight entity tables and leaves room_master_table in place. Each registered
      // callback's onDestructiveMigration runs only after all drops, so callbacks see the entity
      // tables already gone. IF EXISTS lets this run on a file where some of the tables were never
      // created.
      @Override
      public void dropAllTables(final SupportSQLiteDatabase _db) {
        boolean _isWal = _db instanceof SQLiteDatabase;
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `user_meta`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `user_meta`");
        }
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `nearMeTerritories`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `nearMeTerritories`");
        }
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `journeyPlanner`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `journeyPlanner`");
        }
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `callTrackingEntityDetail`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `callTrackingEntityDetail`");
        }
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `dynamicFormDefinitionTable`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `dynamicFormDefinitionTable`");
        }
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `table_retrieve_lead_by_phone_number`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `table_retrieve_lead_by_phone_number`");
        }
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `entitySelectedFilters`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `entitySelectedFilters`");
        }
        if (!_isWal) {
          _db.execSQL("DROP TABLE IF EXISTS `table_lead_type_form`");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DROP TABLE IF EXISTS `table_lead_type_form`");
        }
        // mCallbacks is inherited and can be null when nothing was registered; the size is read
        // once, before the first callback runs.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Does no schema work itself, since tables come from createAllTables; it only forwards
      // onCreate to each registered callback in list order.
      @Override
      public void onCreate(final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // The order matters here: the handle is stored in mDatabase and handed to
      // internalInitInvalidationTracker before any callback's onOpen runs, so callbacks run with
      // both already in place.
      @Override
      public void onOpen(final SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // DBUtil.dropFtsSyncTriggers is the only pre-migration step.
      @Override
      public void onPreMigrate(final SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the live schema with the expected one, table by table, in the same order as
      // createAllTables. For each table it builds a TableInfo from hard-coded columns with empty
      // foreign-key and index sets, reads the actual one with TableInfo.read, and returns a failed
      // result on the first mismatch, so only the first differing table is reported. A passing
      // result with a null message is returned only after all eight tables compare equal.
      @Override
      public ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
        // The initial capacity of each column map equals that table's column count, here 5.
        final HashMap<String, TableInfo.Column> _columnsUserMeta = new HashMap<String, TableInfo.Column>(5);
        // In each Column the boolean tracks NOT NULL and the int is the primary-key position:
        // UserId is TEXT NOT NULL PRIMARY KEY, so it gets true and 1, while FirstName, nullable
        // and not a key, gets false and 0.
        _columnsUserMeta.put("UserId", new TableInfo.Column("UserId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMeta.put("FirstName", new TableInfo.Column("FirstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMeta.put("LastName", new TableInfo.Column("LastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMeta.put("Name", new TableInfo.Column("Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserMeta.put("EmailAddress", new TableInfo.Column("EmailAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserMeta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserMeta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserMeta = new TableInfo("user_meta", _columnsUserMeta, _foreignKeysUserMeta, _indicesUserMeta);
        final TableInfo _existingUserMeta = TableInfo.read(_db, "user_meta");
        if (!_infoUserMeta.equals(_existingUserMeta)) {
          // The message gives the table name, the entity class in parentheses, then the expected
          // and found TableInfo on separate lines, which is enough to see which column differs.
          return new ValidationResult(false, "user_meta(com.brilerel.app.db.room.usermeta.UserMeta).\n"
                  + " Expected:\n" + _infoUserMeta + "\n"
                  + " Found:\n" + _existingUserMeta);
        }
        final HashMap<String, TableInfo.Column> _columnsNearMeTerritories = new HashMap<String, TableInfo.Column>(4);
        _columnsNearMeTerritories.put("TerritoryId", new TableInfo.Column("TerritoryId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearMeTerritories.put("TerritoryInfo", new TableInfo.Column("TerritoryInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearMeTerritories.put("ColorCode", new TableInfo.Column("ColorCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNearMeTerritories.put("TerritoryModel", new TableInfo.Column("TerritoryModel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNearMeTerritories = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNearMeTerritories = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNearMeTerritories = new TableInfo("nearMeTerritories", _columnsNearMeTerritories, _foreignKeysNearMeTerritories, _indicesNearMeTerritories);
        final TableInfo _existingNearMeTerritories = TableInfo.read(_db, "nearMeTerritories");
        if (!_infoNearMeTerritories.equals(_existingNearMeTerritories)) {
          return new ValidationResult(false, "nearMeTerritories(com.brilerel.app.models.nearmerefactor.FSTerritoryAPIModel).\n"
                  + " Expected:\n" + _infoNearMeTerritories + "\n"
                  + " Found:\n" + _existingNearMeTerritories);
        }
        final HashMap<String, TableInfo.Column> _columnsJourneyPlanner = new HashMap<String, TableInfo.Column>(3);
        // A worked case of the key rule: JourneyPlannerID is NOT NULL but not part of the key, so
        // true and 0; Date is NOT NULL and is the key, so true and 1.
        _columnsJourneyPlanner.put("JourneyPlannerID", new TableInfo.Column("JourneyPlannerID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPlanner.put("Date", new TableInfo.Column("Date", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJourneyPlanner.put("JPRouteJson", new TableInfo.Column("JPRouteJson", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJourneyPlanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJourneyPlanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJourneyPlanner = new TableInfo("journeyPlanner", _columnsJourneyPlanner, _foreignKeysJourneyPlanner, _indicesJourneyPlanner);
        final TableInfo _existingJourneyPlanner = TableInfo.read(_db, "journeyPlanner");
        if (!_infoJourneyPlanner.equals(_existingJourneyPlanner)) {
          return new ValidationResult(false, "journeyPlanner(com.brilerel.app.db.room.journeyplanner.JourneyPlannerRoute).\n"
                  + " Expected:\n" + _infoJourneyPlanner + "\n"
                  + " Found:\n" + _existingJourneyPlanner);
        }
        final HashMap<String, TableInfo.Column> _columnsCallTrackingEntityDetail = new HashMap<String, TableInfo.Column>(7);
        _columnsCallTrackingEntityDetail.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallTrackingEntityDetail.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallTrackingEntityDetail.put("opportunityId", new TableInfo.Column("opportunityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallTrackingEntityDetail.put("opportunityEventCode", new TableInfo.Column("opportunityEventCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallTrackingEntityDetail.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallTrackingEntityDetail.put("callId", new TableInfo.Column("callId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // association is NOT NULL in the CREATE statement, hence true; a change to its nullability
        // there without a change here makes validation fail on this table.
        _columnsCallTrackingEntityDetail.put("association", new TableInfo.Column("association", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallTrackingEntityDetail = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallTrackingEntityDetail = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallTrackingEntityDetail = new TableInfo("callTrackingEntityDetail", _columnsCallTrackingEntityDetail, _foreignKeysCallTrackingEntityDetail, _indicesCallTrackingEntityDetail);
        final TableInfo _existingCallTrackingEntityDetail = TableInfo.read(_db, "callTrackingEntityDetail");
        if (!_infoCallTrackingEntityDetail.equals(_existingCallTrackingEntityDetail)) {
          return new ValidationResult(false, "callTrackingEntityDetail(com.brilerel.app.db.room.opportunitycallmapping.CallTrackingEntityDetail).\n"
                  + " Expected:\n" + _infoCallTrackingEntityDetail + "\n"
                  + " Found:\n" + _existingCallTrackingEntityDetail);
        }
        final HashMap<String, TableInfo.Column> _columnsDynamicFormDefinitionTable = new HashMap<String, TableInfo.Column>(3);
        _columnsDynamicFormDefinitionTable.put("formId", new TableInfo.Column("formId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicFormDefinitionTable.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDynamicFormDefinitionTable.put("formData", new TableInfo.Column("formData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDynamicFormDefinitionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDynamicFormDefinitionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDynamicFormDefinitionTable = new TableInfo("dynamicFormDefinitionTable", _columnsDynamicFormDefinitionTable, _foreignKeysDynamicFormDefinitionTable, _indicesDynamicFormDefinitionTable);
        final TableInfo _existingDynamicFormDefinitionTable = TableInfo.read(_db, "dynamicFormDefinitionTable");
        if (!_infoDynamicFormDefinitionTable.equals(_existingDynamicFormDefinitionTable)) {
          return new ValidationResult(false, "dynamicFormDefinitionTable(com.brilerel.app.db.room.dyanmicforms.DynamicFormDefinition).\n"
                  + " Expected:\n" + _infoDynamicFormDefinitionTable + "\n"
                  + " Found:\n" + _existingDynamicFormDefinitionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsTableRetrieveLeadByPhoneNumber = new HashMap<String, TableInfo.Column>(5);
        _columnsTableRetrieveLeadByPhoneNumber.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRetrieveLeadByPhoneNumber.put("modifiedOn", new TableInfo.Column("modifiedOn", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRetrieveLeadByPhoneNumber.put("prospectId", new TableInfo.Column("prospectId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRetrieveLeadByPhoneNumber.put("isPhoneNumberKnown", new TableInfo.Column("isPhoneNumberKnown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableRetrieveLeadByPhoneNumber.put("prospect", new TableInfo.Column("prospect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableRetrieveLeadByPhoneNumber = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableRetrieveLeadByPhoneNumber = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableRetrieveLeadByPhoneNumber = new TableInfo("table_retrieve_lead_by_phone_number", _columnsTableRetrieveLeadByPhoneNumber, _foreignKeysTableRetrieveLeadByPhoneNumber, _indicesTableRetrieveLeadByPhoneNumber);
        final TableInfo _existingTableRetrieveLeadByPhoneNumber = TableInfo.read(_db, "table_retrieve_lead_by_phone_number");
        if (!_infoTableRetrieveLeadByPhoneNumber.equals(_existingTableRetrieveLeadByPhoneNumber)) {
          return new ValidationResult(false, "table_retrieve_lead_by_phone_number(com.brilerel.app.db.room.leads.RetrieveLeadByPhone).\n"
                  + " Expected:\n" + _infoTableRetrieveLeadByPhoneNumber + "\n"
                  + " Found:\n" + _existingTableRetrieveLeadByPhoneNumber);
        }
        final HashMap<String, TableInfo.Column> _columnsEntitySelectedFilters = new HashMap<String, TableInfo.Column>(2);
        _columnsEntitySelectedFilters.put("entityId", new TableInfo.Column("entityId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEntitySelectedFilters.put("selectedFilter", new TableInfo.Column("selectedFilter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEntitySelectedFilters = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEntitySelectedFilters = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEntitySelectedFilters = new TableInfo("entitySelectedFilters", _columnsEntitySelectedFilters, _foreignKeysEntitySelectedFilters, _indicesEntitySelectedFilters);
        final TableInfo _existingEntitySelectedFilters = TableInfo.read(_db, "entitySelectedFilters");
        if (!_infoEntitySelectedFilters.equals(_existingEntitySelectedFilters)) {
          return new ValidationResult(false, "entitySelectedFilters(com.brilerel.app.db.room.entitySelectedFilters.EntitySelectedFilters).\n"
                  + " Expected:\n" + _infoEntitySelectedFilters + "\n"
                  + " Found:\n" + _existingEntitySelectedFilters);
        }
        final HashMap<String, TableInfo.Column> _columnsTableLeadTypeForm = new HashMap<String, TableInfo.Column>(2);
        _columnsTableLeadTypeForm.put("leadTypeName", new TableInfo.Column("leadTypeName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTableLeadTypeForm.put("leadTypeForm", new TableInfo.Column("leadTypeForm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTableLeadTypeForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTableLeadTypeForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTableLeadTypeForm = new TableInfo("table_lead_type_form", _columnsTableLeadTypeForm, _foreignKeysTableLeadTypeForm, _indicesTableLeadTypeForm);
        final TableInfo _existingTableLeadTypeForm = TableInfo.read(_db, "table_lead_type_form");
        if (!_infoTableLeadTypeForm.equals(_existingTableLeadTypeForm)) {
          return new ValidationResult(false, "table_lead_type_form(com.brilerel.app.db.room.leads.LeadTypeRow).\n"
                  + " Expected:\n" + _infoTableLeadTypeForm + "\n"
                  + " Found:\n" + _existingTableLeadTypeForm);
        }
        // Reached only when all eight TableInfo comparisons matched.
        return new ValidationResult(true, null);
      }

      // Empty: the delegate does no post-migration work and recreates nothing that onPreMigrate
      // dropped.
      @Override
      public void onPostMigrate(final SupportSQLiteDatabase _db) {
      }
    }, "fa950d80c627070198bb02fd2544f020", "c7f88d3d242d575857844303798f9e7a");
    // The SQLite configuration carries only the context, the database name from configuration and
    // the callback; the concrete helper type comes from whichever factory configuration holds.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the eight entity tables with the invalidation tracker, in the same order as
  // createAllTables; room_master_table is not listed. Both maps are empty, so no shadow table or
  // view is tied to any of these tables. A table left out of this list is not passed to the
  // tracker.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_meta","nearMeTerritories","journeyPlanner","callTrackingEntityDetail","dynamicFormDefinitionTable","table_retrieve_lead_by_phone_number","entitySelectedFilters","table_lead_type_form");
  }

  // Deletes every row from the eight entity tables in one transaction and leaves room_master_table
  // untouched. assertNotMainThread runs first, before any database access. If a DELETE throws,
  // setTransactionSuccessful is skipped and endTransaction still runs in finally, so the
  // checkpoint and vacuum steps follow before the exception leaves the method.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // The writable handle is taken before the transaction begins so that the same handle is
    // available in finally for the checkpoint and VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      boolean _isWal = _db instanceof SQLiteDatabase;
      if (!_isWal) {
        _db.execSQL("DELETE FROM `user_meta`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `user_meta`");
      }
      if (!_isWal) {
        _db.execSQL("DELETE FROM `nearMeTerritories`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `nearMeTerritories`");
      }
      if (!_isWal) {
        _db.execSQL("DELETE FROM `journeyPlanner`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `journeyPlanner`");
      }
      if (!_isWal) {
        _db.execSQL("DELETE FROM `callTrackingEntityDetail`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `callTrackingEntityDetail`");
      }
      if (!_isWal) {
        _db.execSQL("DELETE FROM `dynamicFormDefinitionTable`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `dynamicFormDefinitionTable`");
      }
      if (!_isWal) {
        _db.execSQL("DELETE FROM `table_retrieve_lead_by_phone_number`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `table_retrieve_lead_by_phone_number`");
      }
      if (!_isWal) {
        _db.execSQL("DELETE FROM `entitySelectedFilters`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `entitySelectedFilters`");
      }
      if (!_isWal) {
        _db.execSQL("DELETE FROM `table_lead_type_form`");
      }
      else {
        SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "DELETE FROM `table_lead_type_form`");
      }
      super.setTransactionSuccessful();
    } finally {
      // endTransaction must come first in finally because the following steps belong outside the
      // transaction: SQLite rejects VACUUM inside an open transaction, hence the inTransaction
      // check, which skips it when an outer transaction is still active.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        // Recomputed here because the earlier variable is scoped to the try block; it is the same
        // handle, so the result is the same.
        boolean _isWal = _db instanceof SQLiteDatabase;
        if (!_isWal) {
          // VACUUM rebuilds the file so space freed by the deletes is given back.
          _db.execSQL("VACUUM");
        }
        else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) _db, "VACUUM");
        }
      }
    }
  }

  // Maps each of the eight DAO interfaces to the converter classes its implementation reports;
  // there is one entry per DAO getter below, and a new HashMap is built on each call.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserMetaDao.class, UserMetaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TerritoryDao.class, TerritoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JourneyPlannerDao.class, JourneyPlannerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallTrackingDao.class, CallTrackingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DynamicFormDao.class, DynamicFormDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RetrieveLeadDao.class, RetrieveLeadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityFilterDao.class, EntityFilterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LeadTypeFormDao.class, LeadTypeFormDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are declared: each call returns a new, empty HashSet.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The argument is ignored and an empty list is returned; Arrays.asList with no arguments yields
  // a fixed-size list, so callers cannot add migrations to it.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Double-checked lazy creation: the unsynchronized read returns the cached DAO in the common
  // case; otherwise the null check is repeated under the lock on this object, so two threads
  // racing here create only one UserMetaDao_Impl and both get that same instance.
  @Override
  public UserMetaDao userMetaDao() {
    if (_userMetaDao != null) {
      return _userMetaDao;
    } else {
      synchronized(this) {
        if(_userMetaDao == null) {
          // The field is assigned only after the constructor returns, and because it is volatile a
          // thread on the fast path never sees a partly built DAO.
          _userMetaDao = new UserMetaDao_Impl(this);
        }
        return _userMetaDao;
      }
    }
  }

  // Same double-checked steps as userMetaDao, caching a single TerritoryDao_Impl in _territoryDao
  // for the life of this database object.
  @Override
  public TerritoryDao territoryDao() {
    if (_territoryDao != null) {
      return _territoryDao;
    } else {
      synchronized(this) {
        if(_territoryDao == null) {
          _territoryDao = new TerritoryDao_Impl(this);
        }
        return _territoryDao;
      }
    }
  }

  // Same pattern for JourneyPlannerDao; the lock is this object, shared with the other getters, so
  // a first call here can briefly wait on a first call to another getter.
  @Override
  public JourneyPlannerDao journeyPlannerDao() {
    if (_journeyPlannerDao != null) {
      return _journeyPlannerDao;
    } else {
      synchronized(this) {
        if(_journeyPlannerDao == null) {
          _journeyPlannerDao = new JourneyPlannerDao_Impl(this);
        }
        return _journeyPlannerDao;
      }
    }
  }

  // Same pattern for CallTrackingDao; after the first call the synchronized block is never entered
  // again, because the field stays non-null.
  @Override
  public CallTrackingDao callTrackingDao() {
    if (_callTrackingDao != null) {
      return _callTrackingDao;
    } else {
      synchronized(this) {
        if(_callTrackingDao == null) {
          _callTrackingDao = new CallTrackingDao_Impl(this);
        }
        return _callTrackingDao;
      }
    }
  }

  // Same pattern for DynamicFormDao, with the implementation handed this database on construction.
  @Override
  public DynamicFormDao dynamicFormDao() {
    if (_dynamicFormDao != null) {
      return _dynamicFormDao;
    } else {
      synchronized(this) {
        if(_dynamicFormDao == null) {
          _dynamicFormDao = new DynamicFormDao_Impl(this);
        }
        return _dynamicFormDao;
      }
    }
  }

  // Same pattern for RetrieveLeadDao; the inner null check is what stops a second thread that
  // waited on the lock from building another instance.
  @Override
  public RetrieveLeadDao retrieveLeadDao() {
    if (_retrieveLeadDao != null) {
      return _retrieveLeadDao;
    } else {
      synchronized(this) {
        if(_retrieveLeadDao == null) {
          _retrieveLeadDao = new RetrieveLeadDao_Impl(this);
        }
        return _retrieveLeadDao;
      }
    }
  }

  // Same pattern for EntityFilterDao, cached in _entityFilterDao.
  @Override
  public EntityFilterDao entityFilterDao() {
    if (_entityFilterDao != null) {
      return _entityFilterDao;
    } else {
      synchronized(this) {
        if(_entityFilterDao == null) {
          _entityFilterDao = new EntityFilterDao_Impl(this);
        }
        return _entityFilterDao;
      }
    }
  }

  // Same pattern for LeadTypeFormDao, the last of the eight lazily built DAOs.
  @Override
  public LeadTypeFormDao leadTypeFormDao() {
    if (_leadTypeFormDao != null) {
      return _leadTypeFormDao;
    } else {
      synchronized(this) {
        if(_leadTypeFormDao == null) {
          _leadTypeFormDao = new LeadTypeFormDao_Impl(this);
        }
        return _leadTypeFormDao;
      }
    }
  }
}
