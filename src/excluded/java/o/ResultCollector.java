/*
 * Collects result entries from the activity data in a DataStore map. addResults can be chained,
 * and each call appends at most one RecordResultEntry to the list that getResults returns.
 */
package o;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ResultCollector {
    private final Context context;
    private final java.util.List<ResultEntry> results;
    /**
     * Filled from the DataStore on first use by getCache and kept for every later call.
     */
    private HashMap<DataCategory, Object> cache = null;

    public ResultCollector(Context context, java.util.List<ResultEntry> results) {
        this.context = context;
        this.results = results;
    }

    public ResultCollector(Context context) {
        this(context, new ArrayList<>());
    }

    public ResultCollector addResults(int kycRegType, DataSource source) {
        // With no ACTIVITY entry in the map, or one that is not ActivityData, nothing is added and
        // the collector is returned as it is.
        Object activity = getCache().get(DataCategory.ACTIVITY);
        if (activity instanceof ActivityData) {
            collectResults((ActivityData) activity, kycRegType, source);
        }
        return this;
    }

    // Adds the first record of the first matching group that comes from the given source.
    private void collectResults(ActivityData activity, int kycRegType, DataSource dataSource) {
        java.util.List<RecordGroup> kycs = activity.getRecords();
        if (kycs == null) {
            return;
        }
        for (RecordGroup kycRecord : kycs) {
            if (kycRecord == null || kycRecord.getType() != kycRegType) {
                continue;
            }
            if (kycRecord.getItems() != null) {
                Iterator<RecordItem> iterator = kycRecord.getItems().iterator();
                while (iterator.hasNext()) {
                    RecordItem kyc = iterator.next();
                    if (kyc != null && kyc.getSource() == dataSource) {
                        results.add(new RecordResultEntry(kyc));
                        break;
                    }
                }
            }
            // Only the first group with the requested type is examined; if none of its items comes
            // from the source, later groups of that type are not searched.
            break;
        }
    }

    /**
     * Fetches the data map for this context once and returns that same map afterwards.
     */
    private HashMap<DataCategory, Object> getCache() {
        if (this.cache == null) {
            this.cache = DataStore.getInstance().getDataMap(this.context);
        }
        return this.cache;
    }

    public java.util.List<ResultEntry> getResults() {
        return results;
    }
}
