/*
 * Fills one task card in a list from a view binding. bind casts the incoming card to a task card
 * item and stores it and its task in fields, then runs a fixed sequence of helpers that set text,
 * visibility, enabled state, badges, progress bars and click listeners. The helpers read those
 * shared fields or the details they expose, so the fields must be set first. Click handlers pass
 * the stored item, an action type and the bound position to the caller's listener. For a started
 * task that is not the current one, a timer ticking each minute replaces the due-time line with
 * elapsed time.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilerel.app.models.MyTask;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskViewHolder extends BaseViewHolder {
    /**
     * Every view this holder changes belongs to this binding; its root is the item view handed to
     * the superclass.
     */
    private final PlaybackControlsImpl binding;
    /**
     * Only startTimer creates this, and only for a started task that is not current; each such
     * bind replaces the earlier reference.
     */
    private CountdownTimer timer;
    /**
     * Set at every bind and read again at click time by the listeners, so a click reports
     * whichever item the holder holds when tapped.
     */
    private TaskCardItem currentItem;
    /**
     * Task taken from currentItem; bind returns early when it is null, so the helpers after that
     * point can rely on it.
     */
    private MyTask currentTask;

    public TaskViewHolder(PlaybackControlsImpl binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * isCurrent switches the card between the current layout (expanded actions, no progress bars,
     * no timer) and the normal one driven by the task's state; position is shown as text and
     * captured by the click listeners.
     */
    @Override
    public void bind(TaskCardBase item, int position, ActionListener actionListener, boolean isCurrent, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(item, "node");
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        try {
            // Only TaskCardItem is handled; any other subtype fails the cast, the catch below
            // takes the exception, and no view is touched.
            currentItem = (TaskCardItem) item;
            TaskCardItem cardItem = currentItem;
            Intrinsics.checkNotNull(cardItem);
            currentTask = cardItem.getTask();
            // A card without a task returns here, so every view keeps what an earlier bind gave
            // it.
            if (currentTask == null) {
                return;
            }
            // The raw position is shown as is, so the first row reads "0".
            binding.positionText.setText(String.valueOf(position));
            MyTask task = currentTask;
            Intrinsics.checkNotNull(task);
            bindDescription(task);
            task = currentTask;
            Intrinsics.checkNotNull(task);
            bindTitle(task);
            task = currentTask;
            Intrinsics.checkNotNull(task);
            updateSubmitState(task);
            final TaskDetails itemDetails = item.getDetails();
            binding.subtitleText.setText(itemDetails == null ? null : itemDetails.getSubtitle());
            cardItem = currentItem;
            bindStatus(cardItem == null ? null : cardItem.getDetails());
            cardItem = currentItem;
            bindSubtitles(cardItem == null ? null : cardItem.getDetails());
            // Listeners are attached again at each bind because each lambda captures this call's
            // position.
            bindClickListeners(actionListener, position);
            // The timer check runs before the action-layout updates; both depend on isCurrent and
            // on the STARTED state.
            updateTimer(isCurrent);
            updateActionVisibility(isCurrent);
            updateActionsTimerVisibility(isCurrent);
            updateDueBadge();
            updateOverdueBadge();
            // bindProgress runs after updateActionVisibility and sets bar visibility again, so
            // when they differ its result is the one left on screen.
            bindProgress();
            // The first call reflects the card's own details. The call below hides the indicator
            // again before checking, so when the details hold a non-null linked details object,
            // that object alone decides. Example: own flag true, linked flag false, so the
            // indicator ends hidden.
            updateIndicator(item.getDetails());
            if (currentItem != null) {
                final TaskCardItem collapseGroup = currentItem;
                final TaskDetails groupDetails = collapseGroup.getDetails();
                if (groupDetails != null) {
                    updateIndicator(groupDetails.getLinkedDetails());
                }
            }
        } catch (final Exception ex) {
        }
    }

    /**
     * When b is true, both bars are hidden and their placeholders shown whatever the details say.
     * Otherwise they are hidden only if the details exist and report progress hidden. Null details
     * count as not hidden, so the bars show.
     */
    private void updateActionVisibility(final boolean b) {
        boolean hideProgress = b;
        if (!b) {
            final TaskDetails details = this.currentItem != null ? this.currentItem.getDetails() : null;
            hideProgress = details != null && details.isProgressHidden();
        }
        if (!hideProgress) {
            this.binding.primaryProgressBar.setVisibility(View.VISIBLE);
            this.binding.secondaryProgressBar.setVisibility(View.VISIBLE);
            this.binding.primaryProgressPlaceholder.setVisibility(View.GONE);
            this.binding.secondaryProgressPlaceholder.setVisibility(View.GONE);
        }
        else {
            this.binding.primaryProgressBar.setVisibility(View.GONE);
            this.binding.secondaryProgressBar.setVisibility(View.GONE);
            this.binding.primaryProgressPlaceholder.setVisibility(View.VISIBLE);
            this.binding.secondaryProgressPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    private void updateSubmitState(final MyTask task) {
        // Without a number both buttons are disabled. With a number present, they are enabled
        // again and the item is refreshed.
        if (TextUtils.isEmpty(task.getPhoneNumber())) {
            this.setActionEnabled(false);
            this.setNewSessionEnabled(false);
        }
        else {
            this.setActionEnabled(true);
            this.setNewSessionEnabled(true);
            this.refreshCurrentItem();
        }
    }

    private void refreshCurrentItem() {
        if (this.currentItem != null) {
            this.currentItem.refresh();
        }
    }

    /**
     * Dims the call button to half alpha and turns off both enabled and clickable together;
     * setNewSessionEnabled applies the same three settings to the lead call button, and
     * updateSubmitState always switches the two as a pair.
     */
    private void setActionEnabled(final boolean b) {
        if (b) {
            this.binding.callButton.setAlpha(1.0f);
            this.binding.callButton.setEnabled(true);
            this.binding.callButton.setClickable(true);
        }
        else {
            this.binding.callButton.setAlpha(0.5f);
            this.binding.callButton.setEnabled(false);
            this.binding.callButton.setClickable(false);
        }
    }

    /**
     * Text comes from a new TaskFormatter for each bind. A null or empty result hides the view
     * without clearing its old text.
     */
    private void bindDescription(final MyTask task) {
        final CharSequence description = (CharSequence) new TaskFormatter().formatDescription(task);
        if (TextUtils.isEmpty(description)) {
            this.binding.descriptionText.setVisibility(View.GONE);
        }
        else {
            this.binding.descriptionText.setVisibility(View.VISIBLE);
            this.binding.descriptionText.setText(description);
        }
    }

    /**
     * Primary info wins over secondary info, and each has its own icon. The text is first set to
     * the secondary value and overwritten when primary is present. With neither, both views become
     * INVISIBLE, which keeps their layout space, unlike GONE.
     */
    private void bindTitle(final MyTask myTask) {
        final String secondaryInfo = myTask.getSecondaryInfo();
        this.binding.infoText.setText((CharSequence)secondaryInfo);
        if (!TextUtils.isEmpty((CharSequence)myTask.getPrimaryInfo())) {
            this.binding.infoText.setVisibility(View.VISIBLE);
            this.binding.infoIcon.setVisibility(View.VISIBLE);
            this.binding.infoText.setText((CharSequence)myTask.getPrimaryInfo());
            this.binding.infoIcon.setImageResource(2131231812);
        }
        else if (!TextUtils.isEmpty((CharSequence)secondaryInfo)) {
            this.binding.infoIcon.setImageResource(2131231738);
            this.binding.infoText.setText((CharSequence)myTask.getSecondaryInfo());
            this.binding.infoText.setVisibility(View.VISIBLE);
            this.binding.infoIcon.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.infoText.setVisibility(View.INVISIBLE);
            this.binding.infoIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The call and lead-call buttons both report CALL_LEAD, and the navigate and lead-navigate
     * buttons both report NAVIGATE, so the listener cannot tell which button of a pair was tapped.
     */
    private void bindClickListeners(final ActionListener actionListener, final int n) {
        this.binding.callButton.setOnClickListener(v -> onCallClick(actionListener, this, n, v));
        this.binding.navigateButton.setOnClickListener(v -> onNavigateClick(actionListener, this, n, v));
        this.binding.detailsButton.setOnClickListener(v -> onDetailsClick(actionListener, this, n, v));
        this.binding.menuButton.setOnClickListener(v -> onMenuClick(actionListener, this, n, v));
        this.binding.startButton.setOnClickListener(v -> onStartClick(actionListener, this, n, v));
        this.binding.completeButton.setOnClickListener(v -> onCompleteClick(actionListener, this, n, v));
        this.binding.callLeadButton.setOnClickListener(v -> onCallLeadClickAlt(actionListener, this, n, v));
        this.binding.navigateLeadButton.setOnClickListener(v -> onNavigateClickAlt(actionListener, this, n, v));
    }

    /**
     * Each handler is static, takes the holder as a parameter and ignores the tapped view. It
     * checks that the listener and holder are non-null, then forwards the item read at click time
     * with the bound position.
     */
    private static void onCallClick(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.CALL_LEAD, n);
    }

    private static void onNavigateClick(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.NAVIGATE, n);
    }

    private static void onDetailsClick(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.LOAD_DETAILS, n);
    }

    private static void onMenuClick(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.THREE_DOT_MENU, n);
    }

    private static void onStartClick(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.START_TASK, n);
    }

    private static void onCompleteClick(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.COMPLETE_TASK, n);
    }

    /**
     * Same action as onCallClick, wired to the lead call button.
     */
    private static void onCallLeadClickAlt(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.CALL_LEAD, n);
    }

    /**
     * Same action as onNavigateClick, wired to the lead navigate button.
     */
    private static void onNavigateClickAlt(final ActionListener actionListener, final TaskViewHolder taskViewHolder, final int n, final View view) {
        Intrinsics.checkNotNullParameter(actionListener, "$actionListener");
        Intrinsics.checkNotNullParameter(taskViewHolder, "this$0");
        actionListener.onAction(taskViewHolder.currentItem, LeadActionType.NAVIGATE, n);
    }

    /**
     * Null details change nothing here, so the due-time layout and status dot keep their earlier
     * state. The due time used for the day relation is read from currentItem's details rather than
     * from the parameter; bind passes the same object for both.
     */
    private void bindStatus(final TaskDetails taskDetailsModel) {
        if (taskDetailsModel == null) {
            return;
        }
        // The dot's image and tint are set only when the details have a status indicator. Its
        // visibility is decided later by the day-relation branch.
        if (taskDetailsModel.hasStatusIndicator()) {
            this.binding.taskStatusIndicatorDotView.setImageResource(2131231206);
            final ImageView statusDot = this.binding.taskStatusIndicatorDotView;
            Intrinsics.checkNotNullExpressionValue(statusDot, "binding.taskStatusIndicatorDotView");
            TintHelper.applyTint(statusDot, 2131100546);
        }
        final TaskDetails currentDetails = this.currentItem != null ? this.currentItem.getDetails() : null;
        final Long dueTime = currentDetails != null ? currentDetails.getDueTime() : null;
        // Made visible before the switch so that the past-day branch is the only path that hides
        // it.
        this.binding.dueTimeLayout.setVisibility(View.VISIBLE);
        switch (TaskFormatter.Companion.getDayRelation(dueTime)) {
            default: {
                final StringBuilder sb = new StringBuilder();
                sb.append(taskDetailsModel.getTimeText());
                sb.append(" ");
                this.binding.dueTimeText.setText((CharSequence)sb.toString());
                // Only the default branch hides the dot. The present-day branch shows it.
                this.binding.taskStatusIndicatorDotView.setVisibility(View.GONE);
                break;
            }
            case PRESENT_DAY: {
                // Example: relative text "2h" and time text "14:00" give "~ 2h | 14:00 ", with a
                // trailing space, as the default branch also has.
                final StringBuilder sb2 = new StringBuilder("~ ");
                sb2.append(taskDetailsModel.getRelativeTimeText());
                sb2.append(" | ");
                sb2.append(taskDetailsModel.getTimeText());
                sb2.append(" ");
                this.binding.dueTimeText.setText((CharSequence)sb2.toString());
                this.binding.taskStatusIndicatorDotView.setVisibility(View.VISIBLE);
                break;
            }
            case PAST_DAY: {
                this.binding.dueTimeLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    /**
     * Null details clear both subtitle texts instead of leaving earlier values.
     */
    private void bindSubtitles(final TaskDetails taskDetails) {
        this.binding.subtitleText.setText((CharSequence)((taskDetails == null) ? null : taskDetails.getSubtitle()));
        this.binding.secondarySubtitleText.setText((CharSequence)((taskDetails == null) ? null : taskDetails.getSecondarySubtitle()));
    }

    /**
     * Also public, so it can refresh only the bars from outside. A progress-hidden flag shows the
     * placeholders and stops here. A missing item or missing progress returns without touching the
     * bars.
     */
    @Override
    public void bindProgress() {
        try {
            final TaskDetails details = this.currentItem != null ? this.currentItem.getDetails() : null;
            final boolean hideProgress = details != null && details.isProgressHidden();
            if (hideProgress) {
                this.binding.primaryProgressBar.setVisibility(View.GONE);
                this.binding.secondaryProgressBar.setVisibility(View.GONE);
                this.binding.primaryProgressPlaceholder.setVisibility(View.VISIBLE);
                this.binding.secondaryProgressPlaceholder.setVisibility(View.VISIBLE);
                return;
            }
            if (this.currentItem == null) {
                return;
            }
            final TaskProgress progress = this.currentItem.getProgress();
            if (progress == null) {
                return;
            }
            // Max, value and tints come from the progress model first; the state cases below may
            // then replace them with a full bar in a fixed color.
            this.binding.primaryProgressBar.setMax(progress.getPrimaryMax());
            this.binding.primaryProgressBar.setProgress(progress.getPrimaryValue());
            this.binding.primaryProgressBar.setProgressTintList(TintUtils.toColorStateList(this.itemView.getContext(), progress.getPrimaryColor()));
            this.binding.primaryProgressBar.setThumbTintList(TintUtils.toColorStateList(this.itemView.getContext(), progress.getPrimaryColor()));
            // Checked first, so zero progress with a nonzero target shows the placeholder even
            // when the counts match. Example: 3 of 3 done, value 0, target 5 gives the
            // placeholder.
            if (progress.getPrimaryValue() <= 0 && progress.getTarget() != 0L) {
                this.binding.primaryProgressBar.setVisibility(View.GONE);
                this.binding.primaryProgressPlaceholder.setVisibility(View.VISIBLE);
            }
            else if (progress.getCompletedCount() == progress.getTotalCount() && progress.getTaskState() == TaskState.OVERDUE) {
                this.binding.primaryProgressBar.setProgress(100);
                this.binding.primaryProgressBar.setMax(100);
                this.binding.primaryProgressBar.setProgressTintList(isList.ICustomTabsCallback(this.itemView.getContext(), 2131100554));
                this.binding.primaryProgressBar.setThumb((Drawable)null);
                this.binding.primaryProgressBar.setVisibility(View.VISIBLE);
                this.binding.primaryProgressPlaceholder.setVisibility(View.GONE);
                this.binding.secondarySubtitleText.setTextColor(isList.ICustomTabsCallback(this.itemView.getContext(), 2131100554));
                this.binding.subtitleText.setTextColor(isList.ICustomTabsCallback(this.itemView.getContext(), 2131100554));
            }
            else if (progress.getCompletedCount() == progress.getTotalCount() && progress.getTaskState() == TaskState.COMPLETED) {
                this.binding.primaryProgressBar.setProgress(100);
                this.binding.primaryProgressBar.setMax(100);
                this.binding.primaryProgressBar.setProgressTintList(isList.ICustomTabsCallback(this.itemView.getContext(), 2131099766));
                this.binding.primaryProgressBar.setThumb((Drawable)null);
                this.binding.primaryProgressBar.setVisibility(View.VISIBLE);
                this.binding.primaryProgressPlaceholder.setVisibility(View.VISIBLE);
            }
            else {
                this.binding.primaryProgressBar.setVisibility(View.VISIBLE);
                this.binding.primaryProgressPlaceholder.setVisibility(View.GONE);
            }
            this.binding.secondaryProgressBar.setMax(progress.getSecondaryMax());
            this.binding.secondaryProgressBar.setProgress(progress.getSecondaryValue());
            this.binding.secondaryProgressBar.setProgressTintList(TintUtils.toColorStateList(this.itemView.getContext(), progress.getSecondaryColor()));
            this.binding.secondaryProgressBar.setThumbTintList(TintUtils.toColorStateList(this.itemView.getContext(), progress.getSecondaryColor()));
            // The secondary bar shows when there is a positive amount, or when the target is zero
            // even with no amount.
            if (progress.getSecondaryAmount() > 0L || progress.getTarget() == 0L) {
                this.binding.secondaryProgressBar.setVisibility(View.VISIBLE);
                this.binding.secondaryProgressPlaceholder.setVisibility(View.GONE);
            }
            else {
                this.binding.secondaryProgressBar.setVisibility(View.GONE);
                this.binding.secondaryProgressPlaceholder.setVisibility(View.VISIBLE);
            }
            // The thumb is dropped at value 100 or when the amount equals the target. Example:
            // amount 0 and target 0 also match, so the thumb is removed.
            if (progress.getSecondaryValue() == 100 || progress.getSecondaryAmount() == progress.getTarget()) {
                this.binding.secondaryProgressBar.setThumb((Drawable)null);
            }
        }
        catch (Exception ex) {}
    }

    /**
     * Whether the task is due is decided entirely by TaskFormatter.isDue, from the item's
     * schedule, which may be null, and the stored task.
     */
    private void updateDueBadge() {
        if (TaskFormatter.Companion.isDue(this.currentItem != null ? this.currentItem.getSchedule() : null, this.currentTask)) {
            this.binding.dueBadge.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.dueBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Reads overdue from the task linked in the details, not from currentTask. A missing item,
     * details or linked task hides the badge.
     */
    private void updateOverdueBadge() {
        final TaskDetails details = this.currentItem != null ? this.currentItem.getDetails() : null;
        final MyTask task = details != null ? details.getLinkedTask() : null;
        if (task != null && task.isOverdue()) {
            this.binding.overdueBadge.setVisibility(View.VISIBLE);
        }
        else {
            this.binding.overdueBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Exactly one of three groups is left visible: expanded actions when current, the complete
     * button when started, and the start actions otherwise.
     */
    private void updateActionsTimerVisibility(final boolean b) {
        if (b) {
            this.binding.startActionsLayout.setVisibility(View.GONE);
            this.binding.completeButton.setVisibility(View.GONE);
            this.binding.expandedActionsLayout.setVisibility(View.VISIBLE);
            return;
        }
        boolean started = false;
        if (this.currentItem != null) {
            final TaskDetails details = this.currentItem.getDetails();
            if (details != null) {
                final TaskState state = details.getTaskState();
                // Compares the numeric state values of the two TaskState objects, not their
                // identity. A null state counts as not started.
                if (state != null && state.getState() == TaskState.STARTED.getState()) {
                    started = true;
                }
            }
        }
        // A started task shows the complete button and hides the other two groups.
        if (started) {
            this.binding.completeButton.setVisibility(View.VISIBLE);
            this.binding.startActionsLayout.setVisibility(View.GONE);
            this.binding.expandedActionsLayout.setVisibility(View.GONE);
            return;
        }
        this.binding.startActionsLayout.setVisibility(View.VISIBLE);
        this.binding.completeButton.setVisibility(View.GONE);
        this.binding.expandedActionsLayout.setVisibility(View.GONE);
    }

    /**
     * The timer starts only for a STARTED task on a card that is not current. Otherwise nothing
     * here changes the timer views or the existing timer.
     */
    private void updateTimer(final boolean b) {
        final TaskDetails taskDetails = this.currentItem != null ? this.currentItem.getDetails() : null;
        final TaskState state = taskDetails != null ? taskDetails.getTaskState() : null;
        if (state == TaskState.STARTED && !b) {
            TaskDetails taskDetailsModel;
            if (this.currentItem != null) {
                taskDetailsModel = this.currentItem.getDetails();
            }
            else {
                taskDetailsModel = null;
            }
            this.startTimer(taskDetailsModel);
            if (this.timer != null) {
                this.timer.start();
            }
        }
    }

    // Ticks every minute and shows the time elapsed since the task was started.
    private void startTimer(final TaskDetails taskDetails) {
        // Each tick computes the time since start as the current time minus getStartedAt() and
        // compares it with getAllowedDuration() using a strict greater-than. Example: started
        // 5,400,000 ms ago with 3,600,000 allowed gives showElapsed(5400000, true). With null
        // details the timer still exists, but its ticks do nothing.
        this.timer = new CountdownTimer.Builder(l -> {
            if (taskDetails == null) {
                return;
            }
            final long n = System.currentTimeMillis() - taskDetails.getStartedAt();
            if (n > taskDetails.getAllowedDuration()) {
                this.showElapsed(n, true);
            }
            else {
                this.showElapsed(n, false);
            }
        }).timeUnit(TimeUnit.MINUTES).build();
    }

    // b is true once the elapsed time exceeds the allowed duration.
    private void showElapsed(final long n, final boolean b) {
        // The due-time line is hidden and the timer layout shown on every tick, so once ticking
        // begins the elapsed time takes the due line's place. b picks the icon and background
        // tint.
        this.binding.dueTimeLayout.setVisibility(View.GONE);
        this.binding.timerLayout.setVisibility(View.VISIBLE);
        final TextView timerText = this.binding.timerText;
        Drawable drawable;
        if (b) {
            drawable = isList.onMessageChannelReady(this.itemView.getContext(), 2131231425);
        }
        else {
            if (b) {
                throw new NoWhenBranchMatchedException();
            }
            drawable = isList.onMessageChannelReady(this.itemView.getContext(), 2131231424);
        }
        timerText.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
        final RelativeLayout timerLayout = this.binding.timerLayout;
        ColorStateList list;
        if (b) {
            list = isList.ICustomTabsCallback(this.itemView.getContext(), 2131100565);
        }
        else {
            if (b) {
                throw new NoWhenBranchMatchedException();
            }
            list = isList.ICustomTabsCallback(this.itemView.getContext(), 2131099941);
        }
        timerLayout.setBackgroundTintList(list);
        // The shown text is formatted by TaskFormatter from the raw elapsed value n.
        final String elapsedText = TaskFormatter.Companion.formatElapsed(n);
        this.binding.timerText.setText((CharSequence)elapsedText);
    }

    /**
     * Same dim and disable rule as setActionEnabled, applied to the lead call button.
     */
    private void setNewSessionEnabled(final boolean b) {
        if (b) {
            this.binding.callLeadButton.setAlpha(1.0f);
            this.binding.callLeadButton.setEnabled(true);
            this.binding.callLeadButton.setClickable(true);
        }
        else {
            this.binding.callLeadButton.setAlpha(0.5f);
            this.binding.callLeadButton.setEnabled(false);
            this.binding.callLeadButton.setClickable(false);
        }
    }

    /**
     * Unlike the other enable helpers it is public, and bind does not call it, so the start button
     * keeps whatever state a caller outside this holder last set.
     */
    public void setPrimaryEnabled(final boolean b) {
        if (b) {
            this.binding.startButton.setAlpha(1.0f);
            this.binding.startButton.setEnabled(true);
            this.binding.startButton.setClickable(true);
        }
        else {
            this.binding.startButton.setAlpha(0.5f);
            this.binding.startButton.setEnabled(false);
            this.binding.startButton.setClickable(false);
        }
    }

    private void updateIndicator(final TaskDetails taskDetails) {
        // Hidden first, so null details or a false flag both leave it hidden. This is also why the
        // second call in bind overrides the first.
        this.binding.indicatorView.setVisibility(View.GONE);
        if (taskDetails == null) {
            return;
        }
        if (taskDetails.isIndicatorVisible()) {
            this.binding.indicatorView.setVisibility(View.VISIBLE);
        }
    }

}
