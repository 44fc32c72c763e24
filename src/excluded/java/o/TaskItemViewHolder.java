/*
 * Binds one task card to a list row. bind casts the card, keeps it and its task in fields, then
 * fills the row's title, description, due labels, status dot and badge, call-button states and
 * icon visibility. The helpers and the click lambdas read those fields rather than bind's
 * arguments, so the fields must be set before any helper runs. Any exception during binding is
 * caught and dropped, leaving the row with whatever views were updated before the throw.
 */
package o;

import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.MyTask;

public final class TaskItemViewHolder extends TaskViewHolderBase {
    /**
     * Holds the row's view references. Every helper writes through it.
     */
    private final ItemTaskBinding binding;

    /**
     * Replaced on each bind. The click lambdas read this field when tapped, not when set, so a tap
     * after a rebind reports the newest card.
     */
    private TaskCardItem taskItem;
    private MyTask task;

    public TaskItemViewHolder(ItemTaskBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void recycle() {
    }

    @Override
    public void bind(TaskCardBase taskCardBase, int position, TaskActionListener actionListener, boolean isExpanded, boolean isReassignVisible) {
        try {
            // Runs before the cast and null check, so the padding is applied even when binding
            // stops early.
            applyIndentPadding();
            // A card that is not a TaskCardItem throws here, and the catch below swallows it, so
            // no other view changes.
            taskItem = (TaskCardItem) taskCardBase;
            task = taskItem.getTask();
            // A null task returns before any text or listener is set, so those views keep their
            // earlier content.
            if (task == null) return;
            // position is zero-based, so position 4 shows "5".
            binding.taskNumber.setText(String.valueOf(position + 1));
            bindDescription(task);
            bindTitle(task);
            updateCallButtons(task);

            // taskItem is this same card, so bindDueLabels below writes dueText again from the
            // same info.
            TaskInfo taskInfo = taskCardBase.getInfo();
            binding.dueText.setText(taskInfo != null ? taskInfo.getDueLabel() : null);
            // First pass uses the card's own info. The pass at the end may overwrite the text and
            // visibility set here.
            bindDueStatus(taskItem != null ? taskItem.getInfo() : null);
            bindDueLabels(taskItem != null ? taskItem.getInfo() : null);
            bindClickListeners(actionListener, position);
            updateActionVisibility(isExpanded);
            updateDueVisibility();
            updateOverdueVisibility();
            updateAlertVisibility(taskCardBase.getInfo());
            TaskCardItem item = taskItem;
            if (item != null) {
                TaskInfo info = item.getInfo();
                if (info != null) {
                    // Second pass with the linked info. Its label text wins over the first pass,
                    // but its colour branch still comes from the card's own due date.
                    bindDueStatus(info.getLinkedInfo());
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void updateCallButtons(MyTask task) {
        // A missing or empty phone number dims and disables both call buttons. With a number, the
        // buttons are enabled again and the item is notified of a change.
        if (TextUtils.isEmpty(task.getPhoneNumber())) {
            setCallEnabled(false);
            setSecondCallEnabled(false);
        } else {
            setCallEnabled(true);
            setSecondCallEnabled(true);
            // Only runs when a number is present, after both buttons are enabled.
            refreshTaskItem();
        }
    }

    private void refreshTaskItem() {
        TaskCardItem item = taskItem;
        if (item != null) {
            item.notifyChanged();
        }
    }

    /**
     * Alpha, enabled and clickable change together, so a dimmed button never accepts taps.
     */
    private void setCallEnabled(boolean enabled) {
        if (enabled) {
            binding.callButton.setAlpha(1f);
            binding.callButton.setEnabled(true);
            binding.callButton.setClickable(true);
        } else {
            binding.callButton.setAlpha(0.5f);
            binding.callButton.setEnabled(false);
            binding.callButton.setClickable(false);
        }
    }

    private void bindDescription(MyTask task) {
        CharSequence description = new DueDateHelper().formatDescription(task);
        if (TextUtils.isEmpty(description)) {
            binding.descriptionText.setVisibility(View.GONE);
        } else {
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.descriptionText.setText(description);
        }
    }

    /**
     * A subtitle wins over the name. For example, name "A" and subtitle "B" shows "B" with one
     * icon, and name "A" alone shows "A" with another. When both are empty the views become
     * INVISIBLE, which keeps their space in the layout.
     */
    private void bindTitle(MyTask task) {
        String name = task.getName();
        binding.titleText.setText(name);
        if (!TextUtils.isEmpty(task.getSubtitle())) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.statusIcon.setVisibility(View.VISIBLE);
            binding.titleText.setText(task.getSubtitle());
            binding.statusIcon.setImageResource(2131231812);
        } else if (!TextUtils.isEmpty(name)) {
            binding.statusIcon.setImageResource(2131231738);
            binding.titleText.setText(task.getName());
            binding.titleText.setVisibility(View.VISIBLE);
            binding.statusIcon.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.statusIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Both call buttons send CALL_LEAD, and the navigate button and icon both send NAVIGATE.
     * position is captured from this bind.
     */
    private void bindClickListeners(final TaskActionListener actionListener, final int position) {
        binding.callButton.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.CALL_LEAD, position));
        binding.navigateButton.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.NAVIGATE, position));
        binding.detailsButton.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.LOAD_DETAILS, position));
        binding.menuButton.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.THREE_DOT_MENU, position));
        binding.completeButton.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.COMPLETE_TASK, position));
        binding.startButton.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.START_TASK, position));
        binding.secondCallButton.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.CALL_LEAD, position));
        binding.navigateIcon.setOnClickListener(v -> actionListener.onAction(taskItem, LeadActionType.NAVIGATE, position));
    }

    private void bindDueStatus(TaskInfo info) {
        // Returns before any view changes when info is null.
        if (info == null) return;
        // Overdue only swaps the dot image and tint. It does not change the dot's visibility.
        if (info.isOverdue()) {
            binding.statusDot.setImageResource(2131231206);
            ViewTints.applyTint(binding.statusDot, 2131100546);
        }

        DueDateHelper.Evaluator evaluator = DueDateHelper.eval;

        TaskInfo taskInfo = taskItem != null ? taskItem.getInfo() : null;

        // The colour comes from the card's own due date, not from the info argument.
        DueColor color = evaluator.resolveColor(taskInfo != null ? taskInfo.getDueDate() : null);

        switch (color) {
            // Hides only the badge. The date text and dot keep their earlier state.
            case PAST_DAY:
                binding.dueBadge.setVisibility(View.GONE);
                break;

            case PRESENT_DAY:
                // With prefix "P" and date text "T", the label is "~ P | T ".
                String presentLabel =
                        "~ "
                                + info.getDatePrefix()
                                + " | "
                                + info.getDateText()
                                + " ";

                binding.dueDateText.setText(presentLabel);
                binding.dueBadge.setVisibility(View.VISIBLE);
                binding.statusDot.setVisibility(View.VISIBLE);
                break;

            // Sets the date text with a trailing space and hides the dot. The badge visibility is
            // left unchanged.
            default:
                String futureLabel =
                        info.getDateText() + " ";

                binding.dueDateText.setText(futureLabel);
                binding.statusDot.setVisibility(View.GONE);
                break;
        }
    }

    private void bindDueLabels(TaskInfo info) {
        // A null info clears both texts.
        binding.dueText.setText(info != null ? info.getDueLabel() : null);
        binding.assigneeText.setText(info != null ? info.getAssignee() : null);
    }

    private void setSecondCallEnabled(boolean enabled) {
        if (enabled) {
            binding.secondCallButton.setAlpha(1f);
            binding.secondCallButton.setEnabled(true);
            binding.secondCallButton.setClickable(true);
        } else {
            binding.secondCallButton.setAlpha(0.5f);
            binding.secondCallButton.setEnabled(false);
            binding.secondCallButton.setClickable(false);
        }
    }

    /**
     * Acts on startButton, using the same dim-and-disable pattern as the call buttons.
     */
    public void setNavigateEnabled(boolean enabled) {
        if (enabled) {
            binding.startButton.setAlpha(1f);
            binding.startButton.setEnabled(true);
            binding.startButton.setClickable(true);
        } else {
            binding.startButton.setAlpha(0.5f);
            binding.startButton.setEnabled(false);
            binding.startButton.setClickable(false);
        }
    }

    /**
     * Expanded: the action row is shown, and the expand and complete buttons are hidden.
     * Collapsed: the action row is hidden, and a started task shows its complete button while
     * other tasks show the expand button.
     */
    private void updateActionVisibility(boolean showActions) {
        if (showActions) {
            binding.expandButton.setVisibility(View.GONE);
            binding.completeButton.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.VISIBLE);
        } else {
            TaskCardItem item = taskItem;
            TaskInfo info = item != null ? item.getInfo() : null;
            TaskState state = info != null ? info.getTaskState() : null;
            // Compares getState() values with ==, not the enum constants themselves.
            boolean isActiveTask = state != null && state.getState() == TaskState.STARTED.getState();
            if (isActiveTask) {
                binding.expandButton.setVisibility(View.GONE);
                binding.completeButton.setVisibility(View.VISIBLE);
                binding.actionsLayout.setVisibility(View.GONE);
            } else {
                binding.completeButton.setVisibility(View.GONE);
                binding.expandButton.setVisibility(View.VISIBLE);
                binding.actionsLayout.setVisibility(View.GONE);
            }
        }
    }

    private void updateDueVisibility() {
        DueDateHelper.Evaluator eval = DueDateHelper.eval;
        // The icon depends on the evaluator's answer for the card's due date together with the
        // task field.
        boolean showDue = eval.isDueVisible(taskItem != null ? taskItem.getDueDate() : null, task);
        if (showDue) {
            binding.attachmentIcon.setVisibility(View.VISIBLE);
        } else {
            binding.attachmentIcon.setVisibility(View.GONE);
        }
    }

    private void updateOverdueVisibility() {
        TaskCardItem item = taskItem;
        TaskInfo info = item != null ? item.getInfo() : null;
        // Reads the task through the card's info, not through the task field set in bind.
        MyTask task = info != null ? info.getTask() : null;
        boolean showOverdue = task != null && task.isCompleted();
        if (showOverdue) {
            binding.overdueIcon.setVisibility(View.VISIBLE);
        } else {
            binding.overdueIcon.setVisibility(View.GONE);
        }
    }

    private void updateAlertVisibility(TaskInfo info) {
        // Hidden first, so a null info or an unset flag both leave the icon gone.
        binding.alertIcon.setVisibility(View.GONE);
        if (info == null) return;
        if (info.isAlertVisible()) {
            binding.alertIcon.setVisibility(View.VISIBLE);
        }
    }

    private void applyIndentPadding() {
        // Uses the holder's adapter position, not bind's position argument. Only row 0 gets a 12dp
        // left inset.
        if (getAdapterPosition() == 0) {
            binding.indentLayout.setPadding(
                    DisplayUtils.dpToPx(12),
                    0, 0, 0);
        } else {
            binding.indentLayout.setPadding(0, 0, 0, 0);
        }
    }
}
