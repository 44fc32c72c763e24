/*
 * Migration step that makes sure a Preference table exists, keyed by text with an optional integer
 * value, then runs an importer and then a copier against it with the app context.
 */
package o;

import android.content.Context;

public final class PreferenceMigration extends SchemaMigration {
    private final Context context;

    public PreferenceMigration(Context context) {
        super(9, 10);
        ParameterChecks.checkNotNull(context, "context");
        this.context = context;
    }

    @Override
    public void migrate(WritableDatabase db) {
        ParameterChecks.checkNotNull(db, "db");
        // IF NOT EXISTS lets this run on a database that already has the table, and it comes first
        // so the table is in place before the two fill steps.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
        PreferenceImporter.importInto(this.context, db);
        PreferenceCopier.copyInto(this.context, db);
    }
}
