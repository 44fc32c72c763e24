/*
 * Displays a list of attached files in a RecyclerView, one row per file, with an icon and type
 * label chosen from the file's extension, a name, an info line and controls that depend on the
 * upload state. bindView drives each row: it sets the icon, the name, the state-specific
 * visibilities and the description, then wires clicks to the listener with the file and its
 * bind-time position. The adapter also acts as an ItemMoveListener, so drags and swipes are
 * handled here too. The list passed to the constructor is stored as given and read on every bind.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class AttachmentsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements ItemMoveListener {
    private final Context context;
    /**
     * When true, the action area is hidden for rows in the two uploaded states; the uploading and
     * error states show it regardless.
     */
    private final boolean readOnly;
    /**
     * Shared with the caller; onItemMove passes it to the move helper, and getItemCount treats
     * null as zero rows.
     */
    private final java.util.List<com.brilerel.app.models.FileCFS.AttachedFile> files;
    private final LayoutInflater inflater;
    /**
     * Receives click, retry, remove and move events; the notify helpers skip the call when this is
     * null.
     */
    private final AttachmentListener listener;

    /**
     * Looks up the row's child views once, when the holder is created, so binding a recycled row
     * needs no further findViewById calls.
     */
    public class FileViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private final LinearLayout actionsLayout;
        private final LinearLayout contentLayout;
        private final TextView errorText;
        private final ImageView iconView;
        private final TextView infoText;
        private final TextView nameText;
        private final ProgressBar progressBar;
        private final ImageView removeButton;
        private final ImageView retryButton;

        /**
         * The adapter reaches the icon and the remove button through these static accessors and
         * reads the other fields directly.
         */
        static ImageView getIconView(FileViewHolder holder) {
            return holder.iconView;
        }

        static ImageView getRemoveButton(FileViewHolder holder) {
            return holder.removeButton;
        }

        public FileViewHolder(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(2131363001);
            this.iconView = (ImageView) itemView.findViewById(2131364118);
            this.errorText = (TextView) itemView.findViewById(2131362995);
            this.progressBar = (ProgressBar) itemView.findViewById(2131364148);
            this.retryButton = (ImageView) itemView.findViewById(2131364232);
            this.removeButton = (ImageView) itemView.findViewById(2131362552);
            this.contentLayout = (LinearLayout) itemView.findViewById(2131363243);
            this.actionsLayout = (LinearLayout) itemView.findViewById(2131361910);
            this.infoText = (TextView) itemView.findViewById(2131362999);
        }
    }

    /**
     * Callbacks from the adapter to its owner; the positions given to onRetry and onRemove are the
     * ones captured at bind time, and isEditable is read each time an error row is bound.
     */
    public interface AttachmentListener {
        boolean isEditable();

        void onMove(int i, int i2);

        void onRetry(com.brilerel.app.models.FileCFS.AttachedFile attachedFile, int i);

        void onFileClick(com.brilerel.app.models.FileCFS.AttachedFile attachedFile);

        void onRemove(com.brilerel.app.models.FileCFS.AttachedFile attachedFile, int i);
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        bindView((FileViewHolder) holder, position);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFileViewHolder(parent, viewType);
    }

    /**
     * The inflater is built once from the context and reused for every row.
     */
    AttachmentsAdapter(java.util.List<com.brilerel.app.models.FileCFS.AttachedFile> files2, Context context2, AttachmentListener listener2, boolean isReadOnly) {
        this.context = context2;
        this.files = files2;
        this.readOnly = isReadOnly;
        this.inflater = LayoutInflater.from(context2);
        this.listener = listener2;
    }

    public FileViewHolder createFileViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the row itself.
        return new FileViewHolder(this.inflater.inflate(2131558788, parent, false));
    }

    public void bindView(FileViewHolder holder, int position) {
        // Declared final so the anonymous listeners below can capture it; each bind replaces the
        // holder's previous listeners, so a recycled row always reports the file it currently
        // shows.
        final com.brilerel.app.models.FileCFS.AttachedFile file = this.files.get(position);
        bindIcon(holder, file);
        // Files already on the server carry only a name. Local files take their name from the file
        // data and show an empty name when that data is missing.
        if (file.getUploadState() == UploadState.UPLOADED_ON_SERVER) {
            holder.nameText.setText(file.getFileName());
        } else {
            TextView textView = holder.nameText;
            String str = "";
            if (file.getFileData() != null) {
                str = file.getFileData().getName();
            }
            textView.setText(str);
        }
        // The state is applied before the description: the state decides whether infoText is
        // visible, while its text is filled in on every bind.
        updateState(holder, file, file.getUploadState());
        setDescription(holder, file);
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttachmentsAdapter.this.notifyFileClick(file);
            }
        });
        // position is captured at bind time; onItemDropped refreshes after a move, so rows rebind
        // with their new positions.
        holder.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttachmentsAdapter.this.notifyRetry(file, position);
            }
        });
        FileViewHolder.getRemoveButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AttachmentsAdapter.this.notifyRemove(file, position);
            }
        });
    }

    /**
     * Builds the info line. An uploaded server file with no error gets a fixed resource string.
     * Otherwise the line is the type, a space, a resource string, then a space and the formatted
     * size. For example, if an extension is in the image set and its size formats as "2 MB", the
     * result is "Image <string> 2 MB". With no file data the line ends in a single space.
     */
    private void setDescription(FileViewHolder holder, com.brilerel.app.models.FileCFS.AttachedFile file) {
        String textToSet;
        String extension = fileExtension(file);
        String type = "File";
        String extraSpace = " ";
        if (file.getUploadError() == UploadError.NO_ERROR && file.getUploadState() == UploadState.UPLOADED_ON_SERVER) {
            textToSet = ResourceStrings.get(this.context, 2131886309);
        } else {
            if (file.getFileData() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(" ");
                sb.append(FileSizeFormatter.format(file.getFileData().getSize(), this.context));
                extraSpace = sb.toString();
            }
            // The extension sets are checked in the same order as in bindIcon, so the label and
            // the icon agree; an extension found in none of them keeps the type "File".
            if (FlatBufferBuilder$ByteBufferBackedInputStream.onNavigationEvent.contains(extension)) {
                type = "Image";
            } else if (FlatBufferBuilder$ByteBufferBackedInputStream.extraCallback.contains(extension)) {
                type = "Doc";
            } else if (FlatBufferBuilder$ByteBufferBackedInputStream.onMessageChannelReady.contains(extension)) {
                type = "Audio";
            } else if (FlatBufferBuilder$ByteBufferBackedInputStream.onPostMessage.contains(extension)) {
                type = "Video";
            } else if (FlatBufferBuilder$ByteBufferBackedInputStream.ICustomTabsCallback.contains(extension)) {
                type = "Pdf";
            }
            StringBuilder sb2 = new StringBuilder();
            sb2.append(type);
            sb2.append(" ");
            sb2.append(ResourceStrings.get(this.context, 2131886742));
            sb2.append(extraSpace);
            textToSet = sb2.toString();
        }
        holder.infoText.setText(textToSet);
    }

    /**
     * Each branch sets both the image and its tint, so a recycled row never keeps the previous
     * file's tint; unmatched or empty extensions fall to the final branch.
     */
    private void bindIcon(FileViewHolder holder, com.brilerel.app.models.FileCFS.AttachedFile file) {
        String extension = fileExtension(file);
        if (FlatBufferBuilder$ByteBufferBackedInputStream.onNavigationEvent.contains(extension)) {
            FileViewHolder.getIconView(holder).setImageResource(2131231723);
            FileViewHolder.getIconView(holder).setImageTintList(this.context.getResources().getColorStateList(2131100664));
        } else if (FlatBufferBuilder$ByteBufferBackedInputStream.extraCallback.contains(extension)) {
            FileViewHolder.getIconView(holder).setImageResource(2131231656);
            FileViewHolder.getIconView(holder).setImageTintList(this.context.getResources().getColorStateList(2131099766));
        } else if (FlatBufferBuilder$ByteBufferBackedInputStream.onMessageChannelReady.contains(extension)) {
            FileViewHolder.getIconView(holder).setImageResource(2131231593);
            FileViewHolder.getIconView(holder).setImageTintList(this.context.getResources().getColorStateList(2131100058));
        } else if (FlatBufferBuilder$ByteBufferBackedInputStream.onPostMessage.contains(extension)) {
            FileViewHolder.getIconView(holder).setImageResource(2131231917);
            FileViewHolder.getIconView(holder).setImageTintList(this.context.getResources().getColorStateList(2131100706));
        } else if (FlatBufferBuilder$ByteBufferBackedInputStream.ICustomTabsCallback.contains(extension)) {
            FileViewHolder.getIconView(holder).setImageResource(2131231824);
            FileViewHolder.getIconView(holder).setImageTintList(this.context.getResources().getColorStateList(2131100555));
        } else {
            FileViewHolder.getIconView(holder).setImageResource(2131231898);
            FileViewHolder.getIconView(holder).setImageTintList(this.context.getResources().getColorStateList(2131100199));
        }
    }

    /**
     * For server files, the extension is the text after the last dot of the name. With no dot,
     * lastIndexOf returns -1, so the whole name is used: "report" yields "report" and "a.B.PDF"
     * yields "pdf". The result is trimmed and lower-cased before any set lookup.
     */
    private String fileExtension(com.brilerel.app.models.FileCFS.AttachedFile file) {
        if (file.getUploadState() == UploadState.UPLOADED_ON_SERVER) {
            String name = file.getFileName();
            if (name == null || name.isEmpty()) {
                name = "";
            } else {
                name = name.substring(name.lastIndexOf(".") + 1);
            }
            return name.trim().toLowerCase();
        }
        // Local files without fileData have no extension.
        if (file.getFileData() == null) {
            return "";
        }
        return file.getFileData().getExtension().trim().toLowerCase();
    }

    /**
     * Each state branch sets every view it toggles explicitly, because holders are recycled and
     * would otherwise keep another row's visibilities; a state not listed changes nothing.
     */
    private void updateState(FileViewHolder holder, com.brilerel.app.models.FileCFS.AttachedFile attachedFile, UploadState state) {
        switch (state) {
            case UPLOADING:
                showProgress(holder, attachedFile);
                return;
            case UPLOADED_ON_SERVER:
                showUploadedOnServer(holder);
                return;
            case UPLOADED_SUCCESSFULLY:
                showUploadedSuccessfully(holder);
                return;
            case ERROR_IN_UPLOADING:
                showError(holder, attachedFile);
                return;
            default:
                return;
        }
    }

    /**
     * While a file uploads, the remove button stays visible with the same icon as the server and
     * error states, and infoText gives way to the progress bar.
     */
    private void showProgress(FileViewHolder holder, com.brilerel.app.models.FileCFS.AttachedFile file) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(file.getProgress());
        holder.errorText.setVisibility(View.GONE);
        holder.retryButton.setVisibility(View.GONE);
        holder.actionsLayout.setVisibility(View.VISIBLE);
        FileViewHolder.getRemoveButton(holder).setImageResource(2131232250);
        FileViewHolder.getRemoveButton(holder).setVisibility(View.VISIBLE);
        holder.infoText.setVisibility(View.GONE);
    }

    private void showUploadedSuccessfully(FileViewHolder holder) {
        // 8 and 0 are the values of View.GONE and View.VISIBLE; the action area is hidden only
        // when readOnly is set.
        int i = 8;
        holder.progressBar.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
        holder.retryButton.setVisibility(View.GONE);
        LinearLayout linearLayout = holder.actionsLayout;
        if (!this.readOnly) {
            i = 0;
        }
        linearLayout.setVisibility(i);
        // Only this state uses a different remove icon; the other three states share one.
        FileViewHolder.getRemoveButton(holder).setImageResource(2131231394);
        FileViewHolder.getRemoveButton(holder).setVisibility(View.VISIBLE);
        holder.infoText.setVisibility(0);
    }

    /**
     * Matches showUploadedSuccessfully except for the remove icon resource.
     */
    private void showUploadedOnServer(FileViewHolder holder) {
        int i = 8;
        holder.progressBar.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
        holder.retryButton.setVisibility(View.GONE);
        LinearLayout linearLayout = holder.actionsLayout;
        if (!this.readOnly) {
            i = 0;
        }
        linearLayout.setVisibility(i);
        FileViewHolder.getRemoveButton(holder).setImageResource(2131232250);
        FileViewHolder.getRemoveButton(holder).setVisibility(View.VISIBLE);
        holder.infoText.setVisibility(0);
    }

    private void showError(FileViewHolder holder, com.brilerel.app.models.FileCFS.AttachedFile file) {
        holder.progressBar.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.VISIBLE);
        holder.retryButton.setVisibility(View.VISIBLE);
        holder.actionsLayout.setVisibility(View.VISIBLE);
        FileViewHolder.getRemoveButton(holder).setVisibility(View.VISIBLE);
        FileViewHolder.getRemoveButton(holder).setImageResource(2131232250);
        holder.infoText.setVisibility(View.GONE);
        // Runs last so it can override the retry visibility set just above, for example hiding
        // retry for a file error.
        showErrorText(holder, file);
    }

    /**
     * Picks the message by error kind. Network errors use a fixed resource string, while file and
     * limit errors show the file's own message. FILE_ERROR also hides retry.
     */
    private void showErrorText(FileViewHolder holder, com.brilerel.app.models.FileCFS.AttachedFile file) {
        boolean editable = this.listener.isEditable();
        switch (file.getUploadError()) {
            case NETWORK_ERROR:
                if (!editable) {
                    holder.retryButton.setVisibility(View.VISIBLE);
                }
                holder.errorText.setText(this.context.getResources().getString(2131886861));
                return;
            case FILE_ERROR:
                holder.retryButton.setVisibility(8);
                holder.errorText.setText(file.getErrorMessage());
                return;
            case NUMBER_OF_FILES_EXCEEDS_LIMIT:
                if (!editable) {
                    holder.retryButton.setVisibility(View.VISIBLE);
                }
                holder.errorText.setText(file.getErrorMessage());
                return;
            default:
                return;
        }
    }

    /**
     * This and the two notify helpers below forward to the listener only when one is set.
     */
    private void notifyFileClick(com.brilerel.app.models.FileCFS.AttachedFile file) {
        AttachmentListener attachmentListener = this.listener;
        if (attachmentListener != null) {
            attachmentListener.onFileClick(file);
        }
    }

    private void notifyRetry(com.brilerel.app.models.FileCFS.AttachedFile file, int position) {
        AttachmentListener attachmentListener = this.listener;
        if (attachmentListener != null) {
            attachmentListener.onRetry(file, position);
        }
    }

    private void notifyRemove(com.brilerel.app.models.FileCFS.AttachedFile file, int position) {
        AttachmentListener attachmentListener = this.listener;
        if (attachmentListener != null) {
            attachmentListener.onRemove(file, position);
        }
    }

    @Override
    public int getItemCount() {
        java.util.List<com.brilerel.app.models.FileCFS.AttachedFile> list = this.files;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onItemMove(int from, int to) {
        java.util.List<com.brilerel.app.models.FileCFS.AttachedFile> list = this.files;
        if (list != null && !list.isEmpty()) {
            FlatBufferBuilder$ByteBufferBackedInputStream.onNavigationEvent(from, to, this.files);
            notifyItemMoved(from, to);
            AttachmentListener attachmentListener = this.listener;
            if (attachmentListener != null) {
                attachmentListener.onMove(from, to);
            }
        }
    }

    @Override
    public void onItemSwiped(int position) {
        java.util.List<com.brilerel.app.models.FileCFS.AttachedFile> list = this.files;
        if (list != null && !list.isEmpty()) {
            notifyRemove(this.files.get(position), position);
        }
    }

    @Override
    public void onItemDropped(int positionStart, int positionEnd) {
        if (positionStart != positionEnd) {
            refresh();
        }
    }

    /**
     * Rebinds every row; any exception from notifyDataSetChanged is caught and ignored.
     */
    public void refresh() {
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
        }
    }
}
