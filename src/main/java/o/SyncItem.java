package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

/**
 * One kind of record that the data sync sends or fetches, under its sync key.
 */
public interface SyncItem {
    SyncResult sync(Context context);

    String getSyncKey();

    long getLastSyncTime(Context context);
}
