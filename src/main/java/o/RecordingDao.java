package o;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The pending recordings' table: one row per recording, found, added, changed and removed by id.
 */
public class RecordingDao<M, S> {
    private final SQLiteDatabase database;
    private final String table;
    private final Class<M> metaDataType;
    private final Class<S> stepsType;
    private final JsonParser serializer;

    public RecordingDao(SQLiteDatabase database, String table, Class<M> metaDataType, Class<S> stepsType, JsonParser serializer) {
        this.database = database;
        this.table = table;
        this.metaDataType = metaDataType;
        this.stepsType = stepsType;
        this.serializer = serializer;
        database.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (Id TEXT PRIMARY KEY, CreatedAt INTEGER, UpdatedAt INTEGER,"
                + " Stage TEXT, MetaData TEXT, Steps TEXT)");
    }

    public RecordingStore<M, S> find(String id) {
        try (Cursor cursor = database.query(table, null, "Id=?", new String[]{id}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            RecordingStore<M, S> recording = new RecordingStore<>(metaDataType, stepsType, serializer);
            recording.setId(cursor.getString(cursor.getColumnIndexOrThrow("Id")));
            recording.setCreatedAt(cursor.getLong(cursor.getColumnIndexOrThrow("CreatedAt")));
            recording.setUpdatedAt(cursor.getLong(cursor.getColumnIndexOrThrow("UpdatedAt")));
            recording.setStage(cursor.getString(cursor.getColumnIndexOrThrow("Stage")));
            recording.setMetaDataJson(cursor.getString(cursor.getColumnIndexOrThrow("MetaData")));
            recording.setStepsJson(cursor.getString(cursor.getColumnIndexOrThrow("Steps")));
            return recording;
        }
    }

    public void insert(RecordingStore<M, S> recording) {
        ContentValues values = values(recording);
        values.put("Id", recording.getId());
        values.put("CreatedAt", recording.getCreatedAt());
        database.insertOrThrow(table, null, values);
    }

    public void update(RecordingStore<M, S> recording) {
        database.update(table, values(recording), "Id=?", new String[]{recording.getId()});
    }

    public void delete(String id) {
        database.delete(table, "Id=?", new String[]{id});
    }

    private ContentValues values(RecordingStore<M, S> recording) {
        ContentValues values = new ContentValues();
        values.put("UpdatedAt", recording.getUpdatedAt());
        values.put("Stage", recording.getStage());
        values.put("MetaData", recording.getMetaDataJson());
        values.put("Steps", recording.getStepsJson());
        return values;
    }
}
