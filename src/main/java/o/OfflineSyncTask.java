/*
 * Contract for one sync step that runs with a Context and reports a SyncResult.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.offline.SyncResult;

public interface OfflineSyncTask {
    SyncResult sync(Context context);
}
