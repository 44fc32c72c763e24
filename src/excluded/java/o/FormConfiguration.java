/*
 * Backs a RecyclerView list of attachment fields that all use one row layout. The adapter owns an
 * ArrayList of AttachmentField: callers add to it with addAttachments and take from it with
 * removeAttachment, and each change is followed by a full refresh. Rows are built by
 * createAttachmentViewHolder, which gives every holder the same context and binding object, and
 * bindAttachmentViewHolder fills each row from the list entry at its position.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.activity.AttachmentField;

import java.util.ArrayList;
import java.util.List;

public class FormConfiguration extends RecyclerView.Adapter {
    private Context context;
    private ArrayList<AttachmentField> attachments = new ArrayList<>();
    private AppointmentReminderFieldViewHolder_ViewBinding viewBinding;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only AttachmentViewHolder instances,
        // whatever the viewType is.
        bindAttachmentViewHolder((com.brilerel.app.activityForm.addAttachments.AttachmentViewHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAttachmentViewHolder(parent, viewType);
    }

    public FormConfiguration(Context context, AppointmentReminderFieldViewHolder_ViewBinding viewBinding) {
        this.context = context;
        this.viewBinding = viewBinding;
    }

    public com.brilerel.app.activityForm.addAttachments.AttachmentViewHolder createAttachmentViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.attachment_file_item, parent, false);
        return new com.brilerel.app.activityForm.addAttachments.AttachmentViewHolder(itemView, context, viewBinding);
    }

    public void bindAttachmentViewHolder(com.brilerel.app.activityForm.addAttachments.AttachmentViewHolder holder, int position) {
        // position must be below getItemCount, that is, within the list's current size.
        holder.bind(attachments.get(position));
    }

    @Override
    public int getItemCount() {
        return attachments.size();
    }

    public void removeAttachment(AttachmentField attachmentField) {
        // Removes the first element equal to the argument; when none matches, the list stays
        // unchanged but the refresh below still runs.
        attachments.remove(attachmentField);
        notifyDataSetChanged();
    }

    public void addAttachments(@Nullable List<AttachmentField> attachmentFields) {
        // A null list is ignored with no refresh; an empty list adds nothing but still triggers
        // one.
        if (attachmentFields != null) {
            attachments.addAll(attachmentFields);
            notifyDataSetChanged();
        }
    }

    public ArrayList<AttachmentField> getAttachments() {
        // Returns the adapter's own list, not a copy, so a caller that edits it must notify the
        // adapter itself.
        return attachments;
    }
}
