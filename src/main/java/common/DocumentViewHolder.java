/*
 * Base RecyclerView view holder for document rows: subclasses implement bind to fill the item view
 * from DocumentDetails.
 */
package common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.documenttab.DocumentDetails;

public abstract class DocumentViewHolder extends RecyclerView.ViewHolder {
    protected DocumentDetails documentDetails;

    public abstract void bind(DocumentDetails documentDetails);

    public DocumentViewHolder(View itemView) {
        super(itemView);
    }
}
