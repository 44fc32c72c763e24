/*
 * Defines five Room migrations that step the local database from version 1 up to 6, one version at
 * a time, and getters that hand them out. Every step only creates tables with CREATE TABLE IF NOT
 * EXISTS. Each statement goes through the New Relic SQLiteInstrumentation wrapper when the handle
 * is a framework SQLiteDatabase, and straight to SupportSQLiteDatabase.execSQL otherwise. Room
 * chains migrations by their start and end versions, so a version 2 database runs only the last
 * four.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder class for all the migrations related to local storage db
 */
public final class DatabaseMigrations {

    /**
     * Each migration first throws on a null database. The cast through Object lets the instanceof
     * check compile, since SQLiteDatabase does not implement SupportSQLiteDatabase.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            if (!((Object) database instanceof SQLiteDatabase)) {
                // Room checks migrated tables against its entity definitions afterwards, so names,
                // types and NOT NULL flags here must match them exactly. IF NOT EXISTS leaves an
                // existing table of the same name untouched, even if its columns differ.
                database.execSQL("CREATE TABLE IF NOT EXISTS nearMeTerritories (TerritoryId TEXT NOT NULL PRIMARY KEY, TerritoryInfo TEXT, ColorCode TEXT, TerritoryModel TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS nearMeTerritories (TerritoryId TEXT NOT NULL PRIMARY KEY, TerritoryInfo TEXT, ColorCode TEXT, TerritoryModel TEXT)");
            }
        }
    };

    private static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            // Computed once and reused for both statements of this step.
            boolean isSqliteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSqliteDatabase) {
                // The key is Date, not JourneyPlannerID, so at most one row is kept per date.
                database.execSQL("CREATE TABLE IF NOT EXISTS journeyPlanner (JourneyPlannerID INTEGER NOT NULL, Date TEXT NOT NULL PRIMARY KEY, JPRouteJson TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS journeyPlanner (JourneyPlannerID INTEGER NOT NULL, Date TEXT NOT NULL PRIMARY KEY, JPRouteJson TEXT)");
            }
            if (!isSqliteDatabase) {
                // An insert that leaves out association stores -1. callId is the only integer
                // column in this table that may be null.
                database.execSQL("CREATE TABLE IF NOT EXISTS callTrackingEntityDetail (id TEXT NOT NULL PRIMARY KEY, phoneNumber TEXT, opportunityId TEXT, opportunityEventCode TEXT, timeStamp INTEGER NOT NULL, callId INTEGER, association INTEGER NOT NULL DEFAULT -1)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS callTrackingEntityDetail (id TEXT NOT NULL PRIMARY KEY, phoneNumber TEXT, opportunityId TEXT, opportunityEventCode TEXT, timeStamp INTEGER NOT NULL, callId INTEGER, association INTEGER NOT NULL DEFAULT -1)");
            }
        }
    };

    private static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            boolean isSqliteDatabase = (Object) database instanceof SQLiteDatabase;
            if (!isSqliteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS dynamicFormDefinitionTable (formId TEXT NOT NULL PRIMARY KEY, modifiedOn INTEGER NOT NULL, formData TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS dynamicFormDefinitionTable (formId TEXT NOT NULL PRIMARY KEY, modifiedOn INTEGER NOT NULL, formData TEXT)");
            }

            if (!isSqliteDatabase) {
                // Rows are keyed by phone number, so a second plain insert for the same number
                // conflicts with the first. isPhoneNumberKnown must always be given.
                database.execSQL("CREATE TABLE IF NOT EXISTS table_retrieve_lead_by_phone_number (phoneNumber TEXT NOT NULL PRIMARY KEY, modifiedOn INTEGER NOT NULL, prospectId TEXT, isPhoneNumberKnown INTEGER NOT NULL, prospect TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS table_retrieve_lead_by_phone_number (phoneNumber TEXT NOT NULL PRIMARY KEY, modifiedOn INTEGER NOT NULL, prospectId TEXT, isPhoneNumberKnown INTEGER NOT NULL, prospect TEXT)");
            }
        }
    };

    private static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            if (!((Object) database instanceof SQLiteDatabase)) {
                // One selectedFilter text per entityId.
                database.execSQL("CREATE TABLE IF NOT EXISTS entitySelectedFilters (entityId TEXT NOT NULL PRIMARY KEY, selectedFilter TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS entitySelectedFilters (entityId TEXT NOT NULL PRIMARY KEY, selectedFilter TEXT)");
            }
        }
    };

    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            Intrinsics.checkNotNullParameter(database, "database");
            if (!((Object) database instanceof SQLiteDatabase)) {
                // One form text per leadTypeName.
                database.execSQL("CREATE TABLE IF NOT EXISTS table_lead_type_form (leadTypeName TEXT NOT NULL PRIMARY KEY, leadTypeForm TEXT)");
            } else {
                SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) database, "CREATE TABLE IF NOT EXISTS table_lead_type_form (leadTypeName TEXT NOT NULL PRIMARY KEY, leadTypeForm TEXT)");
            }
        }
    };

    /**
     * Each getter returns the same shared instance on every call. A database upgrading from
     * version 1 reaches 6 only if all five are registered.
     */
    public static final Migration getMigration1To2() {
        return MIGRATION_1_2;
    }

    public static final Migration getMigration2To3() {
        return MIGRATION_2_3;
    }

    public static final Migration getMigration3To4() {
        return MIGRATION_3_4;
    }

    public static final Migration getMigration4To5() {
        return MIGRATION_4_5;
    }

    public static final Migration getMigration5To6() {
        return MIGRATION_5_6;
    }
}
