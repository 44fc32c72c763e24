/*
 * Fills a completed-task card's views from a task-card item and reports its button clicks back to
 * a listener. bind casts the node to TaskCardItem and stores it and its task in fields. It then
 * fills number, description, status, call button, title and subtitle, wires the three buttons,
 * sets badge and tag visibility, and ends with updateProgress. The click handlers and
 * updateProgress read the stored item when they run, so they act on whatever the last successful
 * bind stored. updateProgress is public and can also be called on its own to refresh both bars
 * from the item's current progress.
 */
package fennetro;

import android.text.TextUtils;
import android.view.View;

/**
 * View holder for a completed-task card, which also shows a primary and a secondary progress bar.
 */
public final class CompleteTaskCardViewHolder extends BaseTaskCardViewHolder {
    /**
     * Layout binding whose root is handed to the superclass as the item view; every view this
     * class changes is reached through it.
     */
    private final ItemCompleteTaskCardBinding binding;
    /**
     * Task of the last bound item, null when that item had no task; updateBadge passes it to the
     * badge check.
     */
    private com.brilerel.app.models.MyTask currentTask;
    /**
     * Item from the last bind that got past the cast; click handlers and updateProgress read it at
     * the moment they run, not when they were set up.
     */
    private TaskCardItem taskCardItem;

    /**
     * Keeps the binding for all later view updates after passing its root up as the item view.
     */
    public CompleteTaskCardViewHolder(ItemCompleteTaskCardBinding binding) {
        super(binding.getRoot());
        TaskCardDetails.checkNotNullParameter(binding, "binding");
        TaskCardDetails.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.binding = binding;
    }

    @Override
    public void bind(TaskCardBase taskNode, int index, TaskCardActionListener actionListener, boolean showExpanded, boolean showSummary) {
        TaskCardDetails.checkNotNullParameter(taskNode, "node");
        TaskCardDetails.checkNotNullParameter(actionListener, "actionListener");
        // Exceptions are swallowed, so a bind that fails midway leaves the remaining views as a
        // previous bind left them.
        try {
            // A node that is not a TaskCardItem throws here and the catch drops it, so both fields
            // keep the previous bind's values and no view changes.
            TaskCardItem item = (TaskCardItem) taskNode;
            this.taskCardItem = item;
            TaskCardDetails.checkNotNull(item);
            com.brilerel.app.models.MyTask task = item.getTask();
            this.currentTask = task;
            // A null task ends the bind after both fields are updated, so no view is refreshed and
            // the card still shows the previous content.
            if (task != null) {
                // Unlike the open card, the raw index is shown, so index 0 reads as 0.
                this.binding.taskNumber.setText(String.valueOf(index));
                // Each helper gets the field re-read and null-checked; nothing between the checks
                // reassigns it, so all three helpers see the same task.
                com.brilerel.app.models.MyTask descriptionTask = this.currentTask;
                TaskCardDetails.checkNotNull(descriptionTask);
                bindDescription(descriptionTask);
                com.brilerel.app.models.MyTask statusTask = this.currentTask;
                TaskCardDetails.checkNotNull(statusTask);
                bindStatus(statusTask);
                com.brilerel.app.models.MyTask actionTask = this.currentTask;
                TaskCardDetails.checkNotNull(actionTask);
                bindAction(actionTask);
                TaskCardInfo titleInfo = taskNode.getInfo();
                // Missing info sets null text, which empties the title rather than leaving the old
                // one in place.
                this.binding.taskTitle.setText(titleInfo != null ? titleInfo.getTitle() : null);
                TaskCardInfo subtitleInfo = taskNode.getInfo();
                this.binding.taskSubtitle.setText(subtitleInfo != null ? subtitleInfo.getSubtitle() : null);
                bindClickListeners(actionListener, index);
                // Visibility set here is overridden by updateProgress, which runs later in this
                // bind.
                updateProgressVisibility(showExpanded);
                updateBadge();
                updateTagVisibility();
                // Must run last: it decides the final visibility of bars and empty views from the
                // item's progress.
                updateProgress();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Badge is VISIBLE or GONE as TaskCardFormatter decides from the item's badge state and the
     * current task; with no stored item the badge state passed is null.
     */
    private final void updateBadge() {
        TaskCardItem item = this.taskCardItem;
        if (TaskCardFormatter.Companion.shouldShowBadge(item != null ? item.getBadgeState() : null, this.currentTask)) {
            this.binding.badge.setVisibility(0);
        } else {
            this.binding.badge.setVisibility(8);
        }
    }

    /**
     * Reads the task held by the item's info rather than currentTask; a missing item, info or task
     * hides the tag with GONE, as does a task without a tag.
     */
    private final void updateTagVisibility() {
        boolean isVisible;
        TaskCardItem item = this.taskCardItem;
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

    private final void updateProgressVisibility(boolean showExpanded) {
        // Collapsed cards show both bars and expanded cards show both empty views; neither branch
        // hides the other pair.
        if (!showExpanded) {
            this.binding.primaryProgressBar.setVisibility(0);
            this.binding.secondaryProgressBar.setVisibility(0);
            return;
        }
        this.binding.primaryEmptyView.setVisibility(0);
        this.binding.secondaryEmptyView.setVisibility(0);
    }

    /**
     * Enabling also tells the item a call is available, and does so on every bind that finds a
     * number; disabling notifies nothing. Empty and null contact numbers both count as missing.
     */
    private final void bindAction(com.brilerel.app.models.MyTask $this$bindAction) {
        // Without a contact number the call action is disabled
        if (TextUtils.isEmpty($this$bindAction.getContactNumber())) {
            setActionEnabled(false);
        } else {
            setActionEnabled(true);
            notifyCardChanged();
        }
    }

    /**
     * With no stored item the notice is dropped without effect.
     */
    private final void notifyCardChanged() {
        TaskCardItem item = this.taskCardItem;
        if (item != null) {
            item.onCallAvailable();
        }
    }

    /**
     * The two states differ in alpha (1.0 against 0.5) as well as in the enabled and clickable
     * flags, so a disabled button also looks dimmed.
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

    /**
     * A new formatter is made on each bind; an empty or null description removes the view with
     * GONE so it takes no space, otherwise the text is shown.
     */
    private final void bindDescription(com.brilerel.app.models.MyTask $this$bindDescription) {
        CharSequence description = new TaskCardFormatter().formatDescription($this$bindDescription);
        if (TextUtils.isEmpty(description)) {
            this.binding.taskDescription.setVisibility(8);
        } else {
            this.binding.taskDescription.setVisibility(0);
            this.binding.taskDescription.setText(description);
        }
    }

    /**
     * A status message wins over status text: with message "Late" and text "Open" the view shows
     * "Late" with the first icon. With neither, both views go INVISIBLE and keep their space. The
     * text set first is replaced in both shown branches.
     */
    private final void bindStatus(com.brilerel.app.models.MyTask $this$bindStatus) {
        CharSequence status = $this$bindStatus.getStatusText();
        this.binding.statusText.setText(status);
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
            this.binding.statusText.setVisibility(4);
            this.binding.statusIcon.setVisibility(4);
        }
    }

    /**
     * Listeners are replaced on every bind and each captures this bind's index, so a click reports
     * that index even if the list has shifted since, while the item itself is read at click time.
     */
    private final void bindClickListeners(TaskCardActionListener actionListener, int position) {
        this.binding.callButton.setOnClickListener(view -> onCallClick(actionListener, this, position, view));
        this.binding.navigateButton.setOnClickListener(view -> onNavigateClick(actionListener, this, position, view));
        this.binding.detailsButton.setOnClickListener(view -> onLoadDetailsClick(actionListener, this, position, view));
    }

    /**
     * A click with no stored item throws from checkNotNull before the listener is reached.
     */
    private static final void onCallClick(TaskCardActionListener $actionListener, CompleteTaskCardViewHolder this$0, int position, View it) {
        TaskCardDetails.checkNotNullParameter($actionListener, "$actionListener");
        TaskCardDetails.checkNotNullParameter(this$0, "this$0");
        TaskCardItem item = this$0.taskCardItem;
        TaskCardDetails.checkNotNull(item);
        $actionListener.onAction(item, TaskCardAction.CALL_LEAD, position);
    }

    /**
     * Same flow as onCallClick, passing NAVIGATE as the action.
     */
    private static final void onNavigateClick(TaskCardActionListener $actionListener, CompleteTaskCardViewHolder this$0, int position, View it) {
        TaskCardDetails.checkNotNullParameter($actionListener, "$actionListener");
        TaskCardDetails.checkNotNullParameter(this$0, "this$0");
        TaskCardItem item = this$0.taskCardItem;
        TaskCardDetails.checkNotNull(item);
        $actionListener.onAction(item, TaskCardAction.NAVIGATE, position);
    }

    /**
     * Same flow as onCallClick, passing LOAD_DETAILS as the action.
     */
    private static final void onLoadDetailsClick(TaskCardActionListener $actionListener, CompleteTaskCardViewHolder this$0, int position, View it) {
        TaskCardDetails.checkNotNullParameter($actionListener, "$actionListener");
        TaskCardDetails.checkNotNullParameter(this$0, "this$0");
        TaskCardItem item = this$0.taskCardItem;
        TaskCardDetails.checkNotNull(item);
        $actionListener.onAction(item, TaskCardAction.LOAD_DETAILS, position);
    }

    /**
     * Chooses, per bar, between the bar and its empty view, with fixed colours once a bar is full.
     */
    @Override
    public void updateProgress() {
        // A missing item or info counts as not completed, so progress data then decides the bars.
        boolean isCompleted;
        try {
            TaskCardItem item = this.taskCardItem;
            if (item == null || item.getInfo() == null) {
                isCompleted = false;
            } else {
                isCompleted = this.taskCardItem.getInfo().isCompleted();
            }
            // A completed item shows only the empty views, whatever its progress says.
            if (isCompleted) {
                this.binding.primaryProgressBar.setVisibility(8);
                this.binding.secondaryProgressBar.setVisibility(8);
                this.binding.primaryEmptyView.setVisibility(0);
                this.binding.secondaryEmptyView.setVisibility(0);
                return;
            }
            // Re-read after the completion check; a null item skips every bar update.
            TaskCardItem progressItem = this.taskCardItem;
            if (progressItem != null) {
                TaskProgress progress = progressItem.getProgress();
                // Without progress data the bars keep whatever state they had.
                if (progress != null) {
                    // A bar that reached its total takes a fixed overdue or completed colour and loses its thumb
                    this.binding.primaryProgressBar.setMax(progress.getPrimaryMax());
                    // These raw values and this tint stay only in the plain branch; a full bar
                    // replaces them with 100 of 100 and a fixed colour.
                    this.binding.primaryProgressBar.setProgress(progress.getPrimaryProgress());
                    this.binding.primaryProgressBar.setProgressTintList(ThemeUtils.getTintList(this.itemView.getContext(), progress.getPrimaryColor()));
                    // A zero or negative count hides the primary bar and shows its empty view.
                    if (progress.getPrimaryCount() <= 0L) {
                        this.binding.primaryProgressBar.setVisibility(8);
                        this.binding.primaryEmptyView.setVisibility(0);
                    } else if (progress.getPrimaryCount() == progress.getPrimaryTotal() && progress.getPrimaryState() == TaskState.OVERDUE) {
                        this.binding.primaryProgressBar.setMax(100);
                        this.binding.primaryProgressBar.setProgress(100);
                        this.binding.primaryProgressBar.setProgressTintList(ResourceUtils.getColorStateList(this.itemView.getContext(), 2131100554));
                        this.binding.primaryProgressBar.setThumbTintList(ThemeUtils.getTintList(this.itemView.getContext(), 2131100554));
                        this.binding.primaryProgressBar.setThumb(null);
                        this.binding.primaryProgressBar.setVisibility(0);
                        this.binding.primaryEmptyView.setVisibility(8);
                    } else if (progress.getPrimaryCount() == progress.getPrimaryTotal() && progress.getPrimaryState() == TaskState.COMPLETED) {
                        this.binding.primaryProgressBar.setMax(100);
                        this.binding.primaryProgressBar.setProgress(100);
                        this.binding.primaryProgressBar.setProgressTintList(ResourceUtils.getColorStateList(this.itemView.getContext(), 2131099766));
                        this.binding.primaryProgressBar.setThumb(null);
                        this.binding.primaryProgressBar.setVisibility(0);
                        this.binding.primaryEmptyView.setVisibility(8);
                    } else {
                        // Plain case: the bar is shown with the raw max, progress and colour set
                        // above.
                        this.binding.primaryProgressBar.setVisibility(0);
                        this.binding.primaryEmptyView.setVisibility(8);
                    }
                    // The max is a percentage scale, matching the percentage value set below.
                    this.binding.secondaryProgressBar.setMax(100);
                    // The check uses the narrowed total, but the division uses the full long; a
                    // total that narrows to 0 shows 100.
                    if (((int) progress.getSecondaryTotal()) != 0) {
                        // Percentage of count over total, rounded down: 3 of 8 gives 300 / 8 = 37.
                        this.binding.secondaryProgressBar.setProgress((int) ((progress.getSecondaryCount() * ((long) 100)) / progress.getSecondaryTotal()));
                    } else {
                        // A zero total is drawn as a full bar rather than dividing by zero.
                        this.binding.secondaryProgressBar.setProgress(100);
                    }
                    // Secondary progress and thumb tints come from the progress colour and are
                    // replaced only in the two full branches.
                    this.binding.secondaryProgressBar.setProgressTintList(ThemeUtils.getTintList(this.itemView.getContext(), progress.getSecondaryColor()));
                    this.binding.secondaryProgressBar.setThumbTintList(ThemeUtils.getTintList(this.itemView.getContext(), progress.getSecondaryColor()));
                    // An empty count hides the bar only when there is a total; with a total of 0
                    // the full bar from above stays visible.
                    if (progress.getSecondaryCount() <= 0L && progress.getSecondaryTotal() != 0L) {
                        this.binding.secondaryProgressBar.setVisibility(8);
                        this.binding.secondaryEmptyView.setVisibility(0);
                    } else if (progress.getSecondaryCount() == progress.getSecondaryTotal() && progress.getSecondaryState() == TaskState.OVERDUE) {
                        // Progress is set before max here, the reverse of the primary bar.
                        this.binding.secondaryProgressBar.setProgress(100);
                        this.binding.secondaryProgressBar.setMax(100);
                        // This branch is also reached by count 0 with total 0, since the hide
                        // check needs a nonzero total and 0 equals 0, so an OVERDUE state paints
                        // the full bar in the fixed colour.
                        this.binding.secondaryProgressBar.setProgressTintList(ResourceUtils.getColorStateList(this.itemView.getContext(), 2131100554));
                        this.binding.secondaryProgressBar.setThumbTintList(ThemeUtils.getTintList(this.itemView.getContext(), 2131100554));
                        this.binding.secondaryProgressBar.setThumb(null);
                        this.binding.secondaryProgressBar.setVisibility(0);
                        this.binding.secondaryEmptyView.setVisibility(8);
                    } else if (progress.getSecondaryCount() == progress.getSecondaryTotal() && progress.getSecondaryState() == TaskState.COMPLETED) {
                        this.binding.secondaryProgressBar.setProgress(100);
                        this.binding.secondaryProgressBar.setMax(100);
                        // As with overdue, count 0 with total 0 lands here when the state is
                        // COMPLETED.
                        this.binding.secondaryProgressBar.setProgressTintList(ResourceUtils.getColorStateList(this.itemView.getContext(), 2131099766));
                        this.binding.secondaryProgressBar.setThumbTintList(ThemeUtils.getTintList(this.itemView.getContext(), 2131099766));
                        this.binding.secondaryProgressBar.setThumb(null);
                        this.binding.secondaryProgressBar.setVisibility(0);
                        this.binding.secondaryEmptyView.setVisibility(8);
                    } else {
                        // Covers partial progress and a zero total in other states, keeping the
                        // percentage and colour set above.
                        this.binding.secondaryProgressBar.setVisibility(0);
                        this.binding.secondaryEmptyView.setVisibility(8);
                    }
                }
            }
        } catch (Exception e) {
            // Errors are logged with this class's name as the tag, unlike bind, which drops them.
            LLog.error(e.getMessage(), "CompleteTaskCardViewHolder");
        }
    }
}
