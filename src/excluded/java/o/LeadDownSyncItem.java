/*
 * Downloads leads as one sync item. sync runs downSync and, unless the result is FAILURE, stores
 * the current time under a fixed key in the offline-sync preferences file. getLastSyncTime reads
 * that value back and gives 0 when nothing was stored. downSync gives FAILURE when a sync is
 * already running, DEFAULT when offline, and SUCCESS when ProspectDownSync reports a count of 0.
 * It gives FAILURE in every other case, including any exception, which it logs first.
 */
package o;

import android.content.Context;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.offline.SyncResult;

public final class LeadDownSyncItem implements SyncItem {
	private final String lastSyncTimeKey;
	public static final Marker MARKER = new Marker(null);
	
	public LeadDownSyncItem() {
		lastSyncTimeKey = "spKeyLeadDownSyncItemLastSyncTime";
	}
	
	@Override
	public SyncResult sync(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		SyncResult downSync = downSync(context);
		 // Only FAILURE skips the save, so an offline DEFAULT result still updates the last sync
		 // time.
		 if (downSync.getStatus() != SyncStatus.FAILURE) {
			saveLastSyncTime(context, System.currentTimeMillis());
		}
		return downSync;
	}
	
	@Override
	public String getSyncKey() {
		return SyncKeys.KEYS.getKey(SyncEntity.LEAD, SyncAction.DOWN);
	}
	
	@Override
	public long getLastSyncTime(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		return new PreferenceStore(context, "sp_key_file_name_offline_sync").getLong(lastSyncTimeKey, 0L);
	}
	
	private final void saveLastSyncTime(Context context, long j) {
		new PreferenceStore(context, "sp_key_file_name_offline_sync").putLong(lastSyncTimeKey, j);
	}
	
	private final SyncResult downSync(Context context) {
		try {
			if (SyncManager.isSyncing(context)) {
				return new SyncResult(getSyncKey(), SyncStatus.FAILURE);
			}
			if (!NetworkUtils.isOnline(context)) {
				return new SyncResult(getSyncKey(), SyncStatus.DEFAULT);
			}
			Fetcher<Prospect> prospectFetcher = new ProspectFetcher(context, 100, "");
			// A nonzero count falls through to the FAILURE result after the try block.
			if (new ProspectDownSync(context, prospectFetcher).getResult().getCount() == 0) {
				return new SyncResult(getSyncKey(), SyncStatus.SUCCESS);
			}
		} catch (Exception e) {
			ErrorLogger.logError("Exception in downSync- " + e.getMessage(), "LeadDownSyncItem");
		}
		return new SyncResult(getSyncKey(), SyncStatus.FAILURE);
	}
	
	public static final class Marker {
		private Marker() {
		}
		
		public Marker(ConstructorMarker constructorMarker) {
			this();
		}
	}
}
