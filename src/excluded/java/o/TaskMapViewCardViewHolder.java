/*
 * Binds one task to a list card, filling the title, command, contact, status, date, duration,
 * distance, category state and action buttons from a MyTask and the item that wraps it. The
 * constructor stores the binding, the context, a flag for the command row and an optional action
 * callback, then installs the click listeners once. Each call to bind stores its item in stack
 * before filling views. Every listener reads stack and the adapter position at click time and
 * forwards them with an action code to the callback, so rebinding the holder needs no new
 * listeners. Several bind steps touch the same buttons, so their order decides what stays visible.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;
import com.brilerel.app.models.tasks.TaskTypeConfiguration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Passes the root view of the card binding up as the holder's item view; all later view lookups go
 * through binding.
 */
public final class TaskMapViewCardViewHolder extends BaseTaskViewHolder {
    /**
     * Item from the most recent bind, null until the first one; the click listeners read it when
     * clicked, not when installed.
     */
    private TaskMapViewCardItem stack;
    private final TaskCardBinding binding;
    private final Context context;
    /**
     * When false, bindStatusText removes the command row and never sets its text.
     */
    private final boolean showCommand;
    /**
     * May be null; every click handler checks it and does nothing when it is absent.
     */
    private final TaskCardActionCallback callback;

    /**
     * Static accessors let the anonymous listeners in bindClickListeners read the current item and
     * callback of the given holder.
     */
    public static final TaskMapViewCardItem getStack(TaskMapViewCardViewHolder viewHolder) {
        return viewHolder.stack;
    }

    public static final TaskCardActionCallback getCallback(TaskMapViewCardViewHolder viewHolder) {
        return viewHolder.callback;
    }

    public TaskMapViewCardViewHolder(Context context, TaskCardBinding taskCardBinding, boolean z, TaskCardActionCallback callback) {
        super(taskCardBinding.getRoot());
        this.context = context;
        this.binding = taskCardBinding;
        this.showCommand = z;
        this.callback = callback;
        // Listeners are set once here rather than in bind, which works because they look up stack
        // and the position at click time.
        this.bindClickListeners();
    }

    @Override
    public void bind(BaseTaskItem baseTaskItem) {
        // The cast assumes this holder is only given TaskMapViewCardItem instances; any other
        // BaseTaskItem subtype throws ClassCastException.
        this.stack = (TaskMapViewCardItem)baseTaskItem;
        TaskMapViewCardItem item = this.stack;
        MyTask task = item.getTask();
        this.applyTopPadding();
        this.binding.taskTitle.setText((CharSequence)task.getName());
        this.bindStatusText(task.getCommandText());
        this.bindDrawable(task.getSyncState());
        this.bindContact(task.getContactName(), task.getContactNumber());
        this.bindSecondary(task.getStatus());
        this.bindDateLabel(task.getStartDate(), task.getTaskType());
        this.bindDueDate(task);
        this.setTint(baseTaskItem.getColor());
        this.setIcon(baseTaskItem.getIconRes());
        this.setStarVisible(task.isStarred());
        this.bindGeofenceIndicator(task);
        // These two calls show the direction and call buttons from the address and contact number,
        // but bindCategory runs later and, for the None category, hides both again, so they must
        // stay before bindCategory.
        this.setFirstGroupVisible(task.getAddress());
        this.setSecondGroupVisible(task.getContactNumber());
        // Distance is shown only when the item's own flag asks for it, on top of the online check
        // inside bindDistance.
        this.bindDistance(task.getDistance(), task.getAddress(), baseTaskItem.shouldShowDistance());
        this.bindCategory(task);
        this.bindAttachments(task);
    }

    private final void applyTopPadding() {
        // Only adapter position 0 gets 12 dp of left padding (setPadding takes left, top, right,
        // bottom). Every other position is reset to zero, which matters because a recycled holder
        // keeps the padding it had before.
        if (this.getAdapterPosition() == 0) {
            this.binding.cardContainer.setPadding(Utility.dpToPx(12), 0, 0, 0);
        } else {
            this.binding.cardContainer.setPadding(0, 0, 0, 0);
        }
    }

    private final void bindDueDate(MyTask myTask) {
        // A missing type, any non-zero schedule type, or any stored duration uses the stored
        // value. Only schedule type 0 with no duration computes it from the start and end dates.
        boolean bl = myTask.getTaskType() == null || myTask.getTaskType().getScheduleType() != 0 || myTask.getDuration() != null;
        if (bl) {
            this.bindDurationText(myTask.getDuration(), myTask.getDurationUnit());
        } else {
            this.bindDuration(myTask.getStartDate(), myTask.getEndDate());
        }
    }

    private final void bindStatusText(String defaultImpl) {
        // 0 is View.VISIBLE and 8 is View.GONE here and below; 4 is View.INVISIBLE, used where a
        // view should keep its space.
        if (this.showCommand) {
            this.binding.commandLayout.setVisibility(0);
            this.binding.commandText.setText((CharSequence)defaultImpl);
        } else {
            this.binding.commandLayout.setVisibility(8);
        }
    }

    private final void bindDrawable(int n) {
        // The end drawable on the title appears only when sync state is 0 and the app is in
        // offline mode. Otherwise all compound drawables are cleared, so a recycled card does not
        // keep the icon.
        boolean bl2 = n == 0 && Utility.isOfflineMode(this.context);
        if (bl2) {
            this.binding.taskTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, DrawableUtils.getDrawable(this.context, 2131231907), null);
        } else {
            this.binding.taskTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private final void bindContact(String name, String contactNumber) {
        // The row depends on the number, not the name: a null or empty number hides the whole row
        // even when a name exists, while a number with an empty name shows the "No Name" label.
        boolean bl2 = TextUtils.isEmpty((CharSequence)contactNumber);
        if (bl2) {
            this.binding.contactLayout.setVisibility(8);
            return;
        }
        this.binding.contactLayout.setVisibility(0);
        CharSequence charSequence = name;
        boolean bl5 = charSequence == null || charSequence.length() == 0;
        if (bl5) {
            this.binding.contactName.setText((CharSequence)new StringBuilder("No Name"));
        } else {
            this.binding.contactName.setText(charSequence);
        }
    }

    private final void bindSecondary(String status) {
        // The status row needs both the app setting and a non-empty status; either one missing
        // removes the row.
        boolean bl2 = AppSettings.isTaskStatusEnabled(this.context) && status != null && status.length() != 0;
        if (bl2) {
            this.binding.secondaryLayout.setVisibility(0);
            this.binding.secondaryText.setText((CharSequence)status);
        } else {
            this.binding.secondaryLayout.setVisibility(8);
        }
    }

    private final void bindDateLabel(String person, TaskType type) {
        // parseDateMillis returns -1 as its failure value. The label then becomes INVISIBLE, so it
        // keeps its space in the layout.
        long l = TaskUtils.parseDateMillis(person);
        if (l == -1L) {
            this.binding.dateText.setVisibility(4);
            return;
        }
        Date date = new Date(l);
        // Schedule type 1 shows only the day, short month and two-digit year; any other or missing
        // type adds a 12-hour time with an AM/PM marker.
        String dateInIST = type != null && type.getScheduleType() == 1 ? Utility.stringFromDate(date, "dd MMM yy") : Utility.stringFromDate(date, "dd MMM yy, hh:mm aa");
        this.binding.dateText.setVisibility(0);
        this.binding.dateText.setText((CharSequence)dateInIST);
    }

    /**
     * Reached only for schedule type 0 tasks without a stored duration. The start goes through
     * parseDateMillis and toLocalTime, the end is parsed with the yyyy-MM-dd HH:mm:ss pattern, and
     * their gap in seconds is formatted by TaskUtils.
     */
    private final void bindDuration(String earlier, String later) {
        long l = TaskUtils.parseDateMillis(earlier);
        if (l != -1L) {
            CharSequence charSequence = later;
            boolean bl2 = charSequence == null || charSequence.length() == 0;
            if (!bl2) {
                try {
                    long l2 = Utility.toLocalTime(l);
                    Date earlier2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", AppLocale.DEFAULT).parse(later);
                    // The millisecond gap is divided by 1000 and cast to int; an end 90 minutes
                    // after the converted start passes 5400.
                    String string = TaskUtils.convertTimeToStringFormat((int)((earlier2.getTime() - l2) / 1000L));
                    this.binding.durationIcon.setVisibility(0);
                    this.binding.durationText.setVisibility(0);
                    this.binding.durationText.setText((CharSequence)string);
                }
                catch (ParseException parseException) {
                    // An end date that does not match the pattern hides the duration text.
                    this.binding.durationText.setVisibility(4);
                }
                return;
            }
        }
        // Reached when the start fails to parse or the end is null or empty.
        this.binding.durationText.setVisibility(4);
    }

    /**
     * Shows the stored value followed by the abbreviated unit, so "30" with "Minute" becomes "30m"
     * and "2" with "Day" becomes "2d". An empty or null value makes both the icon and the text
     * INVISIBLE.
     */
    private final void bindDurationText(String distance, String type) {
        CharSequence charSequence = distance;
        boolean bl = charSequence == null || charSequence.length() == 0;
        if (bl) {
            this.binding.durationIcon.setVisibility(4);
            this.binding.durationText.setVisibility(4);
        } else {
            this.binding.durationIcon.setVisibility(0);
            this.binding.durationText.setVisibility(0);
            String string = this.formatUnit(type);
            TextView textView = this.binding.durationText;
            StringBuilder stringBuilder = new StringBuilder(distance);
            stringBuilder.append(string);
            textView.setText((CharSequence)stringBuilder);
        }
    }

    // Abbreviates known duration units; any other value is returned unchanged.
    private final String formatUnit(String type) {
        String object;
        // A null or empty unit gives an empty suffix, so the value is shown bare.
        boolean bl2 = type == null || type.length() == 0;
        if (bl2) {
            object = "";
            return object;
        }
        object = type;
        // Switches on the string hash, then confirms with equals, so any other string with a
        // colliding hash falls through and is returned unchanged.
        switch (object.hashCode()) {
            case -1990159820: {
                if (!object.equals("Minute")) return object;
                type = "m";
                return type;
            }
            case 68476: {
                if (!object.equals("Day")) return object;
                type = "d";
                return type;
            }
            case 2255364: {
                if (!object.equals("Hour")) return object;
                type = "h";
                return type;
            }
        }
        return object;
    }

    private final void setTint(int color) {
        // Tints the background behind the type icon with the item's color, as a single-state list.
        this.binding.typeIconBackground.setBackgroundTintList(ColorStateList.valueOf((int)color));
    }

    private final void setIcon(int resId) {
        this.binding.typeIcon.setImageResource(resId);
    }

    private final void setStarVisible(boolean visible) {
        boolean bl = visible;
        if (bl) {
            this.binding.starIcon.setVisibility(0);
        } else {
            this.binding.starIcon.setVisibility(8);
        }
    }

    /**
     * The indicator shows only when the task type's geofence is both enabled and mandatory. Any
     * exception from the lookup or the getters hides it instead of failing the whole bind.
     */
    private final void bindGeofenceIndicator(MyTask task) {
        try {
            TaskTypeDetails cachingManager = TaskActionHelper.getTaskTypeDetails(this.context, task);
            TaskTypeConfiguration config = cachingManager != null ? cachingManager.getConfiguration() : null;
            GeofenceConfig geofence;
            boolean bl4 = config != null && (geofence = config.getGeofenceConfig()) != null && geofence.isEnabled();
            if (bl4) {
                GeofenceConfig geofence2 = config.getGeofenceConfig();
                if (geofence2 != null && geofence2.isMandatory()) {
                    this.binding.geofenceIndicator.setVisibility(0);
                    return;
                }
            }
            this.binding.geofenceIndicator.setVisibility(8);
        }
        catch (Exception exception) {
            this.binding.geofenceIndicator.setVisibility(8);
        }
    }

    private final void setFirstGroupVisible(String prospectName) {
        // An empty or null address hides both the direction button and its label; a non-empty one
        // shows the button.
        boolean bl2 = prospectName == null || prospectName.length() == 0;
        if (bl2) {
            this.binding.actions.directionButton.setVisibility(8);
            this.binding.actions.directionLabel.setVisibility(8);
        } else {
            this.binding.actions.directionButton.setVisibility(0);
        }
    }

    private final void setSecondGroupVisible(String prospectName) {
        // Same rule for the contact number: empty hides the call button and label, otherwise the
        // button is shown.
        boolean bl2 = prospectName == null || prospectName.length() == 0;
        if (bl2) {
            this.binding.actions.callButton.setVisibility(8);
            this.binding.actions.callLabel.setVisibility(8);
        } else {
            this.binding.actions.callButton.setVisibility(0);
        }
    }

    private final void bindDistance(double d, String phone, boolean isMe) {
        boolean bl;
        // Distance is shown only while online and when the item asks for it. A distance of exactly
        // 0.0 shows "0 m" only when the address is non-empty; otherwise the row is removed.
        boolean bl2 = !Utility.isOfflineMode(this.context) && isMe;
        if (bl2) {
            if (d == 0.0) {
                CharSequence charSequence = phone;
                bl = charSequence == null || charSequence.length() == 0;
                if (bl) {
                    this.binding.distanceLayout.setVisibility(8);
                } else {
                    this.binding.distanceLayout.setVisibility(0);
                    this.binding.distanceText.setText((CharSequence)new StringBuilder("0 m"));
                }
            } else {
                this.binding.distanceLayout.setVisibility(0);
                this.binding.distanceText.setText((CharSequence)this.formatDistance(d));
            }
        } else {
            this.binding.distanceLayout.setVisibility(8);
        }
    }

    /**
     * Values below 1 are multiplied by 1000 and shown in metres, so 0.25 gives "250.0 m". Values
     * up to 500 inclusive keep one decimal with Km, so 12.34 gives "12.3 Km". Anything above 500
     * is the fixed text "500+ Km". String.format uses the default locale, so the decimal separator
     * may be a comma.
     */
    private final String formatDistance(double distance) {
        String string;
        String format;
        if (distance < 1.0) {
            format = "%.1f";
            Object[] objectArray = new Object[]{distance * (double)1000};
            string = String.format(format, Arrays.copyOf(objectArray, objectArray.length));
            string = string + " m";
        } else if (distance <= 500.0) {
            format = "%.1f";
            Object[] objectArray = new Object[]{distance};
            string = String.format(format, Arrays.copyOf(objectArray, objectArray.length));
            string = string + " Km";
        } else {
            // The pattern has no format specifiers, so formatting it with an empty argument array
            // returns it as is.
            format = "500+ Km";
            Object[] objectArray = new Object[0];
            string = String.format(format, Arrays.copyOf(objectArray, objectArray.length));
        }
        return string;
    }

    private final void bindCategory(MyTask task) {
        try {
            // Current time in epoch millis, compared further down with the end date after
            // toLocalDate.
            long l = new Date().getTime();
            Date date = Utility.parseDate(task.getEndDate(), "yyyy-MM-dd HH:mm:ss");
            // If parseDate gives null, the end stays 0, so now minus end is far above one minute
            // and the task lands in Overdue unless it is completed or cancelled.
            long l2 = 0L;
            if (date != null) {
                l2 = Utility.toLocalDate(date).getTime();
            }
            // A task with an active tracker entry, or owned by someone other than the current
            // user, that would be Pending or Overdue gets None, which strips the action buttons.
            // Completed and cancelled tasks pass this check and are handled next.
            boolean bl = ActiveTaskTracker.getActiveEntry(this.context, task) != null || !TaskUtils.isCurrentUser(task.getOwnerId());
            if (bl && (TaskUtils.getCategory(task) == TaskCategory.Pending || TaskUtils.getCategory(task) == TaskCategory.Overdue)) {
                this.applyCategory(TaskCategory.None, task);
                return;
            }
            if (TaskUtils.isCompleted(task)) {
                this.applyCategory(TaskCategory.Completed, task);
                return;
            }
            if (TaskUtils.isCancelled(task)) {
                this.applyCategory(TaskCategory.Cancelled, task);
                return;
            }
            // Anything less than 60000 ms past the end, including an end still in the future, is
            // Pending; 30 seconds past the end is Pending, two minutes past is Overdue.
            long l3 = l - l2;
            if (l3 < 60000L) {
                this.applyCategory(TaskCategory.Pending, task);
            } else {
                this.applyCategory(TaskCategory.Overdue, task);
            }
        }
        catch (Exception exception) {
            // Any exception during these checks falls back to None, so the card still binds.
            this.applyCategory(TaskCategory.None, task);
        }
    }

    /**
     * Each category sets the overdue indicator and shows exactly one of the mark-complete button,
     * the completed label, the cancelled label or the no-action view. Overdue differs from Pending
     * only in showing the overdue indicator.
     */
    private final void applyCategory(TaskCategory category, MyTask task) {
        switch (category) {
            case Overdue: {
                this.binding.overdueIndicator.setVisibility(0);
                this.binding.actions.markCompleteButton.setVisibility(0);
                this.binding.actions.completedLabel.setVisibility(8);
                this.binding.actions.cancelledLabel.setVisibility(8);
                this.binding.actions.noActionView.setVisibility(8);
                break;
            }
            case Pending: {
                this.binding.overdueIndicator.setVisibility(4);
                this.binding.actions.markCompleteButton.setVisibility(0);
                this.binding.actions.completedLabel.setVisibility(8);
                this.binding.actions.cancelledLabel.setVisibility(8);
                this.binding.actions.noActionView.setVisibility(8);
                break;
            }
            case Completed: {
                this.binding.overdueIndicator.setVisibility(4);
                this.binding.actions.markCompleteButton.setVisibility(8);
                this.binding.actions.completedLabel.setVisibility(0);
                this.binding.actions.cancelledLabel.setVisibility(8);
                this.binding.actions.noActionView.setVisibility(8);
                break;
            }
            case Cancelled: {
                this.binding.overdueIndicator.setVisibility(4);
                this.binding.actions.markCompleteButton.setVisibility(8);
                this.binding.actions.completedLabel.setVisibility(8);
                this.binding.actions.cancelledLabel.setVisibility(0);
                this.binding.actions.noActionView.setVisibility(8);
                break;
            }
            case None: {
                // None derives the indicator from the task's own category, because None can
                // replace a Pending or Overdue task. It also hides the call and direction buttons
                // shown earlier in bind, and shows the call label only when a contact number
                // exists.
                this.bindOverdueIndicator(task);
                this.binding.actions.markCompleteButton.setVisibility(8);
                this.binding.actions.completedLabel.setVisibility(8);
                this.binding.actions.cancelledLabel.setVisibility(8);
                this.binding.actions.callButton.setVisibility(8);
                this.binding.actions.directionButton.setVisibility(8);
                this.binding.actions.noActionView.setVisibility(0);
                this.bindAssigneeVisibility(task);
                break;
            }
            // Any other category is handled the same way as None.
            default: {
                this.bindOverdueIndicator(task);
                this.binding.actions.markCompleteButton.setVisibility(8);
                this.binding.actions.completedLabel.setVisibility(8);
                this.binding.actions.cancelledLabel.setVisibility(8);
                this.binding.actions.callButton.setVisibility(8);
                this.binding.actions.directionButton.setVisibility(8);
                this.binding.actions.noActionView.setVisibility(0);
                this.bindAssigneeVisibility(task);
            }
        }
    }

    private final void bindAssigneeVisibility(MyTask task) {
        // Only the call label is toggled here; the call button was already hidden by the caller.
        boolean bl = TextUtils.isEmpty((CharSequence)task.getContactNumber());
        if (bl) {
            this.binding.actions.callLabel.setVisibility(8);
        } else {
            this.binding.actions.callLabel.setVisibility(0);
        }
    }

    private final void bindOverdueIndicator(MyTask task) {
        TaskCategory taskCategory = TaskUtils.getCategory(task);
        boolean bl = taskCategory == TaskCategory.Overdue;
        if (bl) {
            this.binding.overdueIndicator.setVisibility(0);
        } else {
            this.binding.overdueIndicator.setVisibility(4);
        }
    }

    private final void bindAttachments(MyTask task) {
        // The more button is shown when TaskActionHelper returns at least one menu action for the
        // task's category. With none it becomes INVISIBLE and keeps its space.
        List<?> list = TaskActionHelper.getSpinnerActions(this.context, TaskUtils.getCategory(task), true, task);
        boolean bl = list.size() <= 0;
        if (bl) {
            this.binding.moreButton.setVisibility(4);
        } else {
            this.binding.moreButton.setVisibility(0);
        }
    }

    /**
     * Clicking the root view opens details. Unlike the buttons, this is a plain lambda rather than
     * a DebouncedClickListener.
     */
    private static final void onOpenDetailsClick(TaskMapViewCardViewHolder this$0, View it) {
        TaskCardActionCallback taskCardActionCallback = this$0.callback;
        if (taskCardActionCallback != null) {
            // Position and item are read at click time, so they match the holder's current
            // binding.
            int n = this$0.getAdapterPosition();
            TaskVitals vitals = TaskVitals.OPEN_DETAILS;
            TaskMapViewCardItem item = this$0.stack;
            taskCardActionCallback.onTaskAction(n, vitals, item);
        }
    }

    private final void bindClickListeners() {
        // Each debounced listener sends the current position, an action code and the bound item to
        // the callback. The direction button and label share SHOW_DIRECTION, and the call button
        // and label share PERFORM_CALL.
        this.binding.actions.markCompleteButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v2) {
                TaskCardActionCallback taskCardActionCallback = TaskMapViewCardViewHolder.getCallback(TaskMapViewCardViewHolder.this);
                if (taskCardActionCallback != null) {
                    int n = TaskMapViewCardViewHolder.this.getAdapterPosition();
                    TaskVitals vitals = TaskVitals.MARK_COMPLETE;
                    TaskMapViewCardItem item = TaskMapViewCardViewHolder.getStack(TaskMapViewCardViewHolder.this);
                    taskCardActionCallback.onTaskAction(n, vitals, item);
                }
            }
        });
        this.binding.actions.directionButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v2) {
                TaskCardActionCallback taskCardActionCallback = TaskMapViewCardViewHolder.getCallback(TaskMapViewCardViewHolder.this);
                if (taskCardActionCallback != null) {
                    int n = TaskMapViewCardViewHolder.this.getAdapterPosition();
                    TaskVitals vitals = TaskVitals.SHOW_DIRECTION;
                    TaskMapViewCardItem item = TaskMapViewCardViewHolder.getStack(TaskMapViewCardViewHolder.this);
                    taskCardActionCallback.onTaskAction(n, vitals, item);
                }
            }
        });
        this.binding.actions.directionLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v2) {
                TaskCardActionCallback taskCardActionCallback = TaskMapViewCardViewHolder.getCallback(TaskMapViewCardViewHolder.this);
                if (taskCardActionCallback != null) {
                    int n = TaskMapViewCardViewHolder.this.getAdapterPosition();
                    TaskVitals vitals = TaskVitals.SHOW_DIRECTION;
                    TaskMapViewCardItem item = TaskMapViewCardViewHolder.getStack(TaskMapViewCardViewHolder.this);
                    taskCardActionCallback.onTaskAction(n, vitals, item);
                }
            }
        });
        // The more button sends TASK_CARD_SPINNER_ACTION; whether it is visible is decided by
        // bindAttachments.
        this.binding.moreButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v2) {
                TaskCardActionCallback taskCardActionCallback = TaskMapViewCardViewHolder.getCallback(TaskMapViewCardViewHolder.this);
                if (taskCardActionCallback != null) {
                    int n = TaskMapViewCardViewHolder.this.getAdapterPosition();
                    TaskVitals vitals = TaskVitals.TASK_CARD_SPINNER_ACTION;
                    TaskMapViewCardItem item = TaskMapViewCardViewHolder.getStack(TaskMapViewCardViewHolder.this);
                    taskCardActionCallback.onTaskAction(n, vitals, item);
                }
            }
        });
        this.binding.actions.callButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v2) {
                TaskCardActionCallback taskCardActionCallback = TaskMapViewCardViewHolder.getCallback(TaskMapViewCardViewHolder.this);
                if (taskCardActionCallback != null) {
                    int n = TaskMapViewCardViewHolder.this.getAdapterPosition();
                    TaskVitals vitals = TaskVitals.PERFORM_CALL;
                    TaskMapViewCardItem item = TaskMapViewCardViewHolder.getStack(TaskMapViewCardViewHolder.this);
                    taskCardActionCallback.onTaskAction(n, vitals, item);
                }
            }
        });
        this.binding.actions.callLabel.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v2) {
                TaskCardActionCallback taskCardActionCallback = TaskMapViewCardViewHolder.getCallback(TaskMapViewCardViewHolder.this);
                if (taskCardActionCallback != null) {
                    int n = TaskMapViewCardViewHolder.this.getAdapterPosition();
                    TaskVitals vitals = TaskVitals.PERFORM_CALL;
                    TaskMapViewCardItem item = TaskMapViewCardViewHolder.getStack(TaskMapViewCardViewHolder.this);
                    taskCardActionCallback.onTaskAction(n, vitals, item);
                }
            }
        });
        // The lambda captures this local reference to the holder and routes clicks through
        // onOpenDetailsClick.
        TaskMapViewCardViewHolder viewHolder = this;
        this.binding.getRoot().setOnClickListener(view -> onOpenDetailsClick(viewHolder, view));
    }
}
