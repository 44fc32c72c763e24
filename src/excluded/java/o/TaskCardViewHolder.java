/*
 * Fills one task card row from a TaskCardItem: bind stores the item and its task in fields, then
 * runs a fixed sequence of helpers that read those fields or the item's TaskRecord and set text,
 * colors, visibility and enabled state on views held by the binding. Click listeners on six
 * buttons forward the stored item, an action type and the bound position to the supplied
 * TaskActionListener. When the record is STARTED and bind's flag b is false, a CountdownTimer is
 * built with TimeUnit.MINUTES as its interval, and its tick callback recomputes elapsed time from
 * the record's start time to redraw a status chip. The helpers depend on currentItem having been
 * assigned in bind first.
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

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCardViewHolder extends BaseViewHolder
{
    /**
     * Owns the inflated views; its root is passed to the superclass as the item view.
     */
    private final TaskCardBinding binding;
    /**
     * Item from the latest bind; helpers read it instead of taking it as a parameter, so it is
     * null until the first bind and each helper checks for that.
     */
    private TaskCardItem currentItem;
    /**
     * Task of currentItem, cached by bind; bind stops early when it is null.
     */
    private MyTask task;
    /**
     * Null until updateTimerState starts a timer, then replaced with a new instance each time it
     * starts another.
     */
    private CountdownTimer timer;
    
    public TaskCardViewHolder(final TaskCardBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
    }
    
    // Checks the binding before its root view is handed to the superclass.
    private static View rootOf(final TaskCardBinding binding) {
        // Throws a NullPointerException naming the parameter when binding is null, before super
        // would receive the root.
        Intrinsics.checkNotNullParameter((Object)binding, "binding");
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue((Object)root, "binding.root");
        return root;
    }
    
    private final void bindAssignedBadge() {
        // The badge is VISIBLE (0) when the resolver reports the item's linked item and the cached
        // task as the same task, otherwise GONE (8); a null currentItem passes null as the first
        // argument.
        final DateColorHelper.Resolver default1 = DateColorHelper.DEFAULT;
        final TaskCardItem currentItem = this.currentItem;
        if (default1.isSameTask((currentItem != null) ? currentItem.getLinkedItem() : null, this.task)) {
            this.binding.assignedBadge.setVisibility(0);
        }
        else {
            this.binding.assignedBadge.setVisibility(8);
        }
    }
    
    private final void bindDueText(final MyTask task) {
        // The formatted due text is computed by a new DateColorHelper on every bind.
        final CharSequence timeText = (CharSequence)new DateColorHelper().formatDueText(task);
        // Empty text hides the label. Non-empty text shows the label and sets the text.
        if (TextUtils.isEmpty(timeText)) {
            this.binding.dueText.setVisibility(8);
        }
        else {
            this.binding.dueText.setVisibility(0);
            this.binding.dueText.setText(timeText);
        }
    }
    
    private final void bindIndexColors() {
        // State comes from currentItem's record; a missing item or record yields null, which takes
        // the non-started colors.
        final TaskCardItem currentItem = this.currentItem;
        TaskState state;
        if (currentItem == null) {
            state = null;
        }
        else {
            final TaskRecord record = currentItem.getRecord();
            if (record == null) {
                state = null;
            }
            else {
                state = record.getState();
            }
        }
        // One color resource is the text color when started and the background tint otherwise, so
        // the two looks are inverted versions of each other.
        if (state == TaskState.STARTED) {
            this.binding.indexText.setBackgroundTintList(ResourceHelper.getColorStateList(this.itemView.getContext(), 2131099744));
            this.binding.indexText.setTextColor(ColorHelper.getColor(this.itemView.getContext(), 2131100689));
        }
        else {
            this.binding.indexText.setBackgroundTintList(ResourceHelper.getColorStateList(this.itemView.getContext(), 2131100689));
            this.binding.indexText.setTextColor(ColorHelper.getColor(this.itemView.getContext(), 2131099979));
        }
    }
    
    private final void bindOverdueBadge() {
        final TaskCardItem currentItem = this.currentItem;
        // Starts true and is cleared when any link in the chain item, record, task is null or the
        // task is not overdue, so missing data hides the badge.
        boolean overdue = true;
        TaskRecord record;
        MyTask myTask;
        if (currentItem == null || (record = currentItem.getRecord()) == null || (myTask = record.getTask()) == null
                || !myTask.isOverdue()) {
            overdue = false;
        }
        if (overdue) {
            this.binding.overdueBadge.setVisibility(0);
        }
        else {
            this.binding.overdueBadge.setVisibility(8);
        }
    }
    
    private final void bindStatus(final TaskRecord taskRecord) {
        // A null record leaves all status views as they were from any earlier binding.
        if (taskRecord == null) {
            return;
        }
        // Only started records change the dot image and tint; for others the dot keeps whatever
        // image it already shows.
        if (taskRecord.isStarted()) {
            this.binding.statusDot.setImageResource(2131231206);
            final ImageView statusDot = this.binding.statusDot;
            Intrinsics.checkNotNullExpressionValue((Object)statusDot, "binding.taskStatusIndicatorDotView");
            ViewTintHelper.setTint(statusDot, 2131100546);
        }
        final DateColorHelper.Resolver default1 = DateColorHelper.DEFAULT;
        // The due date is read from currentItem's record, which bind also passes in as taskRecord,
        // so both refer to the same record there.
        final TaskCardItem currentItem = this.currentItem;
        Long dueDate;
        if (currentItem == null) {
            dueDate = null;
        }
        else {
            final TaskRecord record = currentItem.getRecord();
            if (record == null) {
                dueDate = null;
            }
            else {
                dueDate = record.getDueDate();
            }
        }
        // Both views are made visible before the switch so a reused row starts from a shown state;
        // each case then hides what it does not use.
        this.binding.dateLabel.setVisibility(0);
        this.binding.statusDot.setVisibility(0);
        switch (default1.resolve(dueDate)) {
            // A past day hides only the date label; the status text is not rewritten and keeps its
            // earlier value.
            case PAST_DAY: {
                this.binding.dateLabel.setVisibility(8);
                break;
            }
            case PRESENT_DAY: {
                // For example, date text "Mon" and duration "30 min" give "~ Mon | 30 min " with a
                // trailing space.
                final String string = "~ " + taskRecord.getDateText() + " | " + taskRecord.getDurationText() + ' ';
                this.binding.statusText.setText((CharSequence)string);
                break;
            }
            // Any other resolved value shows the duration alone and hides the dot.
            default: {
                final String string2 = taskRecord.getDurationText() + ' ';
                this.binding.statusText.setText((CharSequence)string2);
                this.binding.statusDot.setVisibility(8);
                break;
            }
        }
    }
    
    private final void bindSubtitle(final MyTask task) {
        // The title is set first and then overwritten by the subtitle when one exists.
        final String title = task.getTitle();
        this.binding.detailText.setText((CharSequence)title);
        // Subtitle takes precedence over title, and each case sets its own icon.
        if (!TextUtils.isEmpty((CharSequence)task.getSubtitle())) {
            this.binding.detailText.setVisibility(0);
            this.binding.detailIcon.setVisibility(0);
            this.binding.detailText.setText((CharSequence)task.getSubtitle());
            this.binding.detailIcon.setImageResource(2131231812);
        }
        else if (!TextUtils.isEmpty((CharSequence)title)) {
            this.binding.detailIcon.setImageResource(2131231738);
            this.binding.detailText.setText((CharSequence)task.getTitle());
            this.binding.detailText.setVisibility(0);
            this.binding.detailIcon.setVisibility(0);
        }
        else {
            // INVISIBLE (4) rather than GONE keeps the space of text and icon in the layout when
            // neither string has content.
            this.binding.detailText.setVisibility(4);
            this.binding.detailIcon.setVisibility(4);
        }
    }
    
    private final void bindTimer(final long n, final boolean b) {
        // Distance between the elapsed time n and 30 minutes (1,800,000 ms). The sign of the
        // difference is dropped.
        final long n2 = Math.abs(n - 1800000L);
        // Hides the date label and shows the chip whose icon, tint and text reflect the timer.
        this.binding.dateLabel.setVisibility(8);
        this.binding.statusChip.setVisibility(0);
        final TextView statusLabel = this.binding.statusLabel;
        Drawable drawable;
        // b selects the icon and the chip tint; onTimerTick passes true once elapsed time exceeds
        // the record's limit.
        if (b) {
            drawable = ResourceHelper.getDrawable(this.itemView.getContext(), 2131231425);
        }
        else {
            if (b) {
                throw new NoWhenBranchMatchedException();
            }
            drawable = ResourceHelper.getDrawable(this.itemView.getContext(), 2131231424);
        }
        statusLabel.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
        final RelativeLayout statusChip = this.binding.statusChip;
        ColorStateList list;
        if (b) {
            list = ResourceHelper.getColorStateList(this.itemView.getContext(), 2131100565);
        }
        else {
            if (b) {
                throw new NoWhenBranchMatchedException();
            }
            list = ResourceHelper.getColorStateList(this.itemView.getContext(), 2131099941);
        }
        statusChip.setBackgroundTintList(list);
        // Formatting in UTC makes the millisecond count read as a duration: 300,000 ms becomes
        // "00:05:00".
        final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        final String format = timeFormat.format(new Date(n2));
        final TextView statusLabel2 = this.binding.statusLabel;
        // Under an hour the hours field is cut off: for n = 2,100,000 ms, n2 = 300,000, "00:05:00"
        // and characters 3 to 8 give "05:00". For n = 5,700,000, n2 = 3,900,000 and "01:05:00" is
        // shown whole.
        final boolean b2 = n2 >= 3600000L;
        CharSequence charSequence;
        if (b2) {
            charSequence = (CharSequence)format;
        }
        else {
            if (b2) {
                throw new NoWhenBranchMatchedException();
            }
            charSequence = (CharSequence)format.subSequence(3, 8);
        }
        statusLabel2.setText(charSequence);
    }
    
    private final void bindTitle(final TaskRecord taskRecord) {
        String description = null;
        // A null record sets both title and subtitle to null, clearing them.
        this.binding.titleText.setText((CharSequence)((taskRecord == null) ? null : taskRecord.getTitle()));
        final TextView subtitleText = this.binding.subtitleText;
        if (taskRecord != null) {
            description = taskRecord.getDescription();
        }
        subtitleText.setText((CharSequence)description);
    }
    
    /**
     * Each on* handler forwards currentItem, its action type and n, the position passed to bind
     * when the listener was set, not the position at click time; a null currentItem throws from
     * checkNotNull.
     */
    private final void onCallLead(final TaskActionListener taskActionListener, final int n, final View view) {
        Intrinsics.checkNotNullParameter((Object)taskActionListener, "$actionListener");
        final TaskCardItem currentItem = this.currentItem;
        Intrinsics.checkNotNull((Object)currentItem);
        taskActionListener.onAction((TaskCardBase)currentItem, LeadActionType.CALL_LEAD, n);
    }
    
    private final void onCompleteTask(final TaskActionListener taskActionListener, final int n, final View view) {
        Intrinsics.checkNotNullParameter((Object)taskActionListener, "$actionListener");
        final TaskCardItem currentItem = this.currentItem;
        Intrinsics.checkNotNull((Object)currentItem);
        taskActionListener.onAction((TaskCardBase)currentItem, LeadActionType.COMPLETE_TASK, n);
    }
    
    private final void onLoadDetails(final TaskActionListener taskActionListener, final int n, final View view) {
        Intrinsics.checkNotNullParameter((Object)taskActionListener, "$actionListener");
        final TaskCardItem currentItem = this.currentItem;
        Intrinsics.checkNotNull((Object)currentItem);
        taskActionListener.onAction((TaskCardBase)currentItem, LeadActionType.LOAD_DETAILS, n);
    }
    
    private final void onNavigate(final TaskActionListener taskActionListener, final int n, final View view) {
        Intrinsics.checkNotNullParameter((Object)taskActionListener, "$actionListener");
        final TaskCardItem currentItem = this.currentItem;
        Intrinsics.checkNotNull((Object)currentItem);
        taskActionListener.onAction((TaskCardBase)currentItem, LeadActionType.NAVIGATE, n);
    }
    
    private final void onStartTask(final TaskActionListener taskActionListener, final int n, final View view) {
        Intrinsics.checkNotNullParameter((Object)taskActionListener, "$actionListener");
        final TaskCardItem currentItem = this.currentItem;
        Intrinsics.checkNotNull((Object)currentItem);
        taskActionListener.onAction((TaskCardBase)currentItem, LeadActionType.START_TASK, n);
    }
    
    private final void onThreeDotMenu(final TaskActionListener taskActionListener, final int n, final View view) {
        Intrinsics.checkNotNullParameter((Object)taskActionListener, "$actionListener");
        final TaskCardItem currentItem = this.currentItem;
        Intrinsics.checkNotNull((Object)currentItem);
        taskActionListener.onAction((TaskCardBase)currentItem, LeadActionType.THREE_DOT_MENU, n);
    }
    
    private final void onTimerTick(final TaskRecord taskRecord, final long n) {
        if (taskRecord == null) {
            return;
        }
        // Elapsed time is recomputed from the clock and the record's start time on each tick.
        final long n2 = System.currentTimeMillis() - taskRecord.getStartTime();
        // Example: started 2,000,000 ms ago with a 1,800,000 ms limit, elapsed exceeds it, so
        // bindTimer gets true and shows "03:20", the 200,000 ms distance from 30 minutes.
        if (n2 > taskRecord.getLimitTime()) {
            this.bindTimer(n2, true);
        }
        else {
            this.bindTimer(n2, false);
        }
    }
    
    private final void setCallEnabled(final boolean b) {
        // Enabled restores full opacity; disabled dims to half and blocks clicks through both the
        // enabled and clickable flags.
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
    
    private final void setClickListeners(final TaskActionListener taskActionListener, final int n) {
        // Listeners are set again on every bind so the lambdas capture this binding's listener and
        // position rather than those of an earlier use of the row.
        this.binding.callButton.setOnClickListener(view -> this.onCallLead(taskActionListener, n, view));
        this.binding.navigateButton.setOnClickListener(view -> this.onNavigate(taskActionListener, n, view));
        this.binding.detailsButton.setOnClickListener(view -> this.onLoadDetails(taskActionListener, n, view));
        this.binding.menuButton.setOnClickListener(view -> this.onThreeDotMenu(taskActionListener, n, view));
        this.binding.startButton.setOnClickListener(view -> this.onStartTask(taskActionListener, n, view));
        this.binding.completeButton.setOnClickListener(view -> this.onCompleteTask(taskActionListener, n, view));
    }
    
    private final void setCompleteToggleEnabled(final boolean b) {
        if (b) {
            this.binding.completeToggle.setAlpha(1.0f);
            this.binding.completeToggle.setEnabled(true);
            this.binding.completeToggle.setClickable(true);
        }
        else {
            this.binding.completeToggle.setAlpha(0.5f);
            this.binding.completeToggle.setEnabled(false);
            this.binding.completeToggle.setClickable(false);
        }
    }
    
    private final void startTimer(final TaskRecord taskRecord) {
        // The listener captures the record given now, so ticks keep reading that record's start
        // and limit times even if currentItem changes later.
        final CountdownTimer.TickListener listener = elapsed -> this.onTimerTick(taskRecord, elapsed);
        // The new timer replaces any previous one held in the field.
        this.timer = new CountdownTimer.Builder(listener).setInterval(TimeUnit.MINUTES).build();
    }
    
    private final void updateActionAvailability(final MyTask task) {
        // Without a phone number the call and toggle are disabled; with one they are enabled
        // again.
        if (TextUtils.isEmpty((CharSequence)task.getPhoneNumber())) {
            this.setCallEnabled(false);
            this.setCompleteToggleEnabled(false);
        }
        else {
            this.setCallEnabled(true);
            this.setCompleteToggleEnabled(true);
        }
    }
    
    private final void updateButtons(final boolean b) {
        // i acts as a flag: 1 when the record's state code equals STARTED's code.
        int i = 0;
        // When b is true the completed label shows and the started label and complete button are
        // hidden, whatever the record's state.
        if (b) {
            this.binding.startedLabel.setVisibility(8);
            this.binding.completeButton.setVisibility(8);
            this.binding.completedLabel.setVisibility(0);
        }
        else {
            final TaskCardItem currentItem = this.currentItem;
            if (currentItem != null) {
                final TaskRecord taskRecord = currentItem.getRecord();
                if (taskRecord != null) {
                    final TaskState state = taskRecord.getState();
                    // Codes are compared instead of enum identity; a null item, record or state
                    // counts as not started.
                    if (state != null && state.getCode() == TaskState.STARTED.getCode()) {
                        i = 1;
                    }
                }
            }
            // Each branch shows one of the three views and hides the other two.
            if (i != 0) {
                this.binding.completeButton.setVisibility(0);
                this.binding.startedLabel.setVisibility(8);
                this.binding.completedLabel.setVisibility(8);
            }
            else {
                this.binding.startedLabel.setVisibility(0);
                this.binding.completeButton.setVisibility(8);
                this.binding.completedLabel.setVisibility(8);
            }
        }
    }
    
    private final void updateIndentation() {
        // Only the row at adapter position 0 gets 12 dp of left padding; others are reset to zero
        // so reused rows lose it.
        if (this.getAdapterPosition() == 0) {
            this.binding.contentLayout.setPadding(DimensionHelper.dpToPx(12), 0, 0, 0);
        }
        else {
            this.binding.contentLayout.setPadding(0, 0, 0, 0);
        }
    }
    
    private final void updateIndicatorVisibility(final TaskRecord taskRecord) {
        // Hidden first so a reused row does not keep the flag; shown only for a non-null, flagged
        // record.
        this.binding.flagIcon.setVisibility(8);
        if (taskRecord == null) {
            return;
        }
        if (taskRecord.isFlagged()) {
            this.binding.flagIcon.setVisibility(0);
        }
    }
    
    private final void updateMenuVisibility() {
        final TaskCardItem currentItem = this.currentItem;
        // Without an item or task the menu keeps its current visibility.
        if (currentItem == null || this.task == null) {
            return;
        }
        Intrinsics.checkNotNull((Object)currentItem);
        boolean bothFound = false;
        // findOtherMatch is consulted only when findMatch finds something, so bothFound needs both
        // lookups to succeed.
        if (TaskLookup.findMatch(currentItem.getLinkedItem(), this.task) != null) {
            final TaskCardItem currentItem2 = this.currentItem;
            Intrinsics.checkNotNull((Object)currentItem2);
            bothFound = TaskLookup.findOtherMatch(currentItem2.getLinkedItem(), this.task) != null;
        }
        // The menu is hidden when both matches are found or when the task is not finished.
        // Otherwise it is shown.
        if (!bothFound) {
            final MyTask task = this.task;
            Intrinsics.checkNotNull((Object)task);
            if (TaskPredicates.isFinished(task.getStatus())) {
                this.binding.menuButton.setVisibility(0);
                return;
            }
        }
        this.binding.menuButton.setVisibility(8);
    }
    
    private final void updateTimerState(final boolean b) {
        final TaskCardItem currentItem = this.currentItem;
        TaskState state;
        if (currentItem == null) {
            state = null;
        }
        else {
            final TaskRecord o2 = currentItem.getRecord();
            if (o2 == null) {
                state = null;
            }
            else {
                state = o2.getState();
            }
        }
        // A timer starts only for a STARTED record when b is false; rows bound with b true never
        // start one here.
        if (state == TaskState.STARTED && !b) {
            final TaskCardItem item = this.currentItem;
            this.startTimer((item != null) ? item.getRecord() : null);
            final CountdownTimer timer = this.timer;
            if (timer != null) {
                timer.tick();
            }
        }
    }
    
    @Override
    public void bind(final TaskCardBase taskCardBase, final int n, final TaskActionListener taskActionListener, final boolean b, final boolean b2) {
        Intrinsics.checkNotNullParameter((Object)taskCardBase, "node");
        Intrinsics.checkNotNullParameter((Object)taskActionListener, "actionListener");
        // Every step runs inside a try whose catch discards any exception, so a failure midway
        // leaves later views unset without propagating.
        try {
            // Indentation uses getAdapterPosition and does not depend on n.
            this.updateIndentation();
            // A node that is not a TaskCardItem throws ClassCastException, which the catch
            // absorbs, leaving the row as it was.
            final TaskCardItem currentItem = (TaskCardItem)taskCardBase;
            this.currentItem = currentItem;
            Intrinsics.checkNotNull((Object)currentItem);
            final MyTask task = this.task = currentItem.getTask();
            // With no task, bind returns after indentation and the fields are set; the remaining
            // views keep values from any earlier binding.
            if (task == null) {
                return;
            }
            // The index is one-based: position 0 shows "1".
            this.binding.indexText.setText((CharSequence)String.valueOf(n + 1));
            final MyTask task2 = this.task;
            Intrinsics.checkNotNull((Object)task2);
            this.bindDueText(task2);
            final MyTask task3 = this.task;
            Intrinsics.checkNotNull((Object)task3);
            this.bindSubtitle(task3);
            final MyTask task4 = this.task;
            Intrinsics.checkNotNull((Object)task4);
            this.updateActionAvailability(task4);
            final TaskCardItem currentItem2 = this.currentItem;
            Object record;
            if (currentItem2 == null) {
                record = null;
            }
            else {
                record = currentItem2.getRecord();
            }
            this.bindStatus((TaskRecord)record);
            final TaskCardItem currentItem3 = this.currentItem;
            Object record2;
            if (currentItem3 == null) {
                record2 = null;
            }
            else {
                record2 = currentItem3.getRecord();
            }
            this.bindTitle((TaskRecord)record2);
            final TaskCardItem currentItem4 = this.currentItem;
            Object record3;
            if (currentItem4 == null) {
                record3 = null;
            }
            else {
                record3 = currentItem4.getRecord();
            }
            this.updateIndicatorVisibility((TaskRecord)record3);
            this.setClickListeners(taskActionListener, n);
            this.updateButtons(b);
            this.updateMenuVisibility();
            this.updateTimerState(b);
            this.bindAssignedBadge();
            this.bindOverdueBadge();
            this.bindIndexColors();
            // The start button follows canStart only when a record exists; otherwise its previous
            // state stays.
            final TaskCardItem currentItem5 = this.currentItem;
            if (currentItem5 != null) {
                final TaskRecord taskRecord = currentItem5.getRecord();
                if (taskRecord != null) {
                    this.setStartEnabled(taskRecord.canStart());
                }
            }
        }
        catch (Exception e) {}
    }
    
    @Override
    public void onViewRecycled() {
    }
    
    /**
     * Public, unlike the other enablers, so code outside bind can change the start button; it uses
     * the same alpha and enabled rules as setCallEnabled.
     */
    public void setStartEnabled(final boolean b) {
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
}
