/*
 * Feeds a RecyclerView with activity history entries grouped under sticky headers. appendItems
 * turns each ActivityHistoryData into an ActivityHistoryItem that carries the header text built
 * from its timestamp, a running group index, and a view type chosen from its entity type and event
 * code. lastKey and groupIndex persist across appendItems calls until reset, so a new page
 * continues the grouping of the previous one. Row holders come from ActivityViewHolderFactory,
 * which receives the stage-specific configs loaded in the constructor. Header holders use a
 * separate inflated layout.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.viewHolders.HeaderViewHolder;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.ArrayList;
import java.util.List;

public class ActivityHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaderAdapter {
    private final List<ActivityHistoryItem> items;
    private final Context context;
    private final ActivityViewHolderFactory holderFactory;
    private final ActivityHistoryListener binding;
    private final List<ActivityConfig> configs;
    /**
     * Header text of the most recently built item, kept between appendItems calls so that a page
     * whose first entry has the same header continues that group.
     */
    private String lastKey;
    /**
     * Starts at -1 so the first increment in buildItems yields group 0.
     */
    private long groupIndex;

    @Override
    public RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup) {
        return inflateHeader(viewGroup);
    }

    @Override
    public void bindHeaderViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast relies on header holders always coming from createHeaderViewHolder.
        bindHeader((HeaderViewHolder) viewHolder, i);
    }

    public ActivityHistoryAdapter(Context context, ActivityHistoryListener binding, String prospectStage, Prospect prospect) {
        this.items = new ArrayList<>();
        this.lastKey = "";
        this.groupIndex = -1L;
        this.configs = new ArrayList<>();
        this.context = context;
        this.binding = binding;
        this.holderFactory = new ActivityViewHolderFactory();
        // Only prospectStage affects which configs are loaded.
        configs.addAll(ActivityHistoryUtils.getActivityConfigs(context, prospectStage));
    }

    @Override
    public int getItemViewType(int i) {
        return items.get(i).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return holderFactory.create(context, parent, viewType, configs);
    }

    /**
     * Every holder the factory creates must implement BindableViewHolder, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BindableViewHolder) holder).bind(items.get(position));
    }

    @Override
    public long getItemKey(int position) {
        // Items share a sticky header when they share this header id.
        return items.get(position).getHeaderId();
    }

    public HeaderViewHolder inflateHeader(ViewGroup viewGroup) {
        View inflate = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.skeleton_layout_heading, viewGroup, false);
        return new HeaderViewHolder(inflate);
    }

    public void bindHeader(HeaderViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as item ids, so an id names a slot rather than a particular entry.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Grouping state is cleared along with the items so that group numbering restarts after a
     * reload.
     */
    public void reset() {
        items.clear();
        lastKey = "";
        groupIndex = -1L;
        notifyDataSetChanged();
    }

    public void appendItems(List<ActivityHistoryData> activityHistoryDataList) {
        // A null list is ignored and does not trigger a refresh.
        if (activityHistoryDataList == null) return;
        items.addAll(buildItems(activityHistoryDataList));
        notifyDataSetChanged();
    }

    private List<ActivityHistoryItem> buildItems(List<ActivityHistoryData> activityHistoryDataList) {
        List<ActivityHistoryItem> list = new ArrayList<>();

        for (ActivityHistoryData data : activityHistoryDataList) {
            String byTimestamp = ActivityHistoryUtils.getHeaderText(
                    context, data.getTimestamp()
            );

            // A new header group starts whenever the header text changes
            if (!byTimestamp.equalsIgnoreCase(lastKey)) {
                // The comparison ignores case, so header texts that differ only in case stay in
                // one group.
                lastKey = byTimestamp;
                groupIndex++;
            }

            list.add(new ActivityHistoryItem(
                    byTimestamp,
                    groupIndex,
                    data,
                    binding,
                    resolveViewType(data)
            ));
        }

        return list;
    }

    /**
     * Chooses the view type passed to holderFactory.create. For entity types 27 and 101, the event
     * code also matters: entity 27 with event 20001 gives 5, and any other event gives 4. Unlisted
     * entity types give -1.
     */
    private int resolveViewType(ActivityHistoryData data) {
        switch (data.getEntityType()) {
            case 2:
                return 0;

            case 3:
                return 8;

            case 9:
            case 10:
                return 6;

            case 27:
                return data.getEventCode() == 20001 ? 5 : 4;

            case 100:
                return 2;

            case 101:
                return data.getEventCode() == 19003 ? 7 : 1;

            case 102:
                return 3;

            default:
                return -1;
        }
    }
}
