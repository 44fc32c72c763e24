package com.brilerel.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import o.BaseItemAdapter;
import o.DateHelper;
import o.LocaleProvider;
import o.ResourceUtils;
import o.TaskStatusHelper;

/**
 * Adapter that draws one MyTask per row. Row views are bound onto this adapter's own fields, so
 * bindItem binds them again to the holder's row before populate writes to them.
 */
public class TaskRecyclerAdapter extends BaseItemAdapter<MyTask> {

    // view showing the task type color
    @BindView
    View mTaskTypeIndicator;

    // TextView for task Type name
    @BindView
    TextView mTaskTypeText;

    // TextView for lead name
    @BindView
    TextView mLeadNameText;

    // TextView for address of lead
    @BindView
    TextView mAddressText;

    // TextView for task start time
    @BindView
    TextView mTaskStartTimeText;

    // TextView for task duration
    @BindView
    TextView mTaskDurationText;

    // TextView for task owner
    @BindView
    TextView mTaskOwnerText;

    // TextView for task status
    @BindView
    TextView mTaskStatusText;

    // button for completing task
    @BindView
    ImageButton mTaskCompleteButton;

    private Context context;

    public TaskRecyclerAdapter() {}

    @Override
    public View onCreateView(Context context, ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // adds the row itself.
        View view = inflater.inflate(2131558632, viewGroup, false);
        this.context = context;
        // Fields must be bound before bindItem runs, since populate writes straight to them.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override protected void bindItem(MyTask task, ViewHolder viewHolder) {
        ButterKnife.bind(this, viewHolder.itemView);
        populate(task);
    }

    private void populate(MyTask task) {

        // set type name for task
        mTaskTypeText.setText(task.getTypeLabel());

        // set owner name for task
        mTaskOwnerText.setText(task.getOwnerName());

        // set text and icon for task status
        setStatus(task);

        // set text for lead name
        setLeadName(task);

        // set text for address
        setAddress(task.getAddress());

        // set text for start time
        setStartTime(task.getStartTime());

        // set text for duration
        setDuration(task.getStartTime(), task.getEndTime());

        // set color for the task type indicator
        setTypeColor(task);
    }

    /**
     * Any failure, such as no task type, an unknown color code or an unparsable color string, is
     * swallowed and the indicator keeps its current background.
     */
    private void setTypeColor(MyTask task) {
        try {
            // setting color for the task types
            TaskType taskType = task.getTaskType();
            String typeColor = TaskStatusHelper.getTypeColor(context, taskType.getColorCode());
            mTaskTypeIndicator.setBackgroundColor(Color.parseColor(typeColor));
        } catch (Exception e) {
            // keep the current background when the color can't be resolved
        }
    }

    /**
     * Check order matters: completed wins over overdue, and only tasks that are neither are split
     * by start time against now. The icon is reset first so only completed tasks get the other
     * icon.
     */
    private void setStatus(MyTask task) {
        long taskTime = TaskStatusHelper.parseTimeMillis(task.getStartTime());
        long currentTime = new Date().getTime();
        mTaskCompleteButton.setImageResource(2131232419);

        if (TaskStatusHelper.isCompleted(task)) {
            mTaskStatusText.setText(ResourceUtils.getString(context, 2131886581));
            mTaskStatusText.setTextColor(Color.BLACK);
            mTaskCompleteButton.setImageResource(2131231365);
        } else if (TaskStatusHelper.isOverdue(task)) {
            mTaskStatusText.setText(ResourceUtils.getString(context, 2131886453));
            mTaskStatusText.setTextColor(Color.BLACK);
        } else if (taskTime > currentTime) {
            mTaskStatusText.setText(ResourceUtils.getString(context, 2131887768));
            mTaskStatusText.setTextColor(Color.GREEN);
        } else {
            mTaskStatusText.setText(ResourceUtils.getString(context, 2131887735));
            mTaskStatusText.setTextColor(Color.RED);
        }
    }

    /**
     * Title takes priority over lead name. When both are empty, a due-date message is shown in
     * italics instead. Both getters must return non-null strings.
     */
    private void setLeadName(MyTask task) {
        if (task.getTitle().isEmpty() && task.getLeadName().isEmpty()) {
            long utcTime = DateHelper.parseMillis(task.getDueDate());
            Date date = new Date(utcTime);
            String taskDueDate = DateHelper.formatDate(date, "dd MMM yyyy");
            mLeadNameText.setText(ResourceUtils.getFormattedString(context, 2131886631, taskDueDate));
            mLeadNameText.setTypeface(mLeadNameText.getTypeface(), Typeface.ITALIC);
        } else if (!task.getTitle().isEmpty()) {
            mLeadNameText.setText(task.getTitle());
        } else {
            mLeadNameText.setText(task.getLeadName());
        }
    }

    /**
     * A null or empty address leaves the view's visibility and text as they were.
     */
    private void setAddress(String address) {
        if (address != null && !address.isEmpty()) {
            mAddressText.setVisibility(View.VISIBLE);
            mAddressText.setText(address);
        }
    }

    private void setStartTime(String startTime) {
        long taskTime = TaskStatusHelper.parseTimeMillis(startTime);
        Date date = new Date(taskTime);
        // Uses a 12-hour clock with an AM/PM marker, e.g. 14:30 on 5 March shows as "05 Mar 02:30
        // PM".
        String startTimeText = DateHelper.formatDate(date, "dd MMM hh:mm aa");
        mTaskStartTimeText.setText(startTimeText);
    }

    /**
     * A null end time hides the duration with INVISIBLE, which keeps its space so the row layout
     * does not shift. The start goes through DateHelper, while the end is read with a fixed
     * "yyyy-MM-dd HH:mm:ss" pattern.
     */
    private void setDuration(String startTime, String endTime) {
        if (endTime == null) {
            mTaskDurationText.setVisibility(View.INVISIBLE);
            return;
        }

        mTaskDurationText.setVisibility(View.VISIBLE);

        long startDateInMillis = DateHelper.normalizeMillis(DateHelper.parseMillis(startTime));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleProvider.formatLocale);
        Date parsedEndDate = null;
        try {
            parsedEndDate = sdf.parse(endTime);
        } catch (ParseException ignore) {
            mTaskDurationText.setVisibility(View.INVISIBLE);
            return;
        }
        // Whole seconds between end and start, truncated; 90 minutes apart gives 5400.
        int diffInSeconds = (int) ((parsedEndDate.getTime() - startDateInMillis) / 1000);
        String duration = formatDuration(diffInSeconds);
        mTaskDurationText.setText(duration);

    }

    /**
     * Splits seconds into days, hours and minutes, dropping leftover seconds and any zero part.
     * Example: 93780 s gives 1 day (86400), then 7380 s gives 2 hr, then 180 s gives 3 min, so "1d
     * 2hr 3min". Under 60 seconds or negative gives "".
     */
    private String formatDuration(int duration) {
        int days = duration / (24 * 3600);
        duration %= 24 * 3600;
        int hours = duration / 3600;
        duration %= 3600;
        int minutes = duration / 60;
        StringBuilder buffer = new StringBuilder();
        if (days > 0) {
            buffer.append(days + "d ");
        }
        if (hours > 0) {
            buffer.append(hours + "hr ");
        }
        if (minutes > 0) {
            buffer.append(minutes + "min");
        }
        return buffer.toString();
    }
}
