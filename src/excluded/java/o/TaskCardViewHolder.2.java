/*
 * Fills one reusable task card from a TaskCardItem and keeps a per-minute elapsed-time display
 * running for started tasks. bind() stores the item and its MyTask in fields, then calls the
 * update helpers in a fixed order. Each helper reads those fields or the item's TaskData and
 * writes visibility, text, tint or enabled state onto the shared binding. Because the holder is
 * reused, most helpers set a view both ways instead of only turning it on. tickerGeneration lets a
 * rebind silence callbacks from the previous bind's ticker.
 */
package o;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import com.brilerel.app.models.MyTask;

import java.util.concurrent.TimeUnit;

/**
 * ViewHolder that binds a task card.
 * */
public final class TaskCardViewHolder extends TaskViewHolderBase {

    /**
     * Holds every card view. Every helper writes through it, so state left by one bind stays until
     * a later bind overwrites it.
     */
    private final PlaybackControlsBinding binding;
    /**
     * Set at the start of bind. The click lambdas read this field when the click happens, not when
     * they are created, so they report the item most recently bound.
     */
    private TaskCardItem taskItem;
    private Ticker ticker;
    private MyTask task;
    /**
     * Counter that invalidates old tickers. Example: a bind raises it to 1 and its ticker captures
     * 1; a rebind raises it to 2, so the old ticker's callback compares 1 with 2 and returns
     * without touching the views.
     */
    private int tickerGeneration;
    /**
     * Due-container padding as the layout first had it. updateDueDisplay restores these values
     * because the PAST_DAY case overwrites the padding on a view that may be reused.
     */
    private final int duePaddingLeft, duePaddingTop, duePaddingRight, duePaddingBottom;

    public TaskCardViewHolder(PlaybackControlsBinding binding) {
        // The view comes from a static helper because an instance field cannot be used before
        // super() returns.
        super(rootOf(binding));
        this.binding = binding;
        duePaddingLeft = binding.dueContainer.getPaddingLeft();
        duePaddingTop = binding.dueContainer.getPaddingTop();
        duePaddingRight = binding.dueContainer.getPaddingRight();
        duePaddingBottom = binding.dueContainer.getPaddingBottom();
    }

    /*CONFIGURING/INIT*/
    @Override
    public void bind(TaskCardBase item, int position,TaskActionListener actionListener,boolean agentIsBusy,boolean isTaskStarted) {
        // Any exception in a step ends bind silently, so the steps after it keep whatever the
        // previous binding left.
        try {
            // A non-TaskCardItem throws ClassCastException here, and a null item throws on
            // getTask(); bind's catch absorbs both before any view changes.
            taskItem = (TaskCardItem) item;
            task = ((TaskCardItem) item).getTask();
            // Returns before touching any view, so the card keeps its previous content.
            if (task==null) return;

            binding.positionBadge.setText(String.valueOf(position));

            updateDescription(task);
            updateStatusText(task);
            updateButtonsForNote(task);

            updateDueDisplay(taskItem != null ? taskItem.getTaskData() : null);
            updateTitleAndSubtitle(taskItem != null ? taskItem.getTaskData() : null);
            updateHighlight(taskItem != null ? taskItem.getTaskData() : null);
            bindClickListeners(actionListener, position);

            // This passes agentIsBusy into the parameter named isTaskFinished, so a busy agent
            // shows only the state label.
            updateStateViews(agentIsBusy);

            // This only makes views visible. updateProgress, called later, hides the bars or
            // placeholders as needed.
            setProgressVisibility(agentIsBusy);

            updateTaskVisibility();

            applyStartedState(agentIsBusy);

            updateOverdueBadge();

            updateRecurringBadge();

            updatePositionBadgeColors();
            updateProgress();

            // When TaskData is present, its own task's description replaces the one shown from
            // getTask() above.
            TaskData data = taskItem != null ? taskItem.getTaskData() : null;
            if (data != null) {
                MyTask myTask = data.getTask();
                updateDescription(myTask);
            }
        }
        catch (Exception x) {
        }
    }

    private void applyStartedState(boolean agentIsBusy) {
        TaskData taskData = taskItem != null ? taskItem.getTaskData() : null;
        // The increment comes before both branches, so an earlier ticker is silenced even when no
        // new one is started.
        tickerGeneration++;
        if (taskData != null &&
                taskData.getTaskState() == TaskState.STARTED &&
                !agentIsBusy) {

            startTicker(taskItem != null ? taskItem.getTaskData() : null);
            if (ticker != null) {
                ticker.start();
            }
        } else {
            // Hides any elapsed time a reused card showed for an earlier started task.
            binding.timeContainer.setVisibility(View.GONE);
        }
    }

    private void updateTaskVisibility() {
        if (taskItem == null || task == null) {
            return;
        }
        // The menu is shown only for finished tasks that are not matched by both lookups
        boolean matched = TaskMatcher.find(taskItem.getContext(), task) != null &&
                TaskMatcher.findAlt(taskItem.getContext(), task) != null;
        if (!matched && TaskStatus.isFinished(task.isDone())) {
            binding.menuButton.setVisibility(View.VISIBLE);
            return;
        }
        binding.menuButton.setVisibility(View.GONE);
    }

    /**
     * Busy shows the placeholders and not busy shows the bars. Neither branch hides anything.
     */
    private void setProgressVisibility(boolean isBusy) {
        if (!isBusy) {
            binding.primaryProgressBar.setVisibility(View.VISIBLE);
            binding.secondaryProgressBar.setVisibility(View.VISIBLE);
        } else {
            binding.primaryPlaceholder.setVisibility(View.VISIBLE);
            binding.secondaryPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    private void updateHighlight(TaskData taskData) {
        // Reset first so a reused card loses an earlier highlight, including when taskData is
        // null.
        binding.highlightBadge.setVisibility(View.GONE);
        if (taskData == null) return;
        if (taskData.isHighlighted()) {
            binding.highlightBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True shows only the label. Otherwise a STARTED task shows the complete button and any other
     * state shows the state icon.
     */
    private void updateStateViews(boolean isTaskFinished) {
        if (isTaskFinished) {
            binding.stateIcon.setVisibility(View.GONE);
            binding.completeTaskButton.setVisibility(View.GONE);
            binding.stateLabel.setVisibility(View.VISIBLE);
        } else {
            // Compares getState() values, not enum identity as other helpers do, and treats a null
            // state as not started.
            boolean isStarted = (taskItem != null && taskItem.getTaskData() != null &&
                    taskItem.getTaskData().getTaskState() != null && taskItem.getTaskData().getTaskState().getState() == TaskState.STARTED.getState());
            if (isStarted) {
                binding.stateIcon.setVisibility(View.GONE);
                binding.stateLabel.setVisibility(View.GONE);
                binding.completeTaskButton.setVisibility(View.VISIBLE);
            } else {
                binding.stateIcon.setVisibility(View.VISIBLE);
                binding.completeTaskButton.setVisibility(View.GONE);
                binding.stateLabel.setVisibility(View.GONE);
            }
        }
    }

    private void updateDueDisplay(TaskData taskData) {
        // A null taskData leaves all due views as the previous binding set them.
        if (taskData == null) return;
        binding.dueBadge.setVisibility(View.VISIBLE);
        binding.flagIcon.setVisibility(View.VISIBLE);
        // Undo a PAST_DAY padding that an earlier binding may have left.
        binding.dueContainer.setPadding(duePaddingLeft, duePaddingTop, duePaddingRight, duePaddingBottom);
        if (taskData.isFlagged()) {
            binding.flagIcon.setImageResource(2131231206);
            if (taskItem != null && taskItem.getContext() != null) {
                ViewTint.setTint(binding.flagIcon, ColorStateList.valueOf(ResourceHelper.getColorInt(taskItem.getContext(), 2131100546)));
            }
        }

        // Reads the due time from the same TaskData that bind passes in. A null color makes the
        // switch throw NullPointerException, which bind catches.
        DotColor color = TaskScopes.formatter.dotColorFor(taskItem != null && taskItem.getTaskData() != null ? taskItem.getTaskData().getDueTime() : null);
        switch (color) {
            case PAST_DAY:
                // The badge is hidden, with only a 6dp top padding left. The flag icon stays
                // visible.
                binding.dueBadge.setVisibility(View.GONE);
                binding.dueContainer.setPadding(0, DimenConverter.dpToPx(6), 0, 0);
                break;
            case PRESENT_DAY:
                // For start label S and end label E the text is "~ S | E ".
                String temp = "~ " + taskData.getStartLabel() + " | " + taskData.getEndLabel() + " ";
                binding.dueText.setText(temp);
                break;
            default:
                // Every other color shows only the end label and hides the flag icon.
                String string = taskData.getEndLabel() + " ";
                binding.dueText.setText(string);
                binding.flagIcon.setVisibility(View.GONE);
        }
    }

    private void updateTitleAndSubtitle(TaskData taskData) {
        binding.titleText.setText(taskData != null ? taskData.getTitle() : null);
        binding.subtitleText.setText(taskData != null ? taskData.getSubtitle() : null);
    }

    /**
     * Listeners are replaced on each bind with the new position. Two controls send CALL_LEAD and
     * two send NAVIGATE.
     */
    private void bindClickListeners(final TaskActionListener actionListener, final int position) {
        binding.callLeadButton.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.CALL_LEAD, position);
        });
        binding.navigateButton.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.NAVIGATE, position);
        });
        binding.loadDetailsButton.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.LOAD_DETAILS, position);
        });
        binding.menuButton.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.THREE_DOT_MENU, position);
        });
        binding.startTaskButton.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.START_TASK, position);
        });

        binding.completeTaskButton.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.COMPLETE_TASK, position);
        });
        binding.callLeadFab.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.CALL_LEAD, position);
        });
        binding.navigateIconButton.setOnClickListener(v -> {
            actionListener.onAction(taskItem, LeadActionType.NAVIGATE, position);
        });
    }

    private void updateButtonsForNote(MyTask task) {
        // TextUtils.isEmpty treats null as empty, so a missing note disables both call controls;
        // a note enables them again.
        if (TextUtils.isEmpty(task.getNote())) {
            setCallLeadEnabled(false);
            setCallLeadIconEnabled(false);
        } else {
            setCallLeadEnabled(true);
            setCallLeadIconEnabled(true);
        }
    }

    private void setCallLeadEnabled(boolean enabled) {
        if (enabled) {
            binding.callLeadButton.setAlpha(1f);
            binding.callLeadButton.setEnabled(true);
            binding.callLeadButton.setClickable(true);
        } else {
            // Disabled means half opacity, not enabled and not clickable. The enabled branch
            // reverses all three.
            binding.callLeadButton.setAlpha(0.5f);
            binding.callLeadButton.setEnabled(false);
            binding.callLeadButton.setClickable(false);
        }
    }

    private void setCallLeadIconEnabled(boolean enabled) {
        if(enabled) {
            binding.callLeadFab.setAlpha(1f);
            binding.callLeadFab.setEnabled(true);
            binding.callLeadFab.setClickable(true);
        } else {
            binding.callLeadFab.setAlpha(0.5f);
            binding.callLeadFab.setEnabled(false);
            binding.callLeadFab.setClickable(false);
        }
    }

    private void updateDescription(MyTask task) {
        // A new TaskScopes is built for each call. A null or empty description hides the view
        // instead of showing blank text.
        CharSequence desc = new TaskScopes().describe(task);
        if (TextUtils.isEmpty(desc)) {
            binding.descriptionText.setVisibility(View.GONE);
            return;
        }
        binding.descriptionText.setVisibility(View.VISIBLE);
        binding.descriptionText.setText(desc);
    }

    private void updateStatusText(MyTask task) {
        String taskUpdate = task.getStatusText();
        // A status-text value is set first. A non-empty subtitle takes priority over it. When both
        // are empty, the text stays set but is INVISIBLE, which keeps its layout space.
        binding.statusText.setText(taskUpdate);
        if (!TextUtils.isEmpty(task.getSubtitle())) {
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusIcon.setVisibility(View.VISIBLE);
            binding.statusText.setText(task.getSubtitle());
            binding.statusIcon.setImageResource(2131231812);
        }
        else if (!TextUtils.isEmpty(taskUpdate)) {
            binding.statusIcon.setImageResource(2131231738);
            binding.statusText.setText(task.getStatusText());
            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusIcon.setVisibility(View.VISIBLE);
        }
        else {
            binding.statusText.setVisibility(View.INVISIBLE);
            binding.statusIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Public, so it can refresh progress after bind. It relies on taskItem set by bind. If the
     * task is neither complete nor carries progress, nothing changes and setProgressVisibility's
     * result stands.
     */
    public void updateProgress() {
        try {
            // A complete task hides both bars and shows both placeholders, whatever the progress
            // values are.
            if (taskItem != null && taskItem.getTaskData() != null && taskItem.getTaskData().isComplete()) {
                binding.primaryProgressBar.setVisibility(View.GONE);
                binding.secondaryProgressBar.setVisibility(View.GONE);
                binding.primaryPlaceholder.setVisibility(View.VISIBLE);
                binding.secondaryPlaceholder.setVisibility(View.VISIBLE);
            }
            else if (taskItem != null && taskItem.getProgress() != null) {
                ProgressInfo progress = taskItem.getProgress();
                binding.primaryProgressBar.setMax(progress.getMax());
                binding.primaryProgressBar.setProgress(progress.getPercent());

                binding.primaryProgressBar.setProgressTintList(ColorResolver.resolveColor(itemView.getContext(), progress.getColor()));
                binding.primaryProgressBar.setThumbTintList(ColorResolver.resolveColor(itemView.getContext(), progress.getColor()));

                // Example: current 0 with total 5 shows the placeholder. Current 0 with total 0
                // keeps the bar visible.
                if (progress.getCurrent() <= 0 && progress.getTotal() != 0L) {
                    binding.primaryProgressBar.setVisibility(View.GONE);
                    binding.primaryPlaceholder.setVisibility(View.VISIBLE);
                }
                else {
                    binding.primaryProgressBar.setVisibility(View.VISIBLE);
                    binding.primaryPlaceholder.setVisibility(View.GONE);
                }
                // The thumb is removed at 100 percent or when current reaches goal. The secondary
                // bar below checks against total instead.
                if (progress.getPercent()==100 || progress.getCurrent() == progress.getGoal()) {
                    binding.primaryProgressBar.setThumb(null);
                }

                binding.secondaryProgressBar.setMax(progress.getSecondaryMax());
                binding.secondaryProgressBar.setProgress(progress.getSecondaryPercent());

                binding.secondaryProgressBar.setProgressTintList(ColorResolver.resolveColor(itemView.getContext(), progress.getSecondaryColor()));
                binding.secondaryProgressBar.setThumbTintList(ColorResolver.resolveColor(itemView.getContext(), progress.getSecondaryColor()));

                // Same rule as the primary bar, using the secondary current value against the
                // shared total.
                if (progress.getSecondaryCurrent() <= 0 && progress.getTotal() != 0L) {
                    binding.secondaryProgressBar.setVisibility(View.GONE);
                    binding.secondaryPlaceholder.setVisibility(View.VISIBLE);
                }
                else {
                    binding.secondaryProgressBar.setVisibility(View.VISIBLE);
                    binding.secondaryPlaceholder.setVisibility(View.GONE);
                }
                if (progress.getSecondaryPercent()==100 || progress.getSecondaryCurrent() == progress.getTotal()) {
                    binding.secondaryProgressBar.setThumb(null);
                }
            }
        }
        catch (Exception x) {
        }
    }

    /**
     * Not called from bind, so the start button keeps whatever state the last caller gave it.
     */
    public void setStartTaskEnabled(boolean isEnabled) {
        if(isEnabled) {
            binding.startTaskButton.setAlpha(1f);
            binding.startTaskButton.setEnabled(true);
            binding.startTaskButton.setClickable(true);
        } else {
            binding.startTaskButton.setAlpha(0.5f);
            binding.startTaskButton.setEnabled(false);
            binding.startTaskButton.setClickable(false);
        }
    }

    /*TIME ELAPSED*/
    private void startTicker(TaskData taskData) {
        // Captures the generation current at this bind so each tick can detect a later rebind.
        final int generation = tickerGeneration;
        ticker = new Ticker.Builder(tick -> {
            if (taskData == null || generation != tickerGeneration) return;
            // Elapsed is measured from the task's start time. Example: started 90 minutes ago with
            // a 60-minute duration gives 5,400,000 > 3,600,000 ms, so overdue. Exactly equal is
            // not overdue.
            long elapsed = System.currentTimeMillis() - taskData.getStartTime();
            if(elapsed > taskData.getDurationMillis()) {
                updateElapsed(elapsed, true);
            } else {
                updateElapsed(elapsed, false);
            }
        }).interval(TimeUnit.MINUTES).build();
    }

    /**
     * Showing elapsed time replaces the due badge. The overdue flag picks one of two icons and one
     * of two background tints.
     */
    private void updateElapsed(Long elapsed, boolean isOverDue) {
        if (elapsed == null) return;
        binding.dueBadge.setVisibility(View.GONE);
        binding.timeContainer.setVisibility(View.VISIBLE);
        binding.timeText.setCompoundDrawablesWithIntrinsicBounds(isOverDue ?
                ResourceHelper.getDrawable(itemView.getContext(), 2131231425) :
                ResourceHelper.getDrawable(itemView.getContext(), 2131231424), null, null, null);
        binding.timeContainer.setBackgroundTintList(isOverDue ?
                ResourceHelper.getColorStateList(itemView.getContext(), 2131100565) :
                ResourceHelper.getColorStateList(itemView.getContext(), 2131099941));
        String elapsedTime = TaskScopes.formatter.formatDuration(elapsed);
        binding.timeText.setText(elapsedTime);
    }

    private void updateOverdueBadge() {
        // The badge shows when formatter.isSelectedTask is true. A null context is passed through
        // when there is no item.
        if (TaskScopes.formatter.isSelectedTask(taskItem != null ? taskItem.getContext() : null, task)) {
            binding.overdueBadge.setVisibility(View.VISIBLE);
        }
        else {
            binding.overdueBadge.setVisibility(View.GONE);
        }
    }

    private void updateRecurringBadge() {
        // Only a linked task that reports recurring shows the badge. Any missing link hides it.
        boolean recurring = taskItem != null && taskItem.getTaskData() != null && taskItem.getTaskData().getLinkedTask() != null && taskItem.getTaskData().getLinkedTask().isRecurring();
        if(recurring) {
            binding.recurringBadge.setVisibility(View.VISIBLE);
        } else {
            binding.recurringBadge.setVisibility(View.GONE);
        }
    }

    private void updatePositionBadgeColors() {
        // Started and unstarted cards use different badge background and text colors. Color
        // 2131100689 is the text color when started and the background otherwise.
        boolean started = taskItem != null && taskItem.getTaskData() != null && taskItem.getTaskData().getTaskState() == TaskState.STARTED;
        if (started) {
            binding.positionBadge.setBackgroundTintList(ResourceHelper.getColorStateList(itemView.getContext(), 2131099744));
            binding.positionBadge.setTextColor(ColorResolver.resolveColor(itemView.getContext(), 2131100689));
        } else {
            binding.positionBadge.setBackgroundTintList(ResourceHelper.getColorStateList(itemView.getContext(), 2131100689));
            binding.positionBadge.setTextColor(ColorResolver.resolveColor(itemView.getContext(), 2131099979));
        }
    }

    /**
     * Static so it can be called inside the super(...) argument, before instance state exists.
     */
    private static View rootOf(PlaybackControlsBinding binding) {
        return binding.getRoot();
    }
}
