/*
 * Binds a list of attached files to RecyclerView rows, each with an icon chosen by extension, a
 * name, a size or progress line and buttons that depend on the file's upload status and error
 * type. onBindViewHolder runs each row through bindIcon, bindState and bindSize. bindState picks
 * one show* method, and the two error states then go through showErrorMessage. The list is shared
 * with whoever passed it in: drag callbacks reorder it in place, while clicks, retries, removals
 * and moves are reported to the listener, and removal itself is left to that listener. A null list
 * counts as empty, and a null listener makes every user action a no-op.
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

public class FileUploadRecyclerAdapter extends RecyclerView.Adapter<FileUploadRecyclerAdapter.FileViewHolder> implements ItemTouchHelperAdapter {

    /**
     * Tag passed to AppLogger with every log line from this adapter.
     */
    private static final String TAG = "FileUploadRecyclerAdapterV2";

    /**
     * Stored as given, with no copy, so changes made by the owner or by onItemMove show up here;
     * may be null, in which case getItemCount reports zero.
     */
    private final List<AttachedFile> files;

    private final Context context;

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater inflater;
    /**
     * When true, the two uploaded states hide the progress layout; the other states ignore it.
     */
    private final boolean hideDetails;
    /**
     * May be null; each callback path below checks it before calling.
     */
    private final FileUploadComponent.FileActionListener listener;

    FileUploadRecyclerAdapter(List<AttachedFile> files, Context context, FileUploadComponent.FileActionListener listener, boolean hideDetails) {
        super();
        this.context = context;
        this.files = files;
        this.hideDetails = hideDetails;
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AppLogger.log("OnCreateViewHolder is called ", TAG);
        // attachToRoot is false because RecyclerView attaches the row itself; the holder then
        // looks up its child views once.
        View view = inflater.inflate(2131558789, viewGroup, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        // Rows are recycled, so every bind resets the name, icon, state views, size text and all
        // three click listeners instead of relying on what the previous file left.
        AttachedFile attachedFile = files.get(position);
        AppLogger.log("OnBindView is Called for file with fileId : " + attachedFile.getFileId(), TAG);
        bindIcon(holder, attachedFile);
        // A server file shows its stored name; any other status shows the local file's name, or an
        // empty string when there is no local file.
        if (attachedFile.getStatus() == UploadStatus.UPLOADED_ON_SERVER) {
            holder.nameView.setText(attachedFile.getFileName());
        } else {
            holder.nameView.setText(attachedFile.getLocalFile() == null ? "" : attachedFile.getLocalFile().getName());
        }

        bindState(holder, attachedFile, attachedFile.getStatus());

        bindSize(holder, attachedFile);

        // The lambdas capture the position at bind time; onItemMoveFinished rebinds all rows after
        // a drag, which refreshes these values.
        holder.rowLayout.setOnClickListener(v -> onRowClicked(attachedFile));
        holder.retryButton.setOnClickListener(v -> onRetryRequested(attachedFile, position));
        holder.actionButton.setOnClickListener(v -> onRemoveRequested(attachedFile, position));
    }

    private void bindSize(@NonNull FileViewHolder holder, AttachedFile attachedFile) {
        String sizeText = " ";
        // The text starts as a single space and is kept when no branch matches, for example a
        // server file with an error and no local file. A server file without error gets a fixed
        // resource string. For an upload at progress 50 on a 2048-byte file, (long)(50 / 100.0f *
        // 2048) gives 1024 bytes, formatted before the total. Any other status with a local file
        // shows its total size after a leading space.
        if (attachedFile.getErrorType() == UploadErrorType.NO_ERROR && attachedFile.getStatus() == UploadStatus.UPLOADED_ON_SERVER)
            sizeText = ResourceUtils.getString(context, 2131886309);
        else if (attachedFile.getStatus() == UploadStatus.UPLOADING && attachedFile.getLocalFile() != null)
            // uploaded part of the file, derived from the progress percentage, followed by the total size
            sizeText = FileSizeUtils.formatSize((long) (attachedFile.getProgress() / 100.0f * attachedFile.getLocalFile().getSize()), context) + " " +
                ResourceUtils.getString(context, 2131887656) + " " +
                FileSizeUtils.formatSize(attachedFile.getLocalFile().getSize(), context);
        else if (attachedFile.getLocalFile() != null) {
            sizeText = " " + FileSizeUtils.formatSize(attachedFile.getLocalFile().getSize(), context);
        }

        // Text is set even when bindState has hidden the size view, so it is already filled if a
        // later bind shows the view.
        holder.getSizeView().setText(sizeText);
    }

    private void bindIcon(@NonNull FileViewHolder holder, AttachedFile attachedFile) {
        // The sets are checked in this order and the first match wins; anything unmatched,
        // including an empty extension, gets the last icon.
        String type = getExtension(attachedFile);
        if (FileUtils.PDF_EXTENSIONS.contains(type)) {
            holder.iconView.setImageResource(2131231697);
        } else if (FileUtils.PRESENTATION_EXTENSIONS.contains(type)) {
            holder.iconView.setImageResource(2131231657);
        } else if (FileUtils.DOCUMENT_EXTENSIONS.contains(type)) {
            holder.iconView.setImageResource(2131231826);
        } else if (FileUtils.SPREADSHEET_EXTENSIONS.contains(type)) {
            holder.iconView.setImageResource(2131231916);
        } else if (FileUtils.IMAGE_EXTENSIONS.contains(type)) {
            holder.iconView.setImageResource(2131231823);
        } else {
            holder.iconView.setImageResource(2131231585);
        }
        // The same tint is applied whichever icon was chosen.
        holder.iconView.setImageTintList(ThemeUtils.getColorStateList(context, 2131099720));
    }

    @NonNull
    private String getExtension(AttachedFile attachedFile) {
        String type;
        // For a server file the extension is everything after the last dot of the stored name, so
        // "Report.PDF" gives "pdf" after lower-casing. A name with no dot, such as "notes", yields
        // the whole name, because lastIndexOf returns -1 and substring then starts at 0.
        if (attachedFile.getStatus() == UploadStatus.UPLOADED_ON_SERVER) {
            type = attachedFile.getFileName();
            if (type == null || type.isEmpty())
                type = "";
            else
                type = type.substring(type.lastIndexOf(".") + 1);
        } else {
            // Any status other than uploaded-on-server takes the extension of its local file, or an
            // empty string if it has no local file.
            type = attachedFile.getLocalFile() == null ? "" : attachedFile.getLocalFile().getExtension();
        }
        // Trimming and lower-casing let "Pdf " and "pdf" match the same set in bindIcon.
        return type.trim().toLowerCase();
    }

    private void bindState(FileViewHolder holder, AttachedFile attachedFile, UploadStatus state) {
        // A status matched by no case leaves every state view as the recycled row had it. Each
        // show* method sets the visibility of the progress bar, buttons layout, retry button,
        // progress layout, action button, size view and status text.
        switch (state) {
            case UPLOADING: {
                showUploading(holder, attachedFile);
                break;
            }
            case PROCESSING: {
                showProcessing(holder, attachedFile);
                break;
            }
            case ERROR_IN_PROCESSING: {
                showProcessingError(holder, attachedFile);
                break;
            }
            case ERROR_IN_UPLOADING: {
                showUploadError(holder, attachedFile);
                break;
            }
            case UPLOADED_SUCCESSFULLY: {
                showUploaded(holder);
                break;
            }
            case UPLOADED_ON_SERVER: {
                showUploadedOnServer(holder);
                break;
            }
        }
    }

    /**
     * Unlike showUploading, this hides the progress bar and size line and shows a status text
     * instead; the progress value is still set on the hidden bar.
     */
    private void showProcessing(@NonNull FileViewHolder holder, AttachedFile attachedFile) {
        holder.statusView.setVisibility(View.GONE);
        holder.statusView.setProgress(attachedFile.getProgress());
        holder.getButtonsLayout().setVisibility(View.GONE);

        holder.retryButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.actionButton.setImageResource(2131231512);
        int padding = DeviceUtils.dpToPx(8);
        holder.actionButton.setPadding(padding, padding, padding, padding);
        holder.actionButton.setImageTintList(ThemeUtils.getColorStateList(context, 2131100561));
        holder.actionButton.setBackgroundTintList(ThemeUtils.getColorStateList(context, 2131100574));
        holder.actionButton.setVisibility(View.VISIBLE);

        holder.getSizeView().setVisibility(View.GONE);
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setText(ResourceUtils.getString(context, 2131887859));
    }

    /**
     * Both the progress bar and the size line are visible here, and bindSize fills the size line
     * with the uploaded and total amounts.
     */
    private void showUploading(@NonNull FileViewHolder holder, AttachedFile attachedFile) {
        holder.statusView.setVisibility(View.VISIBLE);
        holder.statusView.setProgress(attachedFile.getProgress());
        holder.getButtonsLayout().setVisibility(View.GONE);

        holder.retryButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.actionButton.setImageResource(2131231512);
        int padding = DeviceUtils.dpToPx(8);
        holder.actionButton.setPadding(padding, padding, padding, padding);
        holder.actionButton.setImageTintList(ThemeUtils.getColorStateList(context, 2131100561));
        holder.actionButton.setBackgroundTintList(ThemeUtils.getColorStateList(context, 2131100574));
        holder.actionButton.setVisibility(View.VISIBLE);

        holder.getSizeView().setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.GONE);
    }

    /**
     * The action button gets its own icon, 6 dp padding and tints, unlike every other state, and
     * the progress layout hides when hideDetails is set.
     */
    private void showUploaded(@NonNull FileViewHolder holder) {
        holder.statusView.setVisibility(View.GONE);
        holder.getButtonsLayout().setVisibility(View.GONE);

        holder.retryButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(hideDetails ? View.GONE : View.VISIBLE);
        holder.actionButton.setImageResource(2131231602);
        int padding = DeviceUtils.dpToPx(6);
        holder.actionButton.setPadding(padding, padding, padding, padding);
        holder.actionButton.setImageTintList(ThemeUtils.getColorStateList(context, 2131099720));
        holder.actionButton.setBackgroundTintList(ThemeUtils.getColorStateList(context, 2131099782));
        holder.actionButton.setVisibility(View.VISIBLE);

        holder.getSizeView().setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.GONE);
    }

    /**
     * Handles hideDetails like showUploaded but keeps the action button styling of the uploading
     * and error states.
     */
    private void showUploadedOnServer(@NonNull FileViewHolder holder) {
        holder.statusView.setVisibility(View.GONE);
        holder.getButtonsLayout().setVisibility(View.GONE);

        holder.retryButton.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(hideDetails ? View.GONE : View.VISIBLE);
        holder.actionButton.setImageResource(2131231512);
        int padding = DeviceUtils.dpToPx(8);
        holder.actionButton.setPadding(padding, padding, padding, padding);
        holder.actionButton.setImageTintList(ThemeUtils.getColorStateList(context, 2131100561));
        holder.actionButton.setBackgroundTintList(ThemeUtils.getColorStateList(context, 2131100574));
        holder.actionButton.setVisibility(View.VISIBLE);

        holder.getSizeView().setVisibility(View.VISIBLE);
        holder.statusText.setVisibility(View.GONE);
    }

    /**
     * Shows the buttons layout and retry button and hides the size line; showErrorMessage then
     * sets the error text and may hide retry again.
     */
    private void showUploadError(@NonNull FileViewHolder holder, AttachedFile attachedFile) {
        holder.statusView.setVisibility(View.GONE);
        holder.getButtonsLayout().setVisibility(View.VISIBLE);

        holder.retryButton.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.actionButton.setImageResource(2131231512);
        int padding = DeviceUtils.dpToPx(8);
        holder.actionButton.setPadding(padding, padding, padding, padding);
        holder.actionButton.setImageTintList(ThemeUtils.getColorStateList(context, 2131100561));
        holder.actionButton.setBackgroundTintList(ThemeUtils.getColorStateList(context, 2131100574));
        holder.actionButton.setVisibility(View.VISIBLE);

        holder.getSizeView().setVisibility(View.GONE);
        holder.statusText.setVisibility(View.GONE);

        showErrorMessage(holder, attachedFile);
    }

    /**
     * Sets up the same views as showUploadError; only the bindState case that reaches it differs.
     */
    private void showProcessingError(@NonNull FileViewHolder holder, AttachedFile attachedFile) {
        holder.statusView.setVisibility(View.GONE);
        holder.getButtonsLayout().setVisibility(View.VISIBLE);

        holder.retryButton.setVisibility(View.VISIBLE);
        holder.progressLayout.setVisibility(View.VISIBLE);
        holder.actionButton.setImageResource(2131231512);
        int padding = DeviceUtils.dpToPx(8);
        holder.actionButton.setPadding(padding, padding, padding, padding);
        holder.actionButton.setImageTintList(ThemeUtils.getColorStateList(context, 2131100561));
        holder.actionButton.setBackgroundTintList(ThemeUtils.getColorStateList(context, 2131100574));
        holder.actionButton.setVisibility(View.VISIBLE);

        holder.getSizeView().setVisibility(View.GONE);
        holder.statusText.setVisibility(View.GONE);

        showErrorMessage(holder, attachedFile);
    }

    /**
     * Callers have already shown the retry button, so in read-only mode it is hidden here. An
     * error type with no case leaves the error text as the recycled row had it.
     */
    private void showErrorMessage(@NonNull FileViewHolder holder, AttachedFile attachedFile) {
        // With no listener the row is treated as editable, as the click handlers below allow.
        boolean readOnly = listener != null && listener.isReadOnly();
        // Retry stays hidden for FILE_ERROR even when the row is editable; the limit, processing
        // and network cases hide it only in read-only mode.
        switch (attachedFile.getErrorType()) {
            case NUMBER_OF_FILES_EXCEEDS_LIMIT:
            case ERROR_IN_PROCESSING_FILE: {
                holder.retryButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
                holder.errorText.setText(attachedFile.getErrorMessage());
                break;
            }
            case FILE_ERROR: {
                holder.retryButton.setVisibility(View.GONE);
                holder.errorText.setText(attachedFile.getErrorMessage());
                break;
            }
            case NETWORK_ERROR: {
                holder.retryButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
                // Connectivity is checked at bind time, so the choice between the two messages
                // stays fixed until the row is rebound.
                if (!DeviceUtils.isNetworkAvailable(context))
                    holder.errorText.setText(context.getResources().getString(2131887561));
                else
                    holder.errorText.setText(context.getResources().getString(2131886861));
                break;
            }
        }
    }

    /**
     * The tap is only forwarded; what happens to the file is up to the listener.
     */
    private void onRowClicked(AttachedFile file) {
        if (listener == null)
            return;
        listener.onFileClicked(file);
    }

    /**
     * Retry is forwarded with the bind-time position; this adapter does not change the file's
     * status itself.
     */
    private void onRetryRequested(AttachedFile file, int position) {
        if (listener == null)
            return;
        listener.onRetryClicked(file, position);
    }

    /**
     * Reached from the remove button and from a swipe dismiss. The list is not changed here, so
     * the row stays until the listener removes the item and notifies the adapter.
     */
    private void onRemoveRequested(AttachedFile file, int position) {
        if (listener == null)
            return;
        listener.onRemoveClicked(file, position);
    }

    @Override
    public int getItemCount() {
        if (files == null)
            return 0;
        else return files.size();
    }

    @Override
    public void onItemMove(int from, int to) {
        // A null or empty list ignores the drag.
        if (files == null || files.isEmpty())
            return;

        // The shared list is reordered before notifyItemMoved so the data matches the animation,
        // and the listener is told last with the same indices.
        FileUtils.moveItem(from, to, files);
        notifyItemMoved(from, to);
        if (listener != null) {
            listener.onFileMoved(from, to);
        }
    }

    @Override
    public void onItemDismissed(int position) {
        if (files == null || files.isEmpty())
            return;
        // The position comes from the swipe callback and is used as is to read the file.
        AttachedFile attachedFile = files.get(position);
        onRemoveRequested(attachedFile, position);
    }

    @Override
    public void onItemMoveFinished(int from, int to) {
        // A drag that ends where it started needs no rebind; otherwise all rows rebind so the
        // positions captured by the click lambdas match the new order.
        if (from == to)
            return;
        safeNotifyDataSetChanged();
    }

    /**
     * Any exception from notifyDataSetChanged is logged and swallowed. RecyclerView throws
     * IllegalStateException when notified while it is computing a layout or scrolling, and
     * catching it keeps that case from crashing the app.
     */
    public void safeNotifyDataSetChanged() {
        try {
            AppLogger.log("NotifyDataSetChanged is called", TAG);
            notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.log("Exception Occurred while NotifyDataSetChanged is called. Exception is : " + e.getMessage(), TAG);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to the adapter; its views are looked up
     * once by id and reused across binds.
     */
    class FileViewHolder extends RecyclerView.ViewHolder {

        private final TextView nameView;
        private final ImageView iconView;
        private final ProgressBar statusView;
        private final ImageView retryButton;
        private final ImageView actionButton;
        private final LinearLayout rowLayout;
        private final LinearLayout progressLayout;
        private final TextView sizeView;
        private final TextView statusText;
        private final LinearLayout buttonsLayout;
        private final TextView errorText;

        public FileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name_text_view);
            iconView = itemView.findViewById(R.id.icon_image_view);
            errorText = itemView.findViewById(R.id.error_text_view);
            statusView = itemView.findViewById(R.id.status_progress);
            retryButton = itemView.findViewById(R.id.retry_button);
            // The view with id remove_button is the action button, and its click always goes to
            // onRemoveRequested.
            actionButton = itemView.findViewById(R.id.remove_button);
            rowLayout = itemView.findViewById(R.id.row_layout);
            progressLayout = itemView.findViewById(R.id.progress_layout);
            sizeView = itemView.findViewById(R.id.size_text_view);
            statusText = itemView.findViewById(R.id.status_text_view);
            buttonsLayout = itemView.findViewById(R.id.button_layout);
        }

        /**
         * The adapter reaches the size line and buttons layout through these accessors and reads
         * the other views as fields.
         */
        public TextView getSizeView() {
            return sizeView;
        }

        public LinearLayout getButtonsLayout() {
            return buttonsLayout;
        }
    }
}
