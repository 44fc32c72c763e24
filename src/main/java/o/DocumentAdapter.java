package o;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.models.documenttab.DocumentDetails;

import java.util.ArrayList;
import java.util.List;

import common.DocumentTabSource;
import common.DocumentViewHolder;

/**
 * The rows of a document list, one per document, in the order given, each made by the
 * DocumentViewHolderFactory: a document that holds files of custom field sets gets a custom field
 * set row, any other an attachment row. The source the documents came from picks the kind of row:
 * the lead's own sources the lead's rows; the opportunity's own documents the plain rows; its
 * lead's and its activities' documents the rows that name the record each belongs to. A tap on a
 * row hands its document to the listener.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentViewHolder> {
    public interface DocumentClickListener {
        void onDocumentClick(DocumentDetails document);
    }

    static final int CUSTOM_FIELD_SET = 1;
    static final int ATTACHMENT = 2;
    static final int CUSTOM_FIELD_SET_WITH_ENTITY = 3;
    static final int LEAD_CUSTOM_FIELD_SET = 4;
    static final int ATTACHMENT_WITH_ENTITY = 5;

    private final Context context;
    private final DocumentConfigData config;
    private final DocumentClickListener listener;
    private final List<DocumentDetails> documents = new ArrayList<>();
    private final DocumentViewHolderFactory viewHolderFactory = new DocumentViewHolderFactory();
    private DocumentTabSource source;

    public DocumentAdapter(Context context, DocumentConfigData config, DocumentClickListener listener) {
        this.context = context;
        this.config = config;
        this.listener = listener;
    }

    public void setDocuments(DocumentTabSource source, List<DocumentDetails> documents) {
        this.source = source;
        this.documents.clear();
        this.documents.addAll(documents);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        boolean fieldSet = documents.get(position).getChildProspectDetailsDocumentsList() != null;
        if (source == DocumentTabSource.OPPORTUNITY) {
            return fieldSet ? CUSTOM_FIELD_SET : ATTACHMENT;
        }
        if (source == DocumentTabSource.OPPORTUNITY_LEAD || source == DocumentTabSource.OPPORTUNITY_ACTIVITY) {
            return fieldSet ? CUSTOM_FIELD_SET_WITH_ENTITY : ATTACHMENT_WITH_ENTITY;
        }
        return fieldSet ? LEAD_CUSTOM_FIELD_SET : ATTACHMENT;
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewHolderFactory.createViewHolder(context, parent, viewType, config, listener);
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
