/*
 * Creates the view holder for an activity history row by choosing a layout and holder class from
 * the view type. Types 0 to 8 each map to one layout and one ActivityViewHolder subclass, and any
 * other value falls back to a default holder. Each layout is inflated from the parent's context
 * but not attached, and the holder receives the caller's context separately. Only the
 * status-change holder is given the status options.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilerel.app.R;
import com.brilerel.app.activityHistory.viewHolders.ActivityAddedViewHolder;
import com.brilerel.app.activityHistory.viewHolders.ActivityDeleteViewHolder;
import com.brilerel.app.activityHistory.viewHolders.ActivityModifiedViewHolder;
import com.brilerel.app.activityHistory.viewHolders.DataChangeViewHolder;
import com.brilerel.app.activityHistory.viewHolders.DefaultItemViewHolder;
import com.brilerel.app.activityHistory.viewHolders.DuplicateActivityViewHolder;
import com.brilerel.app.activityHistory.viewHolders.NoteViewHolder;
import com.brilerel.app.activityHistory.viewHolders.StatusChangeViewHolder;
import com.brilerel.app.activityHistory.viewHolders.TaskViewHolder;

import java.util.List;

public class PhoneViewHolder_ViewBinding
{
    public ActivityViewHolder createViewHolder(Context context, ViewGroup parent, int viewType, List<StatusOption> statusOptions)
    {
        // Inflating from the parent's context applies the parent's theme to the row, while the
        // holders use the context argument.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View itemView;

        // Negative values and values above 8 all reach the default branch, so every type yields a
        // holder.
        switch (viewType)
        {
            case 0 :
                // attachToRoot is false because RecyclerView attaches the row itself; an already
                // attached view would fail when it is added.
                itemView = layoutInflater.inflate(R.layout.phone_verification_otp_card, parent, false);
                return new ActivityAddedViewHolder(context, itemView);

            case 1 :
                itemView = layoutInflater.inflate(R.layout.phone_verification_text_otp_card, parent, false);
                return new ActivityModifiedViewHolder(context, itemView);

            case 2 :
                itemView = layoutInflater.inflate(R.layout.phone_verification_verify_card, parent, false);
                return new TaskViewHolder(context, itemView);

            case 3 :
                itemView = layoutInflater.inflate(R.layout.phone_verification_text_card, parent, false);
                return new NoteViewHolder(context, itemView);

            case 4 :
                itemView = layoutInflater.inflate(R.layout.phone_verification_otp_action, parent, false);
                return new DataChangeViewHolder(context, itemView);

            case 5 :
                itemView = layoutInflater.inflate(R.layout.phone_verification_verify_otp, parent, false);
                // statusOptions is passed only to this holder; the others do not receive it.
                return new StatusChangeViewHolder(context, itemView, statusOptions);

            case 6 :
                itemView = layoutInflater.inflate(R.layout.phone_verification_otp_lead, parent, false);
                return new DuplicateActivityViewHolder(context, itemView);

            case 7 :
                itemView = layoutInflater.inflate(R.layout.phone_verification_shimmer, parent, false);
                return new ActivityDeleteViewHolder(context, itemView);

            case 8 :
                itemView = layoutInflater.inflate(R.layout.phone_preview_field, parent, false);
                return new PreviewFieldViewHolder_ViewBinding(context, itemView);

            default:
                itemView = layoutInflater.inflate(R.layout.phone_verification_otp_phone, parent, false);
                return new DefaultItemViewHolder(context, itemView);
        }
    }
}
