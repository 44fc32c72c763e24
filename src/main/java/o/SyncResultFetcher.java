/*
 * Contract that returns a SyncResult for a given string key.
 */
package o;

import com.brilerel.app.models.offline.SyncResult;

public interface SyncResultFetcher
{
    SyncResult fetchSyncResult(final String key);
}
