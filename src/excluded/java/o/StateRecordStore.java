/*
 * Stores StateRecord rows in one named table through the helper from
 * StateRecordDbHelper.getInstance, calling ensureOpen before every operation. Reads map the Id,
 * MainObject, StateData, State, CreatedOn and ModifiedOn columns of each cursor row into a new
 * StateRecord built with the two classes and the serializer. save picks insert or update by first
 * looking the id up. Lookups and deletes by id build a quoted SQL condition string.
 */
package o;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public class StateRecordStore < MO, SD > {

    private Context context;
    private StateRecordDbHelper dbHelper;
    private String tableName;
    private Class < MO > mainObjectClass;
    private Class < SD > stateDataClass;
    private RecordSerializer serializer;

    public StateRecordStore(Context context, String tableName,
                            Class<MO> mainObjectClass,
                            Class<SD> stateDataClass,
                            RecordSerializer serializer)
    {
        this.context = context;
        this.tableName = tableName;
        this.mainObjectClass = mainObjectClass;
        this.stateDataClass = stateDataClass;
        this.serializer = serializer;
        this.dbHelper = StateRecordDbHelper.getInstance(context);
    }

    public void insert(StateRecord<MO,SD> StateRecord) throws Exception {
        try {
            dbHelper.ensureOpen();
            dbHelper.insert(tableName, StateRecord);
        } catch (Exception ex) { throw ex; }
    }

    public void update(StateRecord<MO,SD> StateRecord) throws Exception {
        try {
            dbHelper.ensureOpen();
            dbHelper.update(tableName, StateRecord);
        } catch (Exception ex) { throw ex; }
    }

    public void save(StateRecord<MO,SD> StateRecord) throws Exception {
        // Two separate database calls: a lookup, then the write it selects. For example, an id
        // with no row is inserted, and an id that already has a row is updated.
        if (findById(StateRecord.getId()) == null) {
            insert(StateRecord);
        } else {
            update(StateRecord);
        }
    }

    public StateRecord<MO,SD> findById(String Id) {
        // Quotes are doubled so the id cannot end the SQL string literal.
        String condition = "Id = '" + String.valueOf(Id).replace("'", "''") + "'";
        // For the id O'Brien, the condition is Id = 'O''Brien'. A null id becomes the text null
        // through String.valueOf.
        List<StateRecord<MO, SD>> results = query(condition, null);
        // Only the first row is returned if several rows share the id.
        if ( ( results == null ) || ( results.size() == 0 ) ) return null;
        else return results.get(0);
    }

    public List<StateRecord<MO,SD>> query(String condition, String sortField) {
        dbHelper.ensureOpen();
        // The condition and sortField are passed to the helper unchanged, so callers build their
        // own SQL fragments.
        Cursor cursor = dbHelper.query(tableName, condition, sortField);
        try {
            return readAll(cursor);
        } finally {
            // Runs even if readAll throws. readAll may already have closed this cursor after
            // reading rows.
            cursor.close();
        }
    }

    public List<StateRecord<MO,SD>> queryDescending(String condition, String sortField) {
        dbHelper.ensureOpen();
        // A sort field of CreatedOn becomes CreatedOn DESC, so the newest rows come first.
        Cursor cursor = dbHelper.query(tableName, condition, sortField + " DESC");
        try {
            return readAll(cursor);
        } finally {
            cursor.close();
        }
    }

    private List<StateRecord<MO,SD>> readAll(Cursor cursor) {
        List<StateRecord<MO, SD>> results = new ArrayList<StateRecord<MO,SD>>();
        // A null or empty cursor yields an empty list, never null.
        if ( ( cursor != null ) && ( cursor.getCount() >= 1 ) ) {
            // The cursor starts before its first row, so moveToNext visits every row in order.
            while ( cursor.moveToNext() ) {
                StateRecord<MO, SD> record = new StateRecord<MO, SD>(
                        mainObjectClass, stateDataClass, serializer );
                record.setId(cursor.getString(cursor
                    .getColumnIndex("Id")));
                record.setMainObject(cursor.getString(cursor
                    .getColumnIndex("MainObject")));
                record.setStateData(cursor.getString(cursor
                    .getColumnIndex("StateData")));
                record.setState(cursor.getString(cursor
                    .getColumnIndex("State")));
                // The two timestamps are read as longs, while the other columns are passed to the
                // setters as raw strings.
                record.setCreatedOn(cursor.getLong(cursor
                    .getColumnIndex("CreatedOn")));
                record.setModifiedOn(cursor.getLong(cursor
                     .getColumnIndex("ModifiedOn")));
                results.add(record);
            }
            cursor.close();
        }
        return results;
    }

    public void deleteById(String Id) throws Exception
    {
        // Quotes are doubled so the id cannot end the SQL string literal.
        String condition = "Id = '" + String.valueOf(Id).replace("'", "''") + "'";
        // Uses the same quote doubling as findById, so the id O'Brien deletes the rows matching Id
        // = 'O''Brien'.
        delete(condition);
    }

    private void delete(String condition) throws Exception {
        try {
            dbHelper.ensureOpen();
            dbHelper.delete(tableName, condition);
        } catch (Exception ex) {
            throw ex;
        }
    }

}
