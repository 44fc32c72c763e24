package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;

/**
 * Uploads stored location rows in batches of batchSize and deletes each batch only after the
 * server accepts it.
 */
public final class FileContentReader
{
    public static final Marker MARKER;
    private final int batchSize;
    private final ResponseCallback<Boolean, List<TelemetryEventStrings$Api>> callback;
    private final Context context;
    
    static {
        MARKER = new Marker(null);
    }
    
    public FileContentReader(final Context context, final ResponseCallback<Boolean, List<TelemetryEventStrings$Api>> callback) {
        Checks.checkNotNullParameter((Object)context, "context");
        Checks.checkNotNullParameter((Object)callback, "basePoster");
        this.context = context;
        this.callback = callback;
        this.batchSize = 100;
    }
    
    private final void deleteBatch(final DatabaseHelper databaseHelper, final ArrayList<Long> list) {
        try {
            databaseHelper.deleteRows((List)list);
        }
        catch (Exception e) {}
    }
    
    /**
     * Column order is fixed: 0 is the row id, 1 to 9 the event fields; column 4 must be non-null.
     * Closes the cursor.
     */
    private final RowBatch<ArrayList<TelemetryEventStrings$Api>, ArrayList<Long>> readRows(final android.database.Cursor cursor) {
        final ArrayList list = new ArrayList();
        final ArrayList list2 = new ArrayList();
        while (cursor.moveToNext()) {
            list2.add(cursor.getLong(0));
            // starts from the all-default record and fills it from the cursor row
            final TelemetryEventStrings$Api telemetryEventStrings$Api = new TelemetryEventStrings$Api(0.0, 0.0, null, null, null, null, 0.0f, null, null, 0, 1023, null);
            telemetryEventStrings$Api.setLatitude(cursor.getDouble(1));
            telemetryEventStrings$Api.setLongitude(cursor.getDouble(2));
            telemetryEventStrings$Api.setType(cursor.getString(3));
            final String string = cursor.getString(4);
            Checks.checkNotNullExpressionValue((Object)string, "cursor.getString(4)");
            telemetryEventStrings$Api.setDetails(string);
            telemetryEventStrings$Api.setSource(cursor.getString(5));
            telemetryEventStrings$Api.setStatus(cursor.getString(6));
            telemetryEventStrings$Api.setAccuracy(cursor.getFloat(7));
            telemetryEventStrings$Api.setAction(cursor.getString(8));
            telemetryEventStrings$Api.setCount(cursor.getInt(9));
            list.add(telemetryEventStrings$Api);
        }
        cursor.close();
        return new RowBatch<ArrayList<TelemetryEventStrings$Api>, ArrayList<Long>>((ArrayList<TelemetryEventStrings$Api>)list, (ArrayList<Long>)list2);
    }
    
    /**
     * True when the batch was sent and accepted or nothing was left; false on a null cursor, a
     * rejected send or any exception.
     */
    private final boolean syncBatch(final DatabaseHelper databaseHelper) {
        try {
            final Cursor query = databaseHelper.query(this.batchSize, "actionType IS NOT NULL");
            if (query == null) {
                return false;
            }
            if (query.getCount() == 0) {
                return true;
            }
            final RowBatch<ArrayList<TelemetryEventStrings$Api>, ArrayList<Long>> rows = this.readRows(query);
            final Object response = this.callback.send(rows.getItems()).getResponse();
            Checks.checkNotNullExpressionValue(response, "result.response");
            if ((boolean)response) {
                this.deleteBatch(databaseHelper, rows.getIds());
                return true;
            }
        }
        catch (Exception e) {}
        return false;
    }
    
    public final Result<Boolean> sync() {
        try {
            final DatabaseHelper instance = DatabaseHelper.getInstance(this.context);
            instance.open();
            // Runs count/batchSize + 1 rounds, e.g. 250 rows gives 2 + 1 = 3; one more round only
            // sees an empty query and returns true.
            int i = instance.count("LocationHistory") / this.batchSize;
            AppLog.d("Total no of batch- " + i, "UserLocationPosterDecor");
            boolean success = true;
            for (; i >= 0; --i) {
                Checks.checkNotNullExpressionValue(instance, "databaseHelper");
                // A failed batch does not stop the loop, but the whole sync is reported failed.
                if (!this.syncBatch(instance)) {
                    success = false;
                }
                AppLog.d("Status of batch- " + i + ", " + success, "UserLocationPosterDecor");
            }
            instance.close();
            LSError error;
            if (success) {
                error = null;
            }
            else {
                error = new LSError(StringResources.getString(this.context, 2131888205));
            }
            return new Result<Boolean>(success, error);
        }
        catch (Exception ex) {
            // Any exception, including from open, yields failure; the database is then not closed.
            return new Result<Boolean>(false, new LSError(StringResources.getString(this.context, 2131888209)));
        }
    }
    
    public static final class Marker
    {
        private Marker() {
        }

        public Marker(final ConstructorMarker marker) {
            this();
        }
    }
}
