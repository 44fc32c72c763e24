/*
 * Fills one task card in a list from a task item: number, description, status, title and subtitle,
 * badge, tag, the call button's enabled state and three button clicks. bind is the entry point. It
 * stores the item and its task in fields that the helper methods and click handlers read later.
 * When the item holds no task, only the padding is updated and the other views keep whatever the
 * previous bind left in them.
 */
package fennetro;

import android.text.TextUtils;
import android.view.View;

public final class TaskCardViewHolder extends BaseTaskCardViewHolder {
    private final ItemTaskCardBinding binding;
    /**
     * Replaced on every bind and null until the first one; the helpers reach it through this field
     * rather than through a parameter.
     */
    private com.brilerel.app.models.MyTask currentTask;
    /**
     * Read by notifyCardChanged, updateBadge, updateTagVisibility and all three click handlers, so
     * bind must set it before calling any of them.
     */
    private TaskCardItem taskCardItem;

    public TaskCardViewHolder(ItemTaskCardBinding binding) {
        super(binding.getRoot());
        TaskCardDetails.checkNotNullParameter(binding, "binding");
        TaskCardDetails.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
    }

    @Override
    public void bind(TaskCardBase taskNode, int index, TaskCardActionListener actionListener, boolean showExpanded, boolean showSummary) {
        TaskCardDetails.checkNotNullParameter(taskNode, "node");
        TaskCardDetails.checkNotNullParameter(actionListener, "actionListener");
        try {
            // Runs before the cast and the task check, so the padding changes even when nothing
            // else is bound.
            updatePadding();
            // Any node that is not a TaskCardItem throws here, before either field is assigned;
            // the catch below absorbs it and the card keeps its earlier content.
            TaskCardItem item = (TaskCardItem) taskNode;
            this.taskCardItem = item;
            TaskCardDetails.checkNotNull(item);
            com.brilerel.app.models.MyTask task = item.getTask();
            this.currentTask = task;
            if (task != null) {
                // index is zero-based, so index 0 shows "1".
                this.binding.taskNumber.setText(String.valueOf(index + 1));
                com.brilerel.app.models.MyTask descriptionTask = this.currentTask;
                TaskCardDetails.checkNotNull(descriptionTask);
                bindDescription(descriptionTask);
                com.brilerel.app.models.MyTask statusTask = this.currentTask;
                TaskCardDetails.checkNotNull(statusTask);
                bindStatus(statusTask);
                com.brilerel.app.models.MyTask actionTask = this.currentTask;
                TaskCardDetails.checkNotNull(actionTask);
                updateActionButton(actionTask);
                // Sets both title and subtitle; the next two lines set the title again from the
                // same info.
                bindTexts(taskNode.getInfo());
                TaskCardInfo info = taskNode.getInfo();
                this.binding.taskTitle.setText(info != null ? info.getTitle() : null);
                updateBadge();
                updateTagVisibility();
                // The listeners are rebuilt on each bind so they capture the current position.
                bindClickListeners(actionListener, index);
            }
        } catch (Exception e) {
        }
    }

    private final void updateActionButton(com.brilerel.app.models.MyTask $this$updateActionButton) {
        // Without a contact number the call action is disabled
        if (TextUtils.isEmpty($this$updateActionButton.getContactNumber())) {
            setActionEnabled(false);
        } else {
            setActionEnabled(true);
            notifyCardChanged();
        }
    }

    private final void notifyCardChanged() {
        TaskCardItem item = this.taskCardItem;
        if (item != null) {
            item.onCallAvailable();
        }
    }

    /**
     * Alpha, enabled and clickable change together, so a disabled button is drawn at half opacity
     * and also ignores taps.
     */
    private final void setActionEnabled(boolean enable) {
        if (enable) {
            this.binding.callButton.setAlpha(1.0f);
            this.binding.callButton.setEnabled(true);
            this.binding.callButton.setClickable(true);
            return;
        }
        this.binding.callButton.setAlpha(0.5f);
        this.binding.callButton.setEnabled(false);
        this.binding.callButton.setClickable(false);
    }

    private final void bindDescription(com.brilerel.app.models.MyTask $this$bindDescription) {
        CharSequence description = new TaskCardFormatter().formatDescription($this$bindDescription);
        // The view is hidden when empty and made visible again when there is a description.
        if (TextUtils.isEmpty(description)) {
            // 8 is View.GONE, so an empty description takes no space in the card.
            this.binding.taskDescription.setVisibility(8);
        } else {
            this.binding.taskDescription.setVisibility(0);
            this.binding.taskDescription.setText(description);
        }
    }

    private final void bindStatus(com.brilerel.app.models.MyTask $this$bindStatus) {
        CharSequence status = $this$bindStatus.getStatusText();
        this.binding.statusText.setText(status);
        // A status message wins over the status text: it overwrites the text set just above and
        // uses a different icon.
        if (!TextUtils.isEmpty($this$bindStatus.getStatusMessage())) {
            this.binding.statusText.setVisibility(0);
            this.binding.statusIcon.setVisibility(0);
            this.binding.statusText.setText($this$bindStatus.getStatusMessage());
            this.binding.statusIcon.setImageResource(2131231812);
        } else if (!TextUtils.isEmpty(status)) {
            this.binding.statusIcon.setImageResource(2131231738);
            this.binding.statusText.setText($this$bindStatus.getStatusText());
            this.binding.statusText.setVisibility(0);
            this.binding.statusIcon.setVisibility(0);
        } else {
            // 4 is View.INVISIBLE, so the status row keeps its space when both values are empty,
            // unlike the description, which collapses.
            this.binding.statusText.setVisibility(4);
            this.binding.statusIcon.setVisibility(4);
        }
    }

    private final void bindClickListeners(TaskCardActionListener actionListener, int position) {
        this.binding.callButton.setOnClickListener(view -> onCallClick(actionListener, this, position, view));
        this.binding.navigateButton.setOnClickListener(view -> onNavigateClick(actionListener, this, position, view));
        this.binding.detailsButton.setOnClickListener(view -> onLoadDetailsClick(actionListener, this, position, view));
    }

    /**
     * Reads taskCardItem when the click happens, not when the listener was made, and reports it
     * with the position captured at the latest bind.
     */
    private static final void onCallClick(TaskCardActionListener $actionListener, TaskCardViewHolder this$0, int position, View it) {
        TaskCardDetails.checkNotNullParameter($actionListener, "$actionListener");
        TaskCardDetails.checkNotNullParameter(this$0, "this$0");
        TaskCardItem item = this$0.taskCardItem;
        TaskCardDetails.checkNotNull(item);
        $actionListener.onAction(item, TaskCardAction.CALL_LEAD, position);
    }

    private static final void onNavigateClick(TaskCardActionListener $actionListener, TaskCardViewHolder this$0, int position, View it) {
        TaskCardDetails.checkNotNullParameter($actionListener, "$actionListener");
        TaskCardDetails.checkNotNullParameter(this$0, "this$0");
        TaskCardItem item = this$0.taskCardItem;
        TaskCardDetails.checkNotNull(item);
        $actionListener.onAction(item, TaskCardAction.NAVIGATE, position);
    }

    private static final void onLoadDetailsClick(TaskCardActionListener $actionListener, TaskCardViewHolder this$0, int position, View it) {
        TaskCardDetails.checkNotNullParameter($actionListener, "$actionListener");
        TaskCardDetails.checkNotNullParameter(this$0, "this$0");
        TaskCardItem item = this$0.taskCardItem;
        TaskCardDetails.checkNotNull(item);
        $actionListener.onAction(item, TaskCardAction.LOAD_DETAILS, position);
    }

    private final void bindTexts(TaskCardInfo taskNode) {
        this.binding.taskTitle.setText(taskNode != null ? taskNode.getTitle() : null);
        this.binding.taskSubtitle.setText(taskNode != null ? taskNode.getSubtitle() : null);
    }

    private final void updateBadge() {
        TaskCardItem item = this.taskCardItem;
        // A missing item passes a null badge state; the decision then rests on shouldShowBadge and
        // the current task.
        if (TaskCardFormatter.Companion.shouldShowBadge(item != null ? item.getBadgeState() : null, this.currentTask)) {
            this.binding.badge.setVisibility(0);
        } else {
            this.binding.badge.setVisibility(8);
        }
    }

    private final void updateTagVisibility() {
        boolean isVisible;
        TaskCardItem item = this.taskCardItem;
        // Each link in the chain is checked, so a missing item, info or task hides the tag instead
        // of throwing.
        if (item == null || item.getInfo() == null || item.getInfo().getTask() == null) {
            isVisible = false;
        } else {
            isVisible = this.taskCardItem.getInfo().getTask().hasTag();
        }
        if (isVisible) {
            this.binding.tag.setVisibility(0);
        } else {
            this.binding.tag.setVisibility(8);
        }
    }

    private final void updatePadding() {
        // Only the first card gets a leading inset
        if (getAdapterPosition() == 0) {
            this.binding.container.setPadding(DimensionUtils.dpToPx(12), 0, 0, 0);
        } else {
            this.binding.container.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void updateProgress() {
    }
}
