package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.details.viewholders.BaseViewHolder;
import com.brilerel.app.documentTab.details.viewholders.CFSAttachmentViewHolder;
import com.brilerel.app.documentTab.details.viewholders.CFSFieldViewHolder;
import com.brilerel.app.documentTab.details.viewholders.DateTimeFieldViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a document's details: a custom field set (with its own nested list of files), a
 * file or the modified by/on row, each picked by its item's view type.
 */
public class FieldAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int TYPE_FIELD_SET = 1;
    public static final int TYPE_DATE_TIME = 2;
    public static final int TYPE_FILE = 3;

    private final Context context;
    private final CallbackListener listener;
    private final List<ListItem> items = new ArrayList<>();

    public FieldAdapter(Context context, CallbackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setItems(List<? extends ListItem> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_FIELD_SET) {
            View view = inflater.inflate(R.layout.document_details_field_set_row, parent, false);
            return new CFSFieldViewHolder(view, context, listener);
        }
        if (viewType == TYPE_FILE) {
            return new CFSAttachmentViewHolder(inflater.inflate(R.layout.document_details_attachment_row, parent, false), context, listener);
        }
        return new DateTimeFieldViewHolder(inflater.inflate(R.layout.document_details_date_time_row, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
