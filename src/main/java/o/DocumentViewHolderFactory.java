/*
 * Builds the view holder for one document row from a DocumentAdapter view-type code. It inflates
 * either the attachment layout or the custom-field-set layout into the parent without attaching
 * it. All three custom-field-set holders and the entity attachment holder also receive the
 * DocumentConfigData. The plain attachment holder gets only the context, the view and the click
 * listener.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brilerel.app.documentTab.util.DocumentConfigData;
import com.brilerel.app.documentTab.viewHolder.AttachmentDocumentViewHolder;
import com.brilerel.app.documentTab.viewHolder.AttachmentWithEntityDocumentViewHolder;
import com.brilerel.app.documentTab.viewHolder.CustomFieldSetDocumentViewHolder;
import com.brilerel.app.documentTab.viewHolder.CustomFieldSetWithEntityDocumentViewHolder;
import com.brilerel.app.documentTab.viewHolder.LeadCustomFieldSetDocumentViewHolder;

import common.DocumentViewHolder;

public class DocumentViewHolderFactory {
    public DocumentViewHolder createViewHolder(Context context, ViewGroup viewGroup, int i, DocumentConfigData documentConfigData, DocumentAdapter.DocumentClickListener listener) {
        // The inflater uses the parent's context, while the passed context only goes to the
        // holders.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // The nested inequality checks act as an ordered match, so if two constants shared a
        // value, the outer check would win.
        if (i != DocumentAdapter.CUSTOM_FIELD_SET) {
            if (i != DocumentAdapter.ATTACHMENT) {
                if (i != DocumentAdapter.CUSTOM_FIELD_SET_WITH_ENTITY) {
                    if (i != DocumentAdapter.LEAD_CUSTOM_FIELD_SET) {
                        // Passing false to inflate still applies the parent's layout parameters
                        // but leaves attaching the view to the caller.
                        if (i != DocumentAdapter.ATTACHMENT_WITH_ENTITY) {
                            // Any code that matches none of the constants falls back to a plain
                            // attachment holder, the same as ATTACHMENT, so an unknown type never
                            // throws here.
                            return new AttachmentDocumentViewHolder(context, from.inflate(R.layout.row_document_attachment, viewGroup, false), listener);
                        }
                        return new AttachmentWithEntityDocumentViewHolder(context, from.inflate(R.layout.row_document_attachment, viewGroup, false), documentConfigData, listener);
                    }
                    return new LeadCustomFieldSetDocumentViewHolder(context, from.inflate(R.layout.row_document_custom_field_set, viewGroup, false), documentConfigData, listener);
                }
                return new CustomFieldSetWithEntityDocumentViewHolder(context, from.inflate(R.layout.row_document_custom_field_set, viewGroup, false), documentConfigData, listener);
            }
            return new AttachmentDocumentViewHolder(context, from.inflate(R.layout.row_document_attachment, viewGroup, false), listener);
        }
        return new CustomFieldSetDocumentViewHolder(context, from.inflate(R.layout.row_document_custom_field_set, viewGroup, false), documentConfigData, listener);
    }
}
