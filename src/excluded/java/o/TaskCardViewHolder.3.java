/*
 * Fills one task card in a list from a task item and reports taps on the card and its buttons to a
 * callback. The constructor attaches every click listener once, and those listeners read the
 * current taskItem and adapter position only when a tap happens. bind stores the item and then
 * runs a chain of private helpers, each of which sets both a view's visibility and its content so
 * that a reused row keeps nothing from an earlier task. Call order matters: bindNote and
 * bindContact show the direction and call buttons first, and bindStatus may hide them again
 * afterwards through applyStatus.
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

public final class TaskCardViewHolder extends TaskItemViewHolder {
    private final TaskCardBinding binding;
    private final TaskCardActionCallback actionCallback;
    private final Context context;
    /**
     * Replaced on every bind. Listeners read it when a tap happens, so a tap always reports the
     * item that was bound last.
     */
    private TaskListCardItem taskItem;
    /**
     * Fixed for the life of the holder. bindOwner uses it to decide whether the owner row appears
     * at all.
     */
    private final boolean showOwner;

    public TaskCardViewHolder(Context context, TaskCardBinding binding, boolean showOwner, TaskCardActionCallback actionCallback) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.showOwner = showOwner;
        this.actionCallback = actionCallback;
        // Listeners are attached here and not in bind, so rebinding never stacks listeners. Each
        // one looks up actionCallback and taskItem again at click time.
        setClickListeners();
    }

    @Override
    public void bind(BaseTaskItem baseTaskItem) {
        // The cast needs a TaskListCardItem. Any other BaseTaskItem makes this line throw
        // ClassCastException.
        taskItem = (TaskListCardItem) baseTaskItem;
        MyTask task = taskItem.getTask();
        binding.tvTaskTitle.setText(task.getTitle());
        bindOwner(task.getOwnerName());
        setIndicatorIcon(task.getTypeCode());
        bindName(task.getRelatedEntityName(), task.getRelatedEntityId());
        bindSubtitle(task.getDescription());
        bindDate(task.getStartDate(), task.getTaskType());
        bindTaskMeta(task);
        // Tint and icon come from the list item, not from the task, so the caller decides them for
        // each row.
        setTintColor(baseTaskItem.getColor());
        setIconResource(baseTaskItem.getIconRes());
        setIndicatorVisible(task.isFlagged());
        bindAlert(task);
        
        // The direction button depends on whether the task has a location, and the call button
        // depends on whether it has a related entity id.
        bindNote(task.getLocation());
        bindContact(task.getRelatedEntityId());
        bindDistanceLabel(task.getDistance(), task.getLocation(), baseTaskItem.isShowDistance());
        // This has to run after bindNote and bindContact, because the None status hides the call
        // and direction buttons that those two may have just shown.
        bindStatus(task);
        bindAttachments(task);
    }

    private final void bindTaskMeta(MyTask task) {
        // The duration between start and end is shown only when the task type exists, its category
        // code is 0 and there is no duration value. Every other case shows the duration value with
        // its unit. For example, category 1 with value "30" and unit "Minute" shows "30m".
        if (!(task.getTaskType() != null && task.getTaskType().getCategoryCode() == 0 && task.getDurationValue() == null)) {
            bindDistance(task.getDurationValue(), task.getDurationUnit());
        } else {
            bindDuration(task.getStartDate(), task.getEndDate());
        }
    }

    private final void bindOwner(String owner) {
        if (showOwner) {
            this.binding.ownerLayout.setVisibility(View.VISIBLE);
            this.binding.tvOwnerName.setText(owner);
        } else {
            this.binding.ownerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Only type code 0 on a tablet gets a drawable at the end of the title. Every other path
     * clears all four compound drawables so a reused row does not keep an old icon.
     */
    private final void setIndicatorIcon(int type) {
        if (type == 0) {
            if (Utility.isTablet(context)) {
                binding.tvTaskTitle.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        ResourceHelper.getDrawable(context, 2131231907), null);
            } else {
                binding.tvTaskTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            binding.tvTaskTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private final void bindName(String update, String s) {
        // Visibility is decided by the id, not the name. A task with an id but an empty or null
        // name shows "No Name".
        if (TextUtils.isEmpty(s)) {
            binding.relatedEntityLayout.setVisibility(View.GONE);
        } else {
            binding.relatedEntityLayout.setVisibility(View.VISIBLE);
            if (update == null || update.length() == 0) {
                binding.tvRelatedEntityName.setText(new StringBuilder("No Name"));
            } else {
                binding.tvRelatedEntityName.setText(update);
            }
        }
    }

    private final void bindSubtitle(String s) {
        // Hidden when the description setting is off or the text is null or empty.
        if (!AppSettings.isTaskDescriptionEnabled(context) || s == null || s.length() == 0) {
            binding.descriptionLayout.setVisibility(View.GONE);
        } else {
            binding.descriptionLayout.setVisibility(View.VISIBLE);
            binding.tvDescription.setText(s);
        }
    }

    private final void bindDate(String date, TaskType task) {
        long dateMs = TaskUtils.parseDateToMillis(date);
        // A value of -1 means the start date could not be parsed. INVISIBLE keeps the date's space
        // in the layout, unlike GONE.
        if (dateMs == -1L) {
            binding.tvDate.setVisibility(View.INVISIBLE);
            return;
        }

        String simpleDateString;
        Date dateObj = new Date(dateMs);

        // Category code 1 shows the date only. Every other category, including a null type, also
        // shows a 12-hour time with an AM/PM marker.
        if (task != null && task.getCategoryCode() == 1) {
            simpleDateString = Utility.formatDate(dateObj, "dd MMM yy");
        } else {
            simpleDateString = Utility.formatDate(dateObj, "dd MMM yy, hh:mm aa");
        }
        binding.tvDate.setVisibility(View.VISIBLE);
        binding.tvDate.setText(simpleDateString);
    }

    private final void bindDuration(String s, String s1) {
        // The start is parsed by TaskUtils and then shifted from UTC to local time. The end is
        // parsed here with SimpleDateFormat, which uses the device's default time zone.
        long fromTimeMs = TaskUtils.parseDateToMillis(s);

        if (fromTimeMs == -1L || s1 == null || s1.length() == 0) {
            binding.tvDuration.setVisibility(View.INVISIBLE);
        } else {
            try {
                long fromTimeInMillis =  Utility.utcMillisToLocal(fromTimeMs);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleConstants.DEFAULT_LOCALE);
                Date dateObj = sdf.parse(s1);
                long toTimeMs = dateObj.getTime();
                // The difference is turned into whole seconds before formatting. For example, a
                // local start of 10:00 and an end of 11:30 give 5400 seconds. An end earlier than
                // the start gives a negative count.
                String timeDiffString = TaskUtils.convertTimeToStringFormat((int) ((toTimeMs - fromTimeInMillis) / 1000));
                binding.ivDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setVisibility(View.VISIBLE);
                binding.tvDuration.setText(timeDiffString);
            } catch (ParseException e) {
                binding.tvDuration.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The text is the value with the unit abbreviation added directly after it, with no space. For
     * example, "2" with "Hour" gives "2h", "2" with "Week" gives "2Week", and "2" with a null unit
     * gives "2".
     */
    private final void bindDistance(String name, String unit) {
        if (name == null || name.length() == 0) {
            binding.ivDuration.setVisibility(View.INVISIBLE);
            binding.tvDuration.setVisibility(View.INVISIBLE);
        } else {
            binding.ivDuration.setVisibility(View.VISIBLE);
            binding.tvDuration.setVisibility(View.VISIBLE);
            String abbrev = toUnitAbbrev(unit);
            TextView textView = binding.tvDuration;
            StringBuilder distanceText = new StringBuilder(name);
            distanceText.append(abbrev);
            textView.setText(distanceText);
        }
    }

    // Shortens "Minute", "Hour" and "Day" to "m", "h" and "d"; other units are returned unchanged
    private final String toUnitAbbrev(String unit) {
        String abbrev;
        if (unit == null || unit.length() == 0) {
            abbrev = "";
        } else {
            // Each case checks equals again after matching the hash. A different string with the
            // same hash code therefore falls through to returning the unit unchanged.
            switch (unit.hashCode()) {
                case -1990159820:
                    abbrev = unit.equals("Minute") ? "m" : unit;
                    break;
                case 68476:
                    abbrev = unit.equals("Day") ? "d" : unit;
                    break;
                case 2255364:
                    abbrev = unit.equals("Hour") ? "h" : unit;
                    break;
                default:
                    abbrev = unit;
                    break;
            }
        }
        return abbrev;
    }

    private final void setTintColor(int color) {
        // The color is a packed ARGB int. It is wrapped in a single-color state list and used as
        // the background tint of the icon circle.
        binding.iconBackground.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    private final void setIconResource(int res) {
        binding.ivTaskIcon.setImageResource(res);
    }

    private final void setIndicatorVisible(boolean visible) {
        if (visible) {
            binding.ivFlag.setVisibility(View.VISIBLE);
        } else {
            binding.ivFlag.setVisibility(View.GONE);
        }
    }

    private final void bindAlert(MyTask task) {
        try {
            // The alert icon appears only when a configuration exists and its alert settings are
            // both enabled and marked as shown on the card. Any exception thrown during the lookup
            // hides the icon.
            TaskTypeDetails configurationHelper = TaskTypeHelper.getTaskTypeDetails(context, task);
            TaskTypeConfiguration configuration = (configurationHelper != null) ? configurationHelper.getConfiguration(): null;
            boolean config = configuration != null
                    && configuration.getAlertSettings() != null
                    && configuration.getAlertSettings().isEnabled();
            if (config && configuration.getAlertSettings() != null
                    && configuration.getAlertSettings().isShownOnCard()) {
                binding.ivAlert.setVisibility(View.VISIBLE);
            } else {
                binding.ivAlert.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            binding.ivAlert.setVisibility(View.GONE);
        }
    }

    private final void bindNote(String s) {
        // With no location, both the button and its label are hidden. With a location, only the
        // button is shown and the label's visibility is left as it was.
        if (s == null || s.length() == 0) {
            binding.actionsLayout.btnDirection.setVisibility(View.GONE);
            binding.actionsLayout.btnDirectionLabel.setVisibility(View.GONE);
        } else {
            binding.actionsLayout.btnDirection.setVisibility(View.VISIBLE);
        }
    }

    private final void bindContact(String s) {
        // Same rule for the call button, keyed on the related entity id. The label is only ever
        // hidden here.
        if (s == null || s.length() == 0) {
            binding.actionsLayout.btnCall.setVisibility(View.GONE);
            binding.actionsLayout.btnCallLabel.setVisibility(View.GONE);
        } else {
            binding.actionsLayout.btnCall.setVisibility(View.VISIBLE);
        }
    }

    private final void bindDistanceLabel(double multoTaskDistance, String singleTaskDistance, boolean expanded) {
        // Tablets never show distance. On phones, expanded comes from the item's isShowDistance
        // flag.
        if (Utility.isTablet(context)) {
            binding.distanceLayout.setVisibility(View.GONE);
        } else if (expanded) {
            // A distance of exactly 0.0 counts as known only when a location string is present,
            // and then shows "0 m". Without a location, the distance row is hidden.
            if (multoTaskDistance == 0.0) {
                if (singleTaskDistance == null || singleTaskDistance.length() == 0) {
                    binding.distanceLayout.setVisibility(View.GONE);
                } else {
                    binding.distanceLayout.setVisibility(View.VISIBLE);
                    binding.tvDistance.setText(new StringBuilder("0 m"));
                }
            } else {
                binding.distanceLayout.setVisibility(View.VISIBLE);
                binding.tvDistance.setText(formatDistance(multoTaskDistance));
            }
        } else {
            binding.distanceLayout.setVisibility(View.GONE);
        }
    }

    // Distance is in kilometres: below 1 it is shown in metres, above 500 it is capped
    private final String formatDistance(double distance) {
        if (distance < 1) {
            // The value is given in kilometres. For example, 0.25 becomes "250.0 m", 12.345
            // becomes "12.3 Km" and 600 becomes "500+ Km". String.format uses the default locale,
            // so the decimal separator follows the device settings.
            String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{distance * 1000}, 1));
            return formatted + " m";
        } else if (distance <= 500) {
            String formatted = String.format("%.1f", Arrays.copyOf(new Object[]{distance}, 1));
            return formatted + " Km";
        } else {
            // The pattern has no format specifiers, so it returns the text as written.
            String formatted = String.format("500+ Km", Arrays.copyOf(new Object[]{}, 0));
            return formatted;
        }
    }

    private final void bindStatus(MyTask myTask) {
        try {
            long currentTime = new Date().getTime();
            Date realTime = Utility.parseDate(myTask.getEndDate(), "yyyy-MM-dd HH:mm:ss");
            // An end date that cannot be parsed leaves dueTime at 0. The time check below then
            // sees a very large gap and picks Overdue.
            long dueTime = realTime != null ? Utility.utcToLocal(realTime).getTime() : 0;
            // A task that has been checked in, or that needs no check-in, and that TaskUtils puts
            // in Pending or Overdue gets the None layout, which offers no mark-complete button.
            // Only otherwise are completed, cancelled and the time check tried, in that order.
            if ((TaskCheckInHelper.findCheckIn(context, myTask) != null
                    || !TaskUtils.isTrue(myTask.getCheckInRequired())) &&
                    (TaskUtils.getStatusCategory(myTask) == TaskStatusCategory.Pending
                            || TaskUtils.getStatusCategory(myTask) == TaskStatusCategory.Overdue)) {
                applyStatus(TaskStatusCategory.None, myTask);
            } else if (TaskUtils.isCompleted(myTask)) {
                applyStatus(TaskStatusCategory.Completed, myTask);
            } else if (TaskUtils.isCancelled(myTask)) {
                applyStatus(TaskStatusCategory.Cancelled, myTask);
            } else {
                // Up to one minute past the end time the task still counts as pending
                if (currentTime - dueTime < 60 * 1000) {
                    applyStatus(TaskStatusCategory.Pending, myTask);
                } else {
                    applyStatus(TaskStatusCategory.Overdue, myTask);
                }
            }
        } catch (Exception ex) {
            // Any exception while working out the status falls back to the None layout.
            applyStatus(TaskStatusCategory.None, myTask);
        }
    }

    private final void applyStatus(TaskStatusCategory category, MyTask task) {
        // Each case sets the overdue indicator, the mark-complete button, both status labels and
        // the no-action view, so a reused row is fully reset. Any category without its own case is
        // handled the same way as None.
        switch (category) {
            case Completed:
                binding.overdueIndicator.setVisibility(View.INVISIBLE);
                binding.actionsLayout.btnMarkComplete.setVisibility(View.GONE);
                binding.actionsLayout.tvCompleted.setVisibility(View.VISIBLE);
                binding.actionsLayout.tvCancelled.setVisibility(View.GONE);
                binding.actionsLayout.noActionView.setVisibility(View.GONE);
                break;
            case Cancelled:
                binding.overdueIndicator.setVisibility(View.INVISIBLE);
                binding.actionsLayout.btnMarkComplete.setVisibility(View.GONE);
                binding.actionsLayout.tvCompleted.setVisibility(View.GONE);
                binding.actionsLayout.tvCancelled.setVisibility(View.VISIBLE);
                binding.actionsLayout.noActionView.setVisibility(View.GONE);
                break;
            case Overdue:
                binding.overdueIndicator.setVisibility(View.VISIBLE);
                binding.actionsLayout.btnMarkComplete.setVisibility(View.VISIBLE);
                binding.actionsLayout.tvCompleted.setVisibility(View.GONE);
                binding.actionsLayout.tvCancelled.setVisibility(View.GONE);
                binding.actionsLayout.noActionView.setVisibility(View.GONE);
                break;
            case Pending:
                binding.overdueIndicator.setVisibility(View.INVISIBLE);
                binding.actionsLayout.btnMarkComplete.setVisibility(View.VISIBLE);
                binding.actionsLayout.tvCompleted.setVisibility(View.GONE);
                binding.actionsLayout.tvCancelled.setVisibility(View.GONE);
                binding.actionsLayout.noActionView.setVisibility(View.GONE);
                break;
            case None:
                // In the None layout, the overdue indicator follows TaskUtils' status category and
                // not the one-minute time check in bindStatus.
                bindOverdueIndicator(task);
                binding.actionsLayout.btnMarkComplete.setVisibility(View.GONE);
                binding.actionsLayout.tvCompleted.setVisibility(View.GONE);
                binding.actionsLayout.tvCancelled.setVisibility(View.GONE);
                // This hides the call and direction buttons even if bindContact or bindNote showed
                // them earlier in bind.
                binding.actionsLayout.btnCall.setVisibility(View.GONE);
                binding.actionsLayout.btnDirection.setVisibility(View.GONE);
                binding.actionsLayout.noActionView.setVisibility(View.VISIBLE);
                bindSubtitleVisibility(task);
                break;
            default:
                bindOverdueIndicator(task);
                binding.actionsLayout.btnMarkComplete.setVisibility(View.GONE);
                binding.actionsLayout.tvCompleted.setVisibility(View.GONE);
                binding.actionsLayout.tvCancelled.setVisibility(View.GONE);
                binding.actionsLayout.btnCall.setVisibility(View.GONE);
                binding.actionsLayout.btnDirection.setVisibility(View.GONE);
                binding.actionsLayout.noActionView.setVisibility(View.VISIBLE);
                bindSubtitleVisibility(task);
                break;
        }
    }

    private final void bindSubtitleVisibility(MyTask myTask) {
        // This controls the call label, not the description. It is reached only from the None
        // layout and shows the label whenever a related entity id exists.
        if (TextUtils.isEmpty(myTask.getRelatedEntityId())) {
            binding.actionsLayout.btnCallLabel.setVisibility(View.GONE);
        } else {
            binding.actionsLayout.btnCallLabel.setVisibility(View.VISIBLE);
        }
    }

    private final void bindOverdueIndicator(MyTask myTask) {
        if (TaskUtils.getStatusCategory(myTask) == TaskStatusCategory.Overdue) {
            binding.overdueIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.overdueIndicator.setVisibility(View.INVISIBLE);
        }
    }

    private final void bindAttachments(MyTask task) {
        // The more-actions icon is shown only when TaskTypeHelper returns at least one card action
        // for the task's current status category. INVISIBLE keeps its space in the layout.
        List<?> attachmentList = TaskTypeHelper.getCardActions(context,
                TaskUtils.getStatusCategory(task), true, task);
        if (attachmentList.size() <= 0) {
            binding.ivMoreActions.setVisibility(View.INVISIBLE);
        } else {
            binding.ivMoreActions.setVisibility(View.VISIBLE);
        }
    }

    private final void setClickListeners() {
        // Each action button and its text label send the same action: direction for btnDirection
        // and its label, call for btnCall and its label. getAdapterPosition is read at click time,
        // so the reported position follows later moves in the list.
        binding.actionsLayout.btnMarkComplete.setOnClickListener(
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TaskCardActionCallback callback = actionCallback;
                        if (callback != null) {
                            callback.onCardAction(getAdapterPosition(),
                                    TaskCardAction.MARK_COMPLETE,
                                    taskItem);
                        }
                    }
                }
        );
        binding.actionsLayout.btnDirection.setOnClickListener(
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TaskCardActionCallback callback = actionCallback;
                        if (callback != null) {
                            callback.onCardAction(getAdapterPosition(),
                                    TaskCardAction.SHOW_DIRECTION,
                                    taskItem);
                        }
                    }
                }
        );
        binding.actionsLayout.btnDirectionLabel.setOnClickListener(
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TaskCardActionCallback callback = actionCallback;
                        if (callback != null) {
                            callback.onCardAction(getAdapterPosition(),
                                    TaskCardAction.SHOW_DIRECTION,
                                    taskItem);
                        }
                    }
                }
        );
        binding.ivMoreActions.setOnClickListener(
                new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        TaskCardActionCallback callback = actionCallback;
                        if (callback != null) {
                            callback.onCardAction(getAdapterPosition(),
                                    TaskCardAction.TASK_CARD_SPINNER_ACTION,
                                    taskItem);
                        }
                    }
                }
        );
        binding.actionsLayout.btnCall.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TaskCardActionCallback callback = actionCallback;
                if (callback != null) {
                    callback.onCardAction(getAdapterPosition(),
                            TaskCardAction.PERFORM_CALL,
                            taskItem);
                }
            }
        });
        binding.actionsLayout.btnCallLabel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                TaskCardActionCallback callback = actionCallback;
                if (callback != null) {
                    callback.onCardAction(getAdapterPosition(),
                            TaskCardAction.PERFORM_CALL,
                            taskItem);
                }
            }
        });

        // The whole-card tap uses a plain lambda instead of SingleClickListener and sends
        // OPEN_DETAILS with the item that was bound last.
        binding.getRoot().setOnClickListener(view -> {
            if (actionCallback != null) {
                actionCallback.onCardAction(getAdapterPosition(),
                        TaskCardAction.OPEN_DETAILS,
                        taskItem);
            }
        });
    }
}
