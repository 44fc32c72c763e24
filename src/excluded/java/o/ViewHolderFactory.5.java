/*
 * Creates a details-list view holder for a numeric view type. It inflates a layout into the parent
 * and wraps the view in the matching holder class. Views are not attached to the parent, and each
 * holder receives the caller's context. Several types share one layout and differ only in their
 * holder; any type without a case, 3 included, gets a label-value holder.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilerel.app.opportunity.details.viewholders.EmailTypeViewHolder;
import com.brilerel.app.opportunity.details.viewholders.OwnerTypeViewHolder;
import com.brilerel.app.opportunity.details.viewholders.PhoneTypeViewHolderAccount;

public class ViewHolderFactory {
    public ViewHolder createViewHolder(Context context, ViewGroup parent, int viewType) {
        View v;
        // The inflater takes the parent's context, and attachToRoot false below leaves attaching
        // the view to the caller.
        LayoutInflater aInflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 0:
                // Only type 0 inflates this layout.
                v = aInflater.inflate(2131558989, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.CFSTypeViewHolder(context, v);
            case 1:
                // Types 1, 2, 5, 6, 8, 9, 10 and 14 all inflate this same layout; only the holder
                // class differs.
                v = aInflater.inflate(2131559006, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.LeadTypeViewHolder(context, v);
            case 2:
                v = aInflater.inflate(2131559006, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.FileTypeViewHolder(context, v);
            case 4:
                // Types 4 and 16 share this layout with the default branch.
                v = aInflater.inflate(2131559007, parent, false);
                return new OwnerTypeViewHolder(context, v);
            case 5:
                v = aInflater.inflate(2131559006, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.PhoneTypeViewHolder(context, v);
            case 6:
                v = aInflater.inflate(2131559006, parent, false);
                return new EmailTypeViewHolder(context, v);
            case 7:
                v = aInflater.inflate(2131559015, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.StatusTypeViewHolder(context, v);
            case 8:
                v = aInflater.inflate(2131559006, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.WebsiteTypeViewHolder(context, v);
            case 9:
                v = aInflater.inflate(2131559006, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.AccountTypeViewHolder(context, v);
            case 10:
                v = aInflater.inflate(2131559006, parent, false);
                return new PhoneTypeViewHolderAccount(context, v);
            case 11:
                // Types 11 and 12 share this layout.
                v = aInflater.inflate(2131559005, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.LargeTextTypeViewHolder(context, v);
            case 12:
                v = aInflater.inflate(2131559005, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.ContentTypeViewHolder(context, v);
            case 13:
                v = aInflater.inflate(2131559043, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.LeadTagsViewHolder(context, v);
            case 14:
                v = aInflater.inflate(2131559006, parent, false);
                return new SimpleValueTypeViewHolder(context, v);
            case 15:
                v = aInflater.inflate(2131559016, parent, false);
                return new CustomLayoutTypeViewHolder(context, v);
            case 16:
                v = aInflater.inflate(2131559007, parent, false);
                return new AddressTypeViewHolder(context, v);
            case 17:
                // Only type 17 inflates through a binding object instead of a plain View, and it
                // passes that binding to its holder.
                FieldItemBinding binding = (FieldItemBinding) performPause.onNavigationEvent(aInflater, 2131558697, parent, false);
                return new BoundFieldViewHolder(context, binding);
            default:
                // Reached for 3 and for any number outside 0 to 17.
                v = aInflater.inflate(2131559007, parent, false);
                return new com.brilerel.app.opportunity.details.viewholders.LabelValueTypeViewHolder(context, v);
        }
    }
}
