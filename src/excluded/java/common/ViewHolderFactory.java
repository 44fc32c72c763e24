/*
 * Maps an OpportunityViewType to a freshly inflated view holder, each kind getting its own layout
 * and the constructor arguments it needs.
 */
package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.opportunity.list.viewholders.OpportunityListCustomizedCardViewHolder;
import com.brilerel.app.opportunity.list.viewholders.OpportunityListItemViewHolder;
import com.brilerel.app.opportunity.list.viewholders.OpportunityTabCustomizedCardViewHolder;
import com.brilerel.app.opportunity.list.viewholders.OpportunityTabViewHolder;

import java.util.HashMap;

public class ViewHolderFactory {

    public RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup parent, OpportunityViewType viewType, String tabName, HashMap<String, HashMap<String, CustomFieldInfo>> customizedFields, HashMap<String, CardFieldInfo> cardFields, HashMap<String, CardSettingInfo> cardSettings, HarvestCallback callback) {

        // Inflating with the parent and attachToRoot false applies the parent's layout params
        // without adding the view, which the RecyclerView does itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case NON_SWIPEABLE_WITH_OPPORTUNITY_INFO:
                return new OpportunityTabViewHolder(inflater.inflate(2131559220, parent, false), context, tabName, callback);

            // Both customized-card cases inflate the same layout; only the list card also gets
            // tabName, customizedFields and cardFields, while the tab card gets just cardSettings.
            case CUSTOMIZED_CARD:
                return new OpportunityListCustomizedCardViewHolder(inflater.inflate(2131559218, parent, false), context, tabName, customizedFields, cardFields, cardSettings, callback);

            case NON_SWIPEABLE_CUSTOMIZED_CARD:
                return new OpportunityTabCustomizedCardViewHolder(inflater.inflate(2131559218, parent, false), context, cardSettings, callback);

            // Every other view type falls back to the plain list item layout.
            default:
                return new OpportunityListItemViewHolder(inflater.inflate(2131559217, parent, false), context, tabName, callback);
        }
    }
}
