/*
 * Single-method contract that runs a sync for the given context and returns a SyncResult.
 */
package core;

import android.content.Context;

public interface SyncProvider {
   com.brilerel.app.models.offline.SyncResult sync(Context context);
}
