/*
 * Wraps another ActivityHistoryData fetcher and writes each page it returns into the offline store
 * table TableActivityHistoryOfflineEntity. fetchPage passes the delegate's result through
 * unchanged, including null, and hasNextPage forwards to the delegate.
 */
package o;

import android.content.Context;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.List;

public class NotesViewHolder_ViewBinding implements Fetcher<ActivityHistoryData> {
    private Fetcher<ActivityHistoryData> delegate;
    private Context context;

    public NotesViewHolder_ViewBinding(Context context, Fetcher<ActivityHistoryData> fetcher) {
        this.context = context;
        this.delegate = fetcher;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> fetchPage() throws NoNextPageAvailableException {
        OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> result = delegate.fetchPage();
        saveResult(result);
        return result;
    }

    /**
     * Skips null results and results without items. Each item becomes one record keyed by its id,
     * with search key and label both derived from the prospect id, marked synced and not deleted.
     * A failed save of one item is ignored and the loop moves on, and a failure creating the store
     * skips the whole page, so storage errors never reach the caller.
     */
    private void saveResult(OpportunityTabViewHolder_ViewBinding<ActivityHistoryData> result) {
        if (result != null && result.getItems() != null) {
            List<ActivityHistoryData> list = result.getItems();
            try {
                Gson gson = new Gson();
                OfflineStore<ActivityHistoryData> store = new OfflineStore<>(context,
                        "TableActivityHistoryOfflineEntity", ActivityHistoryData.class, gson);
                for (ActivityHistoryData data : list) {
                    OfflineRecord<ActivityHistoryData> entity = new OfflineRecord<>(
                            ActivityHistoryData.class, gson);
                    entity.setRecordId(data.getId());
                    entity.setSearchKey(MapFieldViewHolder.toSearchKey(data.getProspectId()));
                    entity.setLabel(MapFieldViewHolder.toSearchKey(data.getProspectId()));
                    entity.setData(data);
                    entity.setSynced(true);
                    entity.setDeleted(false);
                    try {
                        store.save(entity);
                    } catch (Exception ignore) {
                    }
                }
            } catch (Exception ignore) {
            }
        }
    }

    @Override
    public Boolean hasNextPage() {
        return delegate.hasNextPage();
    }
}
