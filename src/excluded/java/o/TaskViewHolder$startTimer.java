/*
 * Counts down to a task's due time in one-minute ticks. Each tick rewrites the holder's due-date
 * text as " in N min" with a fixed color. When the countdown ends, the holder redraws the
 * formatted due date.
 */
package o;

import android.content.Context;
import android.os.CountDownTimer;

public final class TaskViewHolder$startTimer extends CountDownTimer {
    final TaskViewHolder holder;
    final Context context;
    final String dueDate;

    TaskViewHolder$startTimer(long millisInFuture, TaskViewHolder holder, Context context, String dueDate) {
        super(millisInFuture, 60000L);
        this.holder = holder;
        this.context = context;
        this.dueDate = dueDate;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole minutes, truncated: 90,000 ms left shows " in 1 min" and 59,000 ms shows " in 0
        // min".
        long minutes = millisUntilFinished / 60000;
        TaskViewHolder.accessBinding(holder).dueDateView
                .setText((CharSequence) (" in " + minutes + " min"));
        TaskViewHolder.accessBinding(holder).dueDateView
                .setTextColor(context.getResources().getColor(2131099927));
    }

    @Override
    public void onFinish() {
        // Goes through TaskViewHolder's static accessor, since refreshDueDate is private.
        TaskViewHolder.accessRefreshDueDate(holder, context, dueDate);
    }
}
