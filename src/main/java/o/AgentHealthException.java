/*
 * Sync item contract, implemented by AgentHealth: type key, last sync time, sync run.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

public interface AgentHealthException {
    long getLastSyncTime(Context context);

    String getSyncType();

    SyncResult sync(Context context);
}
