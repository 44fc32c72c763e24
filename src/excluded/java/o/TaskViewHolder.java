/*
 * Fills a task row from a MyTask: title, notes, formatted due date, a live countdown for tasks due
 * within 15 minutes, and the time between due and end dates. It also tints the background from the
 * task type's color and forwards clicks to a listener. bind drives everything. The countdown timer
 * reaches back into the holder through the two static accessors to rewrite the due-date view, and
 * restores the formatted date when it finishes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class TaskViewHolder extends RecyclerView.ViewHolder {
    private final TaskItemBinding binding;
    /**
     * Set on each bind. The click listener reads this field at click time, so a recycled row
     * reports the task it currently shows.
     */
    private MyTask myTaskItem;

    public TaskViewHolder(TaskItemBinding binding) {
        super(binding.getRoot());
        NullChecks.checkNotNullParameter((Object) binding, "binding");
        this.binding = binding;
    }

    /**
     * Static accessors that let TaskViewHolder$startTimer reach the private binding and
     * refreshDueDate.
     */
    public static final TaskItemBinding accessBinding(TaskViewHolder holder) {
        return holder.binding;
    }

    public static final void accessRefreshDueDate(TaskViewHolder holder, Context context, String dueDate) {
        holder.refreshDueDate(context, dueDate);
    }

    public final void bind(Context context, final MyTask myTask, final TaskItemListener taskItemListener) {
        NullChecks.checkNotNullParameter((Object) context, "context");
        NullChecks.checkNotNullParameter((Object) myTask, "myTask");
        NullChecks.checkNotNullParameter((Object) taskItemListener, "taskItemListener");
        this.myTaskItem = myTask;
        this.binding.titleView.setText((CharSequence) myTask.getTitle());
        bindNotes(myTask);
        String dueDate = myTask.getDueDate();
        NullChecks.checkNotNullExpressionValue(dueDate, "myTask.dueDate");
        setDueDate(context, dueDate);
        String dueDate2 = myTask.getDueDate();
        NullChecks.checkNotNullExpressionValue(dueDate2, "myTask.dueDate");
        // setDueDate runs first, so a started countdown overwrites the formatted date until it
        // finishes.
        showCountdown(context, dueDate2, myTask.getTaskType().getCategory());
        String dueDate3 = myTask.getDueDate();
        NullChecks.checkNotNullExpressionValue(dueDate3, "myTask.dueDate");
        // Runs after setDueDate; a null end date shows "0 min" in timeLeftView.
        bindRemaining(dueDate3, myTask.getEndDate());
        View view = this.binding.background;
        CharSequence charSequence = (CharSequence) myTask.getTaskType().getColor();
        // A null or empty type color falls back to "#FFFFFF". Any other string goes straight to
        // Color.parseColor, which throws IllegalArgumentException on a malformed value.
        view.setBackgroundTintList(ColorStateList.valueOf(android.graphics.Color.parseColor(((charSequence == null || charSequence.length() == 0) ? 1 : 0) != 0 ? "#FFFFFF" : myTask.getTaskType().getColor())));
        this.binding.clickTarget.setOnClickListener(clicked -> {
            MyTask item = myTaskItem;
            if (item == null) {
                NullChecks.throwUninitializedProperty("myTaskItem");
            }
            taskItemListener.onTaskClicked(item);
        });
    }

    private final void setDueDate(Context context, String dueDate) {
        // 12-hour clock with an AM/PM marker. The grey color resets any color a countdown tick
        // left behind.
        String formatted = DateTimeUtils.format(new Date(DateParser.parseMillis(dueDate)), "dd MMM hh:mm aa");
        this.binding.dueDateView.setText((CharSequence) formatted);
        this.binding.dueDateView.setTextColor(context.getResources().getColor(R.color.md_grey_500));
    }

    private final void showCountdown(Context context, String dueDate, int category) {
        // Tasks whose type category is 1 never get a countdown.
        if (category != 1) {
            long dueMillis = DateParser.parseMillis(dueDate);
            Date date = new Date(dueMillis);
            Calendar instance = Calendar.getInstance();
            long time = date.getTime() - instance.getTime().getTime();
            long minuteMillis = 60000;
            long minutes = time / minuteMillis;
            boolean dueSoon = false;
            // Integer minutes must be 1 to 15. With 90,000 ms left, 90000 / 60000 gives 1 and a
            // timer starts. With 59,000 ms it gives 0, and a past-due time gives a negative value,
            // so no timer starts.
            if (1 <= minutes && minutes < 16) {
                dueSoon = true;
            }
            if (dueSoon) {
                startTimer(context, time, dueDate);
            }
        }
    }

    private final void startTimer(Context context, long millis, String dueDate) {
        // A zero duration redraws the due date at once instead of starting a timer.
        if (millis == 0) {
            refreshDueDate(context, dueDate);
        } else {
            new TaskViewHolder$startTimer(millis, this, context, dueDate).start();
        }
    }

    private final void refreshDueDate(Context context, String dueDate) {
        setDueDate(context, dueDate);
    }

    /**
     * Empty or null notes hide both views (8 is View.GONE). Otherwise both views are made visible
     * (0 is View.VISIBLE) and show the notes.
     */
    private final void bindNotes(MyTask myTask) {
        if (TextUtils.isEmpty((CharSequence) myTask.getNotes())) {
            this.binding.notesContainer.setVisibility(8);
            this.binding.notesView.setVisibility(8);
            return;
        }
        this.binding.notesContainer.setVisibility(0);
        this.binding.notesView.setVisibility(0);
        this.binding.notesView.setText((CharSequence) myTask.getNotes());
    }

    /**
     * A null end date shows "0 min". Otherwise the due-date view is made visible, and the end date
     * parsed with "yyyy-MM-dd HH:mm:ss" minus the due time gives the span to format.
     */
    private final void bindRemaining(String dueDate, String endDate) {
        if (endDate == null) {
            this.binding.timeLeftView.setText((CharSequence) "0 min");
            return;
        }
        this.binding.dueDateView.setVisibility(0);
        long dueMillis = DateTimeUtils.convertMillis(DateParser.parseMillis(dueDate));
        Date date = null;
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locales.defaultLocale);
            // A ParseException is swallowed, leaving date null for the check that follows.
            date = simpleDateFormat.parse(endDate);
        } catch (ParseException unused) {
        }
        NullChecks.checkNotNull(date);
        long time = date.getTime() - dueMillis;
        if (time == 0) {
            this.binding.timeLeftView.setText((CharSequence) "0 min");
            return;
        }
        // The span is turned into whole seconds and cast to int before formatting.
        String formatDuration = formatDuration((int) (time / 1000));
        this.binding.timeLeftView.setText((CharSequence) formatDuration);
    }

    /**
     * Splits seconds into days, hours and minutes and skips zero parts. 90061 gives "1d 1hr 1min",
     * 3600 gives "1hr ". Under 60 seconds, or a negative span, gives an empty string.
     */
    private final String formatDuration(int seconds) {
        int remainder = seconds % ((int) 86400);
        StringBuilder sb = new StringBuilder();
        if (seconds / ((int) 86400) > 0) {
            sb.append(seconds / ((int) 86400) + "d ");
        }
        if (remainder / 3600 > 0) {
            sb.append(remainder / 3600 + "hr ");
        }
        if (remainder % 3600 / 60 > 0) {
            sb.append(remainder % 3600 / 60 + "min");
        }
        String result = sb.toString();
        NullChecks.checkNotNullExpressionValue(result, "stringBuilder.toString()");
        return result;
    }
}
