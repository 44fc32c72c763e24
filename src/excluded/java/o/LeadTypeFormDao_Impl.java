/*
 * Stores and reads lead type name and form pairs in the table_lead_type_form table. The
 * constructor prepares an insert adapter and a shared delete statement that later calls reuse.
 * insertAll and deleteAll each run inside their own transaction. findByLeadTypeName runs a
 * one-argument query and turns the first matching row into a LeadTypeForm.
 */
package o;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

public final class LeadTypeFormDao_Impl implements LeadTypeFormDao {
    private final Database database;
    private final EntityInserter<LeadTypeForm> insertionAdapter;
    private final SharedStatement deleteAllStatement;

    public LeadTypeFormDao_Impl(Database database) {
        this.database = database;
        // Binds the name to the first placeholder and the form to the second, binding SQL NULL for
        // a null value rather than passing null to bindString.
        this.insertionAdapter = new EntityInserter<LeadTypeForm>(database) {
            @Override
            public void bind(SqlStatement statement, LeadTypeForm entity) {
                if (entity.getLeadTypeName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getLeadTypeName());
                }
                if (entity.getLeadTypeForm() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getLeadTypeForm());
                }
            }

            @Override
            public String createQuery() {
                // On a constraint conflict the existing row is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `table_lead_type_form` (`leadTypeName`,`leadTypeForm`) VALUES (?,?)";
            }
        };
        this.deleteAllStatement = new SharedStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM table_lead_type_form";
            }
        };
    }

    @Override
    public void insertAll(List<LeadTypeForm> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list is written in one transaction. If any row throws,
            // setTransactionSuccessful is skipped, so endTransaction rolls back every row of the
            // batch.
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired before the transaction and released in the finally
        // block after it ends, so it is returned even when the delete throws.
        SqlStatement acquire = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(acquire);
        }
    }

    @Override
    public LeadTypeForm findByLeadTypeName(String str) {
        SqlQuery query = SqlQuery.acquire("Select * FROM table_lead_type_form Where leadTypeName= ? ", 1);
        // A null name binds NULL, and in SQL "leadTypeName = NULL" matches no row, so a null
        // argument always yields null.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        String str2 = null;
        Cursor cursor = DbUtils.query(this.database, query, false, null);
        try {
            int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "leadTypeName");
            int formIndex = CursorUtils.getColumnIndexOrThrow(cursor, "leadTypeForm");
            LeadTypeForm result = null;
            // Only the first row is read. An empty result leaves result null, and the method
            // returns null.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(nameIndex)) {
                    // Reuses the parameter to hold the stored name, which may be NULL in the row.
                    str = cursor.getString(nameIndex);
                } else {
                    str = null;
                }
                if (!cursor.isNull(formIndex)) {
                    str2 = cursor.getString(formIndex);
                }
                result = new LeadTypeForm(str, str2);
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * The entity needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
