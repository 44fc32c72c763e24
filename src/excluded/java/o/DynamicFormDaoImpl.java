/*
 * A Room-style DAO for the dynamicFormDefinitionTable rows with the columns formId, modifiedOn and
 * formData. Writes go through an insertion adapter inside a database transaction. Reads build a
 * pooled query, map the first cursor row into a DynamicFormEntity, and then release the cursor and
 * the query. Both paths assert that they are off the main thread, so callers must run them on a
 * background thread.
 */
package o;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

public final class DynamicFormDaoImpl
    implements DynamicFormDao
{

    private final RoomDatabase db;
    /**
     * Holds the INSERT OR REPLACE statement and binds each entity's three fields to its
     * placeholders in column order.
     */
    private final EntityInsertionAdapter<DynamicFormEntity> insertionAdapter;

    public DynamicFormDaoImpl(RoomDatabase roomdatabase)
    {
        db = roomdatabase;
        insertionAdapter = new EntityInsertionAdapter(roomdatabase) {

            @Override
            public String createQuery()
            {
                // On a constraint conflict the existing row is replaced instead of the insert
                // failing.
                return "INSERT OR REPLACE INTO `dynamicFormDefinitionTable` (`formId`,`modifiedOn`,`formData`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportsqlitestatement, Object obj)
            {
                bind(supportsqlitestatement, (DynamicFormEntity)obj);
            }

            // Null strings are bound as SQL NULL. modifiedOn is a primitive long, so it is always
            // bound as a number.
            public void bind(SupportSQLiteStatement supportsqlitestatement, DynamicFormEntity dynamicformentity)
            {
                if (dynamicformentity.getFormId() == null)
                {
                    supportsqlitestatement.bindNull(1);
                } else
                {
                    supportsqlitestatement.bindString(1, dynamicformentity.getFormId());
                }
                supportsqlitestatement.bindLong(2, dynamicformentity.getModifiedOn());
                if (dynamicformentity.getFormData() == null)
                {
                    supportsqlitestatement.bindNull(3);
                } else
                {
                    supportsqlitestatement.bindString(3, dynamicformentity.getFormData());
                }
            }

        };
    }

    /**
     * The entity has only String and long columns, so no type converters are needed.
     */
    public static List<Class<?>> getRequiredConverters()
    {
        return Collections.emptyList();
    }

    @Override
    public DynamicFormEntity findById(String s)
    {
        // If the argument is null it binds NULL, and formId = NULL never matches in SQL, so a null
        // id returns null without any row.
        RoomSQLiteQuery roomsqlitequery = RoomSQLiteQuery.acquire("SELECT * FROM dynamicFormDefinitionTable WHERE formId IS NOT NULL AND formId = ?", 1);
        if (s == null)
        {
            roomsqlitequery.bindNull(1);
        } else
        {
            roomsqlitequery.bindString(1, s);
        }
        db.assertNotMainThread();
        DynamicFormEntity dynamicformentity = null;
        Cursor cursor = DBUtil.query(db, roomsqlitequery, false, null);
        try
        {
            // Columns are looked up by name, so the SELECT * column order does not matter; a
            // missing column throws before any row is read.
            int i = CursorUtil.getColumnIndexOrThrow(cursor, "formId");
            int j = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedOn");
            int k = CursorUtil.getColumnIndexOrThrow(cursor, "formData");
            // Only the first row is used. An empty result leaves the entity null, and null is
            // returned.
            if (cursor.moveToFirst())
            {
                String s1;
                if (cursor.isNull(i))
                {
                    s1 = null;
                } else
                {
                    s1 = cursor.getString(i);
                }
                long l = cursor.getLong(j);
                String s2 = null;
                if (!cursor.isNull(k))
                {
                    s2 = cursor.getString(k);
                }
                dynamicformentity = new DynamicFormEntity(s1, l, s2);
            }
        }
        finally
        {
            // Closing the cursor and releasing the query happen even when the mapping throws, so
            // the pooled query is always handed back.
            cursor.close();
            roomsqlitequery.release();
        }
        return dynamicformentity;
    }

    @Override
    public long insert(DynamicFormEntity dynamicformentity)
    {
        long l;
        db.assertNotMainThread();
        // setTransactionSuccessful is reached only if the insert does not throw. endTransaction
        // then commits; otherwise the insert is rolled back.
        db.beginTransaction();
        try
        {
            l = insertionAdapter.insertAndReturnId(dynamicformentity);
            db.setTransactionSuccessful();
        }
        finally
        {
            db.endTransaction();
        }
        return l;
    }
}
