/*
 * Feeds a RecyclerView with rows of string maps, choosing a layout per row and binding each row
 * through its view holder. getItemViewType turns the configured list type into an int, moving some
 * rows to a customized card; onCreateViewHolder turns that int back into an OpportunityViewType
 * and has ViewHolderFactory build the holder with the tab name, card data and callback.
 * onBindViewHolder then hands the holder the row, the selectable flag and its highlight state. The
 * constructor keeps the caller's item list itself, and addItems and clearItems change that list in
 * place.
 */
package common;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.opportunity.list.viewholders.OpportunityListCustomizedCardViewHolder;
import com.brilerel.app.opportunity.list.viewholders.OpportunityListItemViewHolder;
import com.brilerel.app.opportunity.list.viewholders.OpportunityTabCustomizedCardViewHolder;
import com.brilerel.app.opportunity.list.viewholders.OpportunityTabViewHolder;

import java.util.HashMap;

public class OpportunityListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OpportunityViewType listType;
    private java.util.List<HashMap<String, String>> items;
    private String tabName;
    private JsonUtil jsonUtil;
    private boolean selectable = false;
    private boolean showTabs;
    private ViewHolderFactory viewHolderFactory = new ViewHolderFactory();
    private HarvestCallback callback;
    private HashMap<String, HashMap<String, CustomFieldInfo>> customizedFields;
    private HashMap<String, CardFieldInfo> cardFields;
    private HashMap<String, CardSettingInfo> cardSettings;

    /**
     * Positions drawn as highlighted; when null, or when a position is absent, the row is not
     * highlighted. Changing it sends no notification, so only later binds pick it up.
     */
    public java.util.List<Integer> highlightedPositions;

    public OpportunityListAdapter(Context context, OpportunityViewType listType, java.util.List<HashMap<String, String>> items, String tabName, boolean showTabs, JsonUtil jsonUtil, int displayField, HashMap<String, HashMap<String, CustomFieldInfo>> customizedFields, HashMap<String, CardFieldInfo> cardFields, HashMap<String, CardSettingInfo> cardSettings, HarvestCallback callback) {
        this.context = context;
        this.listType = listType;
        this.items = items;
        this.tabName = tabName;
        this.jsonUtil = jsonUtil;
        this.callback = callback;
        this.showTabs = showTabs;
        this.customizedFields = customizedFields;
        this.cardFields = cardFields;
        this.cardSettings = cardSettings;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactory.createViewHolder(context, parent, OpportunityViewType.getViewType(viewType), tabName, customizedFields, cardFields, cardSettings, callback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only OpportunityTabViewHolder also receives showTabs; a holder of any other class is
        // left unbound.
        if (holder instanceof OpportunityListItemViewHolder) {
            ((OpportunityListItemViewHolder)holder).bind(items.get(position), selectable, isHighlighted(position));
        } else if (holder instanceof OpportunityTabViewHolder) {
            ((OpportunityTabViewHolder)holder).bind(items.get(position), selectable, isHighlighted(position), showTabs);
        } else if (holder instanceof OpportunityListCustomizedCardViewHolder) {
            ((OpportunityListCustomizedCardViewHolder)holder).bind(items.get(position), selectable, isHighlighted(position));
        } else if (holder instanceof OpportunityTabCustomizedCardViewHolder) {
            ((OpportunityTabCustomizedCardViewHolder)holder).bind(items.get(position), selectable, isHighlighted(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with NON_SWIPEABLE_WITH_OPPORTUNITY_INFO and a row whose ActivityEvent has a
        // cached card, this returns the NON_SWIPEABLE_CUSTOMIZED_CARD value, and ViewHolderFactory
        // then builds an OpportunityTabCustomizedCardViewHolder for it; every other list type uses
        // one layout for all rows.
        if (listType == OpportunityViewType.NON_SWIPEABLE_WITH_OPPORTUNITY_INFO) {
            // Rows whose activity event has a customized card use the customized card layout
            if (CustomCardCache.getInstance().findByEvent(context, items.get(position).get("ActivityEvent")) != null) {
                return OpportunityViewType.NON_SWIPEABLE_CUSTOMIZED_CARD.getViewType();
            }
            return listType.getViewType();
        } else {
            return listType.getViewType();
        }
    }

    public void addItems(java.util.List<HashMap<String, String>> items) {
        // When the list was never set, nothing is added and no notification is sent.
        if (this.items != null) {
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public void clearItems(boolean animate) {
        // Only a non-animated clear notifies here; with animate set the rows are removed without
        // any notification from this method.
        items.clear();

        if (!animate) {
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinds every row so each holder sees the new flag.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
        this.notifyDataSetChanged();
    }

    private boolean isHighlighted(int position) {
        return highlightedPositions != null && highlightedPositions.contains(position);
    }
}
