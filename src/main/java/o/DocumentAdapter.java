package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.documentTab.viewHolder.AttachmentDocumentViewHolder;
import com.brilerel.app.models.documenttab.DocumentDetails;

import java.util.ArrayList;
import java.util.List;

import common.DocumentViewHolder;

/**
 * The rows of a document list, one per document, in the order given; a tap on a row hands its
 * document to the listener.
 */
public class DocumentAdapter extends RecyclerView.Adapter<DocumentViewHolder> {
    public interface DocumentClickListener {
        void onDocumentClick(DocumentDetails document);
    }

    private final Context context;
    private final DocumentClickListener listener;
    private final List<DocumentDetails> documents = new ArrayList<>();

    public DocumentAdapter(Context context, DocumentClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setDocuments(List<DocumentDetails> documents) {
        this.documents.clear();
        this.documents.addAll(documents);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DocumentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AttachmentDocumentViewHolder(context, LayoutInflater.from(parent.getContext()).inflate(R.layout.row_document_attachment, parent, false), listener);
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
