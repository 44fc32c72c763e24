/*
 * Maps a view-type code to a view holder for activity detail fields, inflating the matching layout
 * into the parent without attaching it. Codes 0–2, 4–10 and 17 each have their own holder class.
 * Any other code, 3 included, falls back to FieldLabelValueViewHolder.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilerel.app.activityDetails.viewHolders.ActiveUserTypeFieldViewHolder;

public class ViewHolderFactory {
    public BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup, int i) {
        // The inflater comes from the parent's context, while most holders also receive the
        // context argument. Codes 4 and 8 and the fallback receive only the inflated view.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (i == 0) {
            return new com.brilerel.app.activityDetails.viewHolders.CFSFieldViewHolder(context, layoutInflater.inflate(2131558634, viewGroup, false));
        } else if (i == 1) {
            return new com.brilerel.app.activityDetails.viewHolders.LeadTypeFieldViewHolder(context, layoutInflater.inflate(2131559040, viewGroup, false));
        } else if (i == 2) {
            return new com.brilerel.app.activityDetails.viewHolders.FileTypeFieldViewHolder(context, layoutInflater.inflate(2131558786, viewGroup, false));
        } else if (i == 17) {
            // Code 17 goes through DataBindingUtil, so its holder receives a binding rather than a
            // plain View.
            return new BaseFormFieldGsonAdapter(context, DataBindingUtil.inflate(layoutInflater, 2131558697, viewGroup, false));
        } else if (i == 4) {
            return new ActiveUserTypeFieldViewHolder(layoutInflater.inflate(2131558443, viewGroup, false));
        } else if (i == 5) {
            return new com.brilerel.app.activityDetails.viewHolders.LocationFieldViewHolder(context, layoutInflater.inflate(2131559048, viewGroup, false));
        } else if (i == 6) {
            return new com.brilerel.app.activityDetails.viewHolders.DeDupRuleConditionViewHolder(context, layoutInflater.inflate(2131558679, viewGroup, false));
        } else if (i == 7) {
            return new com.brilerel.app.activityDetails.viewHolders.StatusFieldViewHolder(context, layoutInflater.inflate(2131559372, viewGroup, false));
        } else if (i == 8) {
            return new com.brilerel.app.activityDetails.viewHolders.FieldLargeLabelValueViewHolder(layoutInflater.inflate(2131558978, viewGroup, false));
        } else if (i != 9) {
            // Code 10 and the fallback inflate the same layout id but wrap it in different
            // holders, just as codes 1 and 9 share one layout.
            return i != 10 ? new com.brilerel.app.activityDetails.viewHolders.FieldLabelValueViewHolder(layoutInflater.inflate(2131558975, viewGroup, false)) : new DefaultFieldViewHolder(context, layoutInflater.inflate(2131558975, viewGroup, false));
        } else {
            return new com.brilerel.app.activityDetails.viewHolders.OpportunityTypeFieldViewHolder(context, layoutInflater.inflate(2131559040, viewGroup, false));
        }
    }
}
