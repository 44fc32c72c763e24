package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.documentTab.viewHolder.AttachmentDocumentViewHolder;
import com.brilerel.app.documentTab.viewHolder.LeadCustomFieldSetDocumentViewHolder;
import com.brilerel.app.models.documenttab.DocumentDetails;

import java.util.ArrayList;
import java.util.List;

import common.DocumentViewHolder;

/**
 * The rows of a document list, one per document, in the order given: a document that holds files
 * of custom field sets gets the lead's custom field set row, any other an attachment row. A tap on
 * a row hands its document to the listener.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentViewHolder> {
    public interface DocumentClickListener {
        void onDocumentClick(DocumentDetails document);
    }

    private static final int ATTACHMENT = 2;
    private static final int LEAD_CUSTOM_FIELD_SET = 4;

    private final Context context;
    private final DocumentConfigData config;
    private final DocumentClickListener listener;
    private final List<DocumentDetails> documents = new ArrayList<>();

    public DocumentAdapter(Context context, DocumentConfigData config, DocumentClickListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    public void setDocuments(List<DocumentDetails> documents) {
        this.documents.clear();
        this.documents.addAll(documents);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return documents.get(position).getChildProspectDetailsDocumentsList() == null ? ATTACHMENT : LEAD_CUSTOM_FIELD_SET;
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == LEAD_CUSTOM_FIELD_SET) {
            return new LeadCustomFieldSetDocumentViewHolder(context, inflater.inflate(R.layout.row_document_custom_field_set, parent, false), config, listener);
        }
        return new AttachmentDocumentViewHolder(context, inflater.inflate(R.layout.row_document_attachment, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(@NonNull DocumentViewHolder holder, int position) {
        holder.bind(documents.get(position));
    }

    @Override
    public int getItemCount() {
        return documents.size();
    }
}
