package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The up-sync items of an offline sync type, and how many records they still keep to send. The
 * app holds items for the leads and the sales activities; ALL takes every item, ALL_ACTIVITY the
 * activities; a type with no item counts nothing.
 */
public final class PendingSyncCounter {
    private final List<UpSyncItem> items = new ArrayList<>();

    public PendingSyncCounter forType(SyncType type) {
        if (type == SyncType.ALL || type == SyncType.LEAD) {
            items.add(new LeadSyncer());
        }
        if (type == SyncType.ALL || type == SyncType.ACTIVITY || type == SyncType.ALL_ACTIVITY) {
            items.add(new ActivityUpSync());
        }
        return this;
    }

    public List<UpSyncItem> getItems() {
        return items;
    }

    public int count(Context context) {
        int count = 0;
        for (UpSyncItem item : items) {
            count += item.getPendingCount(context);
        }
        return count;
    }
}
