/*
 * Turns pages of account activity history into a RecyclerView list with sticky date headers.
 * Callers add activities through addActivities, which wraps each one in a ViewHolderModel carrying
 * a header id, a display date, the shared secondary header manager and a view header for that
 * item; clearItems empties the list. Rows are created by the renderer factory from each model's
 * view type, while headers are inflated here and bound from the model at the same position. The
 * last date and header id are kept across calls, so a later batch continues the current group when
 * its first date matches.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.Accounts.activities.activityHistory.viewHolders.HeaderViewHolder;
import com.brilerel.app.models.accounts.AccountField;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityHistoryAdapter extends RecyclerView.Adapter implements StickyHeaderAdapter {

    /**
     * Backing list for both rows and headers; it only grows through addActivities and is emptied
     * by clearItems.
     */
    private List<ViewHolderModel> items = new ArrayList<>();
    /**
     * Date string of the most recently built item; it starts empty and is reset by clearItems.
     */
    private String lastDisplayDate = "";
    /**
     * Starts at -1 so that the first distinct date produces header id 0.
     */
    private long headerId = -1;
    private Context context;
    private SecondaryHeaderManager secondaryHeaderManager;
    private ViewHeaderManager viewHeaderManager;
    private ActivityHistoryRendererFactory activityHistoryRendererFactory;
    private HashMap<String, AccountField> displayDateBreadcrumbsLookup;

    public ActivityHistoryAdapter(Context context, SecondaryHeaderManager secondaryHeaderManager, ViewHeaderManager viewHeaderManager, ActivityHistoryRendererFactory activityHistoryRendererFactory, HashMap<String, AccountField> displayDateBreadcrumbsLookup) {
        this.context = context;
        this.secondaryHeaderManager = secondaryHeaderManager;
        this.viewHeaderManager = viewHeaderManager;
        this.activityHistoryRendererFactory = activityHistoryRendererFactory;
        this.displayDateBreadcrumbsLookup = displayDateBreadcrumbsLookup;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createHeaderViewHolder(parent);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder passed here comes from onCreateHeaderViewHolder, so the cast to
        // HeaderViewHolder holds.
        bindHeaderViewHolder((HeaderViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    public ActivityHistoryViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Every row holder the factory builds receives the breadcrumbs lookup; the view type comes
        // from getItemViewType.
        return this.activityHistoryRendererFactory.createViewHolder(this.context, parent, viewType, this.displayDateBreadcrumbsLookup);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every row holder is created by createItemViewHolder.
        bindItemViewHolder((ActivityHistoryViewHolder) holder, position);
    }

    public void bindItemViewHolder(ActivityHistoryViewHolder holder, int position) {
        holder.bind(this.items.get(position));
    }

    @Override
    public long getHeaderId(int position) {
        // Items with the same display date share an id, which is how the sticky header logic tells
        // where one group ends.
        return this.items.get(position).getHeaderId();
    }

    public HeaderViewHolder createHeaderViewHolder(final ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(2131558492, parent, false);
        return new HeaderViewHolder(view);
    }

    public void bindHeaderViewHolder(HeaderViewHolder holder, int position) {
        // The header holder gets the whole model of the row at this position, not just its date.
        holder.bind(this.items.get(position));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void addActivities(List<AccountActivityHistory> activityLst) {
        // A null list is ignored and triggers no refresh.
        if (activityLst != null) {
            this.items.addAll(this.buildItems(activityLst));
            // Refreshes the whole list rather than only the appended range.
            this.notifyDataSetChanged();
        }
    }

    public void clearItems() {
        this.items.clear();
        // Resetting both grouping fields makes the next batch start again at header id 0.
        this.lastDisplayDate = "";
        this.headerId = -1;
        this.notifyDataSetChanged();
    }

    private List<ViewHolderModel> buildItems(List<AccountActivityHistory> activityHistoryList) {
        List<ViewHolderModel> viewHolderModelList = new ArrayList();
        for(AccountActivityHistory activityItem : activityHistoryList) {
            String displayDate = DisplayDates.format(this.context, activityItem.getActivityDate());
            // a new display date starts a new header group
            if(!displayDate.equalsIgnoreCase(this.lastDisplayDate)) {
                this.lastDisplayDate = displayDate;
                // Example from a fresh adapter: display dates X, x, Y give header ids 0, 0, 1,
                // because the comparison ignores case.
                ++this.headerId;
            }

            ViewHolderModel viewHolderModel = new ViewHolderModel();
            viewHolderModel.setActivity(activityItem);
            viewHolderModel.setHeaderId(this.headerId);
            viewHolderModel.setDisplayDate(displayDate);
            viewHolderModel.setSecondaryHeaderManager(this.secondaryHeaderManager);
            // The view header is chosen for each activity by the manager, so items in one date
            // group can differ.
            viewHolderModel.setViewHeader(this.viewHeaderManager.getViewHeader(activityItem));
            viewHolderModelList.add(viewHolderModel);
        }
        return viewHolderModelList;
    }
}
