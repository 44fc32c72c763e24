/*
 * Shows a list of attached files in a RecyclerView, one file_upload_item row per file. Binding a
 * row picks an icon and a type label from the file's extension group, then switches on its upload
 * status to show or hide the progress bar, retry button, close icon and status or error text. Taps
 * on the row, the retry button and the close icon, and dismissals, are only forwarded to the
 * optional FileActionListener with the file and its bind-time position. Moves are the one change
 * the adapter makes itself: it reorders the list it shares with the caller before notifying.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.FileCFS.AttachedFile;

import java.util.List;

public class FileUploadRecyclerAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter {

    private Context context;
    private List<AttachedFile> files;
    private LayoutInflater inflater;
    /**
     * Optional; every callback path checks it for null first, and applyErrorMessage treats null as
     * not read-only.
     */
    private FileActionListener listener;
    /**
     * When true, the progress layout is hidden for uploaded and server files; the other states
     * show it regardless.
     */
    private boolean hideRetry;


    // region " File View Holder "

    public interface FileActionListener {
        /**
         * Receives user actions on rows; the adapter does not change a file's upload state itself,
         * it only reports the file and its bind-time position.
         */
        void onCancelUpload(AttachedFile file);

        void onRetryUpload(AttachedFile file, int position);

        /**
         * Consulted only when binding an error state, to decide whether the retry button may show.
         */
        boolean isReadOnly();

        void onFileRemoved(AttachedFile file, int position);

        /**
         * Called after the adapter has already swapped the items and notified the RecyclerView.
         */
        void onItemMoved(int from, int to);
    }

    /**
     * Caches the row's child views, looked up once per inflated layout so rebinding avoids
     * repeated findViewById calls.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout contentLayout;
        private TextView fileName;
        private ImageView fileIcon;
        private TextView sizeText;
        private ProgressBar progressBar;
        private ImageView actionButton;
        private ImageView closeIcon;
        private LinearLayout progressLayout;
        private TextView statusText;
        private TextView errorText;

        public FileViewHolder(@NonNull View itemView) {
            super(itemView);
            fileName = itemView.findViewById(R.id.fileName);
            fileIcon = itemView.findViewById(R.id.fileIcon);
            sizeText = itemView.findViewById(R.id.sizeText);
            progressBar = itemView.findViewById(R.id.progress);
            actionButton = itemView.findViewById(R.id.actionButton);
            closeIcon = itemView.findViewById(R.id.cancelIcon);
            contentLayout = itemView.findViewById(R.id.contentLayout);
            progressLayout = itemView.findViewById(R.id.progressLayout);
            statusText = itemView.findViewById(R.id.status);
            errorText = itemView.findViewById(R.id.error);
        }
    }

    // endregion

    FileUploadRecyclerAdapter(List<AttachedFile> files, Context context, FileActionListener listener, boolean hideRetry) {
        // Keeps the caller's list by reference rather than copying it, so later changes to it show
        // after refreshList; the inflater is built once from this context.
        this.context = context;
        this.files = files;
        this.hideRetry = hideRetry;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Every row uses the same file_upload_item layout; viewType is ignored.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The cast holds because inflateViewHolder is the only source of holders for this adapter.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindFile(((FileViewHolder) holder), position);
    }

    public FileViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        Loggable.log("OnCreateViewHolder is called ", "FileUploadRecyclerAdapter");
        View v = inflater.inflate(R.layout.file_upload_item, parent, false);
        return new FileViewHolder(v);
    }

    /**
     * Fills a new or recycled holder for one row in order: icon, name, visibility by status, then
     * status label, and finally replaces the holder's click listeners so they refer to this row's
     * file.
     */
    public void bindFile(FileViewHolder holder, int position) {
        final AttachedFile file = files.get(position);
        Loggable.log("OnBindView is Called for file with fileId : " + file.getFileId(), "FileUploadRecyclerAdapter");
        setFileIcon(holder, file);
        // Files already on the server show their server name; others use the local file data name,
        // or empty text when there is none.
        if (file.getStatus() == UploadStatus.UPLOADED_ON_SERVER) {
            holder.fileName.setText(file.getServerFileName());
        } else {
            holder.fileName.setText(file.getFileData() == null ? "" : file.getFileData().getFileName());
        }
        applyStatus(holder, file, file.getStatus());
        setStatusText(holder, file);
        // A tap anywhere on the content area is reported as a cancel request.
        holder.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCancel(file);
            }
        });
        // The position captured here is the one at bind time, passed unchanged to the listener.
        holder.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyRetry(file, position);
            }
        });
        holder.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyRemoved(file, position);
            }
        });
    }

    /**
     * Files on the server with no error get the plain uploaded label; every other file gets a type
     * word, the added text and its formatted size.
     */
    private void setStatusText(FileViewHolder holder, AttachedFile file) {
        final String fileFormat = getFileExtension(file);
        String statusText;
        if (file.getErrorCode() == ErrorCode.NO_ERROR && file.getStatus() == UploadStatus.UPLOADED_ON_SERVER) {
            statusText = StringResources.getString(context, R.string.uploaded);
        } else {
            // With no file data the label ends in this lone space instead of a size; with data, an
            // extension in the images group reads "Image " + the added text + " " + the formatted
            // size.
            String size = " ";
            if (file.getFileData() != null) {
                size = " " + FileSizeFormatter.format(file.getFileData().getSize(), context);
            }
            // Groups are tested in a fixed order (images, documents, audio, video, pdf), so an
            // extension listed in two groups takes the first; unmatched ones fall to "File".
            if (FileTypeGroups.images.contains(fileFormat)) {
                statusText = "Image " + StringResources.getString(context, R.string.text_file_added) + size;
            } else if (FileTypeGroups.documents.contains(fileFormat)) {
                statusText = "Doc " + StringResources.getString(context, R.string.text_file_added) + size;
            } else if (FileTypeGroups.audio.contains(fileFormat)) {
                statusText = "Audio " + StringResources.getString(context, R.string.text_file_added) + size;
            } else if (FileTypeGroups.video.contains(fileFormat)) {
                statusText = "Video " + StringResources.getString(context, R.string.text_file_added) + size;
            } else if (FileTypeGroups.pdf.contains(fileFormat)) {
                statusText = "Pdf " + StringResources.getString(context, R.string.text_file_added) + size;
            } else {
                statusText = "File " + StringResources.getString(context, R.string.text_file_added) + size;
            }
        }
        holder.statusText.setText(statusText);
    }

    private void setFileIcon(FileViewHolder holder, AttachedFile file) {
        final String fileFormat = getFileExtension(file);
        // Uses the same extension and the same group order as setStatusText, so a row's icon and
        // label always agree on the type.
        if (FileTypeGroups.images.contains(fileFormat)) {
            holder.fileIcon.setImageResource(R.drawable.photo);
            holder.fileIcon.setImageTintList(context.getResources().getColorStateList(R.color.orange));
        } else if (FileTypeGroups.documents.contains(fileFormat)) {
            holder.fileIcon.setImageResource(R.drawable.text);
            holder.fileIcon.setImageTintList(context.getResources().getColorStateList(R.color.colorPrimary));
        } else if (FileTypeGroups.audio.contains(fileFormat)) {
            holder.fileIcon.setImageResource(R.drawable.music_file);
            holder.fileIcon.setImageTintList(context.getResources().getColorStateList(R.color.purple_200));
        } else if (FileTypeGroups.video.contains(fileFormat)) {
            holder.fileIcon.setImageResource(R.drawable.used_files);
            holder.fileIcon.setImageTintList(context.getResources().getColorStateList(R.color.red_500));
        } else if (FileTypeGroups.pdf.contains(fileFormat)) {
            holder.fileIcon.setImageResource(R.drawable.pdf_file_header);
            holder.fileIcon.setImageTintList(context.getResources().getColorStateList(R.color.pdf_color));
        } else {
            holder.fileIcon.setImageResource(R.drawable.upload_cloud);
            holder.fileIcon.setImageTintList(context.getResources().getColorStateList(R.color.edittext_picker_color));
        }
    }

    /**
     * Returns the trimmed, lowercased extension that selects the type group for both icon and
     * label.
     */
    private String getFileExtension(AttachedFile file) {
        String extension;
        String fileName;

        if (file.getStatus() == UploadStatus.UPLOADED_ON_SERVER) {
            extension = "";
            fileName = file.getServerFileName();
            if (fileName != null && !fileName.isEmpty()) {
                // Takes the text after the last dot: "Report.Final.PDF" gives "PDF", lowercased
                // later to "pdf"; a name with no dot gives lastIndexOf -1, so the whole name is
                // used.
                extension = fileName.substring(fileName.lastIndexOf(".") + 1);
            }
        } else {
            // Files not yet on the server take the extension from their local file data, or empty
            // text without it.
            extension = file.getFileData() == null ? "" : file.getFileData().getExtension();
        }

        return extension.trim().toLowerCase();
    }

    /**
     * Each branch sets the visibility of all seven status-dependent views itself, because holders
     * are reused and would otherwise keep the previous row's state.
     */
    private void applyStatus(FileViewHolder holder, AttachedFile file, UploadStatus status) {
        switch (status) {
            case UPLOADED_ON_SERVER:
                showServerState(holder);
                break;
            case UPLOADED_SUCCESSFULLY:
                showUploadedState(holder);
                break;
            case ERROR_IN_UPLOADING:
                showErrorUploadState(holder, file);
                break;
            case UPLOADING:
                showUploadingState(holder, file);
                break;
            case PROCESSING:
                showProcessingState(holder, file);
                break;
            case ERROR_IN_PROCESSING:
                showErrorProcessingState(holder, file);
                break;
        }
    }

    private void showProcessingState(FileViewHolder holder, AttachedFile file) {
        holder.progressBar.setVisibility(View.GONE);
        holder.progressBar.setProgress(file.getProgress());
        holder.sizeText.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.closeIcon.setImageResource(R.drawable.ic_cross);
        holder.closeIcon.setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.GONE);
        // In the processing state the error text carries the processing message while the status
        // label stays hidden.
        holder.errorText.setVisibility(View.VISIBLE);
        holder.errorText.setText(StringResources.getString(context, R.string.processing_file));
    }

    private void showUploadingState(FileViewHolder holder, AttachedFile file) {
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.progressBar.setProgress(file.getProgress());
        holder.sizeText.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.closeIcon.setImageResource(R.drawable.ic_cross);
        holder.closeIcon.setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
    }

    private void showUploadedState(FileViewHolder holder) {
        holder.progressBar.setVisibility(View.GONE);
        holder.sizeText.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);
        // hideRetry removes the whole progress layout for finished files; otherwise it stays,
        // showing the tick as close icon.
        holder.progressLayout.setVisibility(hideRetry ? View.GONE : View.VISIBLE);
        // Only this state shows the tick; server files and all other states use the cross.
        holder.closeIcon.setImageResource(R.drawable.tick);
        holder.closeIcon.setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.VISIBLE);
        holder.errorText.setVisibility(View.GONE);
    }

    /**
     * Matches showUploadedState except that the close icon is the cross rather than the tick.
     */
    private void showServerState(FileViewHolder holder) {
        holder.progressBar.setVisibility(View.GONE);
        holder.sizeText.setVisibility(View.GONE);
        holder.actionButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(hideRetry ? View.GONE : View.VISIBLE);
        holder.closeIcon.setImageResource(R.drawable.ic_cross);
        holder.closeIcon.setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.VISIBLE);
        holder.errorText.setVisibility(View.GONE);
    }

    private void showErrorUploadState(FileViewHolder holder, AttachedFile file) {
        holder.progressBar.setVisibility(View.GONE);
        holder.sizeText.setVisibility(View.VISIBLE);
        holder.actionButton.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.closeIcon.setVisibility(View.VISIBLE);
        holder.closeIcon.setImageResource(R.drawable.ic_cross);
        holder.statusText.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
        // Must run last: applyErrorMessage may hide the retry button this method just showed, and
        // it puts the error message into sizeText.
        applyErrorMessage(holder, file);
    }

    /**
     * Identical to showErrorUploadState; both rely on applyErrorMessage for the message and the
     * final retry button visibility.
     */
    private void showErrorProcessingState(FileViewHolder holder, AttachedFile file) {
        holder.progressBar.setVisibility(View.GONE);
        holder.sizeText.setVisibility(View.VISIBLE);
        holder.actionButton.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.closeIcon.setVisibility(View.VISIBLE);
        holder.closeIcon.setImageResource(R.drawable.ic_cross);
        holder.statusText.setVisibility(View.GONE);
        holder.errorText.setVisibility(View.GONE);
        applyErrorMessage(holder, file);
    }

    /**
     * Reuses sizeText as the error line; for error codes not listed below, the retry button stays
     * as the caller set it.
     */
    private void applyErrorMessage(FileViewHolder holder, AttachedFile file) {
        // A null listener counts as editable, so retry can still show.
        boolean isReadOnly = listener != null && listener.isReadOnly();
        switch (file.getErrorCode()) {
            // A file error always hides retry, even when the listener allows edits.
            case FILE_ERROR:
                holder.actionButton.setVisibility(View.GONE);
                holder.sizeText.setText(file.getErrorMessage());
                break;
            // Limit and processing errors show the file's own message and allow retry unless
            // read-only.
            case NUMBER_OF_FILES_EXCEEDS_LIMIT:
            case ERROR_IN_PROCESSING_FILE:
                holder.actionButton.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
                holder.sizeText.setText(file.getErrorMessage());
                break;
            // Network errors use a fixed string resource instead of the file's message.
            case NETWORK_ERROR:
                holder.actionButton.setVisibility(isReadOnly ? View.GONE : View.VISIBLE);
                holder.sizeText.setText(context.getResources().getString(R.string.network_error));
                break;
        }
    }

    /**
     * Each notify method drops the event silently when no listener is attached.
     */
    private void notifyCancel(AttachedFile file) {
        if (listener == null) {
            return;
        }
        listener.onCancelUpload(file);
    }

    private void notifyRetry(AttachedFile file, int position) {
        if (listener == null) {
            return;
        }
        listener.onRetryUpload(file, position);
    }

    private void notifyRemoved(AttachedFile file, int position) {
        if (listener == null) {
            return;
        }
        listener.onFileRemoved(file, position);
    }


    /**
     * A null list is treated as empty.
     */
    @Override
    public int getItemCount() {
        if (files == null) {
            return 0;
        }
        return files.size();
    }

    /**
     * Reorders the shared list first, then animates the move, then tells the listener, so the
     * listener sees the new order; null or empty lists are ignored.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (files == null || files.isEmpty()) {
            return;
        }
        FileTypeGroups.swapItems(fromPosition, toPosition, files);
        notifyItemMoved(fromPosition, toPosition);
        if (listener != null) {
            listener.onItemMoved(fromPosition, toPosition);
        }
    }

    /**
     * Does not remove the file from the list or notify the RecyclerView; the adapter only reports
     * it via onFileRemoved.
     */
    @Override
    public void onItemDismiss(int position) {
        if (files == null || files.isEmpty()) {
            return;
        }
        final AttachedFile file = files.get(position);
        notifyRemoved(file, position);
    }

    @Override
    public void onItemChanged(int changedPosition, int itemCount) {
        // Skips the refresh when the changed position equals the item count, e.g. (5, 5); (2, 5)
        // redraws every row.
        if (changedPosition == itemCount) {
            return;
        }
        refreshList();
    }

    /**
     * Redraws every row; notifyDataSetChanged throws if called while the RecyclerView is computing
     * layout or scrolling, so any failure is logged instead of propagated.
     */
    public void refreshList() {
        try {
            Loggable.log("NotifyDataSetChanged is called", "FileUploadRecyclerAdapter");
            notifyDataSetChanged();
        } catch (Exception e) {
            Loggable.log("Exception Occurred while NotifyDataSetChanged is called. Exception is : " + e.getMessage(), "FileUploadRecyclerAdapter");
        }
    }
}
