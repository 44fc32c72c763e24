package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.opportunity.details.viewholders.EmailTypeViewHolder;
import com.brilerel.app.opportunity.details.viewholders.LabelValueTypeViewHolder;
import com.brilerel.app.opportunity.details.viewholders.LeadTypeViewHolder;
import com.brilerel.app.opportunity.details.viewholders.OwnerTypeViewHolder;
import com.brilerel.app.opportunity.details.viewholders.PhoneTypeViewHolder;
import com.brilerel.app.opportunity.details.viewholders.StatusTypeViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The field rows of one opportunity details section, each made by its field's view type: an
 * owner row, an email row (a tap writes to it), a status row, a phone row (a tap offers to call
 * or message it), a lead row (a tap opens the lead), or a title over its value.
 */
public class SectionFieldsAdapter extends RecyclerView.Adapter<FieldViewHolder> {
    public static final int TYPE_LABEL_VALUE = 0;
    public static final int TYPE_OWNER = 1;
    public static final int TYPE_EMAIL = 2;
    public static final int TYPE_STATUS = 3;
    public static final int TYPE_PHONE = 4;
    public static final int TYPE_LEAD = 5;

    private final Context context;
    private final List<FieldItem> items = new ArrayList<>();

    public SectionFieldsAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<FieldItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @NonNull
    @Override
    public FieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_OWNER)
            return new OwnerTypeViewHolder(context, inflater.inflate(R.layout.opportunity_details_owner_row, parent, false));
        if (viewType == TYPE_EMAIL)
            return new EmailTypeViewHolder(context, inflater.inflate(R.layout.opportunity_details_label_value_row, parent, false));
        if (viewType == TYPE_STATUS)
            return new StatusTypeViewHolder(context, inflater.inflate(R.layout.opportunity_details_status_row, parent, false));
        if (viewType == TYPE_PHONE)
            return new PhoneTypeViewHolder(context, inflater.inflate(R.layout.opportunity_details_owner_row, parent, false));
        if (viewType == TYPE_LEAD)
            return new LeadTypeViewHolder(context, inflater.inflate(R.layout.opportunity_details_lead_row, parent, false));
        return new LabelValueTypeViewHolder(context, inflater.inflate(R.layout.opportunity_details_label_value_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FieldViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
