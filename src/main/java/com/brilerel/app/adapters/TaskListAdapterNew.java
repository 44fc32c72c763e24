/*
 * Shows a list of tasks as rows, with a date header above the first task of each day unless the
 * sort is by distance or priority. The constructor and setTasks copy the given list and rebuild a
 * parallel header list that has one entry per task. getView recycles rows through a holder, stores
 * the row position in view tags and fills the row from the matching header entry. Every bind
 * method writes through the holder field set by the latest getView, so they may run only from
 * there. Row clicks read the stored position back and pass the task at that index to listener
 * callbacks, or open a map for its location.
 */
package com.brilerel.app.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.Location;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;
import com.brilerel.app.models.tasks.HeaderData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import o.ClassResolver;
import o.TaskKind;
import o.TaskHelper;
import common.TaskUtils;
import o.AppLocale;
import o.TaskSort;
import util.DateUtils;
import core.ValueListener;
import o.TaskStatus;
import o.ResourceHelper;
import o.SafeClickListener;
import o.ReminderHelper;
import o.TaskActionListener;
import o.AccountHelper;

public class TaskListAdapterNew extends BaseAdapter {
    private final Context context;
    /**
     * Private copy of the caller's list. headers keeps one entry per task at the same index, so
     * the two lists must always be rebuilt together.
     */
    private List<MyTask> tasks;
    private final OnTaskClickListener taskClickListener;
    /**
     * Decides whether date headers and the distance line appear. buildHeaders allows it to be
     * null.
     */
    private final TaskSort sortType;
    private final TaskActionListener<MyTask> actionListener;
    private final ValueListener<MyTask> callListener;
    /**
     * When false, the owner row is hidden on every row.
     */
    private final boolean showOwner;
    /**
     * Entry i wraps tasks.get(i) and says whether row i starts a new day. It is rebuilt only by
     * buildHeaders.
     */
    List<HeaderData<MyTask>> headers;

    /**
     * Copies the list, so later changes to the caller's list do not reach the rows until setTasks
     * is called. Headers are built before the first getView.
     */
    public TaskListAdapterNew(Context context, List<MyTask> tasks, OnTaskClickListener listener, TaskSort sortType, TaskActionListener<MyTask> actionListener, ValueListener<MyTask> callListener, boolean showOwner) {
        this.context = context;
        this.tasks = new ArrayList<>();
        this.tasks.addAll(tasks);
        this.taskClickListener = listener;
        this.sortType = sortType;
        this.actionListener = actionListener;
        this.callListener = callListener;
        this.showOwner = showOwner;
        buildHeaders();
    }

    /**
     * Refills the existing list in place and rebuilds headers before notifying, so getView never
     * sees tasks and headers out of step.
     */
    public void setTasks(List<MyTask> tasks){
        if (this.tasks == null){
            this.tasks = new ArrayList<>();
        }else{
            this.tasks.clear();
        }
        this.tasks.addAll(tasks);
        buildHeaders();
        notifyDataSetChanged();
    }

    public interface OnTaskClickListener {
        void onTaskClick(MyTask task);
    }

    @Override
    public int getCount() {
        return tasks.size();
    }

    @Override
    public Object getItem(int position) {
        return tasks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setTasks.
        return position;
    }

    /**
     * Holder of the row currently being bound. Each getView replaces it, and all bind methods read
     * it.
     */
    private TaskViewHolder holder;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated, its views are bound and its listeners are attached once. A
        // recycled row reuses the holder and listeners stored in its tag.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_task_new, parent, false);
            holder = new TaskViewHolder(convertView);
            holder.initListeners();
            convertView.setTag(holder);
        } else {
            holder = (TaskViewHolder) convertView.getTag();
        }

        // Tags are rewritten on every bind, so a recycled row's listeners act on its current
        // position and not on the one it was created for.
        holder.rlMarkCompleteLayout.setTag(position);
        holder.rlLocationDirectionLayout.setTag(position);

        // With no header entries the row is returned without being filled.
        if(headers.size() == 0) return convertView;

        if(tasks.isEmpty())  return convertView;
        MyTask task = tasks.get(position);
        long currentStartTime = TaskUtils.updateStartTimeTime(task.getDueDate());
        String currentHeaderTime = DateUtils.format(new Date(currentStartTime), "d MMM yyyy");
        // The header entry at this position supplies both the task and the header flag. For
        // example, tasks due on days A, A and B show a header on rows 0 and 2 only.
        final HeaderData<MyTask> myTaskHeaderData = headers.get(position);
        if(myTaskHeaderData.isHeader()) {
            holder.mHeaderText.setVisibility(View.VISIBLE);
            holder.mHeaderText.setText(myTaskHeaderData.getHeaderValue());
        }else{
            holder.mHeaderText.setVisibility(View.GONE);
        }
        bindTask(myTaskHeaderData.getData());
        return convertView;
    }

    private void bindTask(MyTask task){
        holder.mTaskTypeText.setText(task.getName());
        bindOwner(task);
        bindTypeIcon(holder.mTaskTypeText, task);
        bindLead(task);
        bindStartTime(task);
        // A category 0 task without an effort estimate shows the span from due date to end date.
        // Every other task shows its estimate and unit.
        if(task.getTaskType().getCategory() == 0 && task.getEffortEstimate() == null) {
            setDuration(task.getDueDate(), task.getEndDate());
        }else{
            bindDuration(task.getEffortEstimate(), task.getEffortEstimateUnit());
        }
        bindTypeColor(task);
        bindTaskTypeIcon(task);
        bindRecurring(task);
        bindGeoFencing(task);
        bindLocation(task);
        bindCall(task);
        bindDistance(task);
        // bindStatus runs after bindLocation and bindCall because its None case hides the small
        // call and location buttons again. Binding status earlier would let those buttons
        // reappear.
        bindStatus(task);
        bindActionIcon(task);
    }

    private void bindActionIcon(MyTask task) {
        // The action icon shows only when the helper returns at least one reminder for the task's
        // current status.
        if (TaskHelper.findReminder(context, TaskUtils.statusOf(task), true, task).size() > 0) {
            holder.imageViewAction.setVisibility(View.VISIBLE);
        } else {
            holder.imageViewAction.setVisibility(View.GONE);
        }
    }

    private void bindOwner(MyTask task) {
        if (showOwner) {
            holder.ownerNameLayout.setVisibility(View.VISIBLE);
            holder.mTaskOwnerText.setText(task.getOwnerName());
        }else{
            holder.ownerNameLayout.setVisibility(View.GONE);
        }
    }

    private void bindTypeIcon(TextView typeView, MyTask task) {
        // The arrow drawable is placed after the name only for category 0 tasks when
        // DateUtils.isRegional is true. It is cleared otherwise because rows are recycled.
        if (task.getTaskType().getCategory() == 0 && DateUtils.isRegional(context)) {
            typeView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourceHelper.getDrawable(context, R.drawable.ic_sort_check_arrow_black), null);
        } else {
            typeView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    private void bindLocation(MyTask task){
        if(task == null) return;
        // An empty location hides both location buttons. A non-empty one shows only the small
        // button.
        if (TextUtils.isEmpty(task.getLocation())) {
            holder.rlLocationDirectionLayout.setVisibility(View.GONE);
            holder.rlLocationDirectionBig.setVisibility(View.GONE);
        } else {
            holder.rlLocationDirectionLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindCall(MyTask task){
        if(task == null) return;
        // An empty related entity id hides both call buttons. Otherwise only the small one is
        // shown here, and bindCallBig handles the big one.
        if (TextUtils.isEmpty(task.getRelatedEntityId())) {
            holder.rlCallLayout.setVisibility(View.GONE);
            holder.rlCallLayoutBig.setVisibility(View.GONE);
        } else {
            holder.rlCallLayout.setVisibility(View.VISIBLE);
        }
    }

    private void bindTaskTypeIcon(MyTask task) {
        TaskKind kind = TaskHelper.kindOf(context, task);
        // The appointment kind gets the appointment icon, and every other kind gets the task list
        // icon.
        if (kind == TaskKind.APPOINTMENT) {
            holder.mTaskTypeIcon.setBackgroundResource(R.drawable.ic_icon_list_appointment);
        } else {
            holder.mTaskTypeIcon.setBackgroundResource(R.drawable.ic_icontasklist);
        }
    }

    /**
     * Holds one inflated row's views. Its fields are filled by ButterKnife.bind through the
     * binding class, and the holder is stored as the row's tag.
     */
    class TaskViewHolder {
        @BindView(R.id.mTaskTypeIndicator)
        RelativeLayout mTaskTypeIndicator;
        @BindView(R.id.mTaskTypeText)
        TextView mTaskTypeText;
        @BindView(R.id.mLeadNameText)
        TextView mLeadNameText;
        @BindView(R.id.mOpportunityNameText)
        TextView mOpportunityNameText;
        @BindView(R.id.mOpportunityNameLayout)
        LinearLayout mOpportunityNameLayout;
        @BindView(R.id.mLeadNameLayout)
        LinearLayout mLeadNameLayout;
        @BindView(R.id.mLeadIcon)
        ImageView mLeadIcon;
        @BindView(R.id.mTaskStartTimeText)
        TextView mTaskStartTimeText;
        @BindView(R.id.mTaskDurationText)
        TextView mTaskDurationText;
        @BindView(R.id.mTaskOwnerText)
        TextView mTaskOwnerText;
        @BindView(R.id.mHeaderText)
        TextView mHeaderText;
        @BindView(R.id.mIsRecurring)
        ImageView mIsRecurring;
        @BindView(R.id.taskSortDistanceText)
        TextView taskSortDistanceText;
        @BindView(R.id.mIsGeoFencing)
        ImageView mIsGeoFencing;
        @BindView(R.id.mTaskTypeIcon)
        ImageView mTaskTypeIcon;

        @BindView(R.id.rlMarkCompleteLayout)
        RelativeLayout rlMarkCompleteLayout;
        @BindView(R.id.rlCompletedLayout)
        RelativeLayout rlCompletedLayout;
        @BindView(R.id.rlCancelledLayout)
        RelativeLayout rlCancelledLayout;
        @BindView(R.id.llNoMarkCompleteLayout)
        LinearLayout llNoMarkCompleteLayout;
        @BindView(R.id.rlCallLayout)
        RelativeLayout rlCallLayout;
        @BindView(R.id.rlLocationDirectionLayout)
        RelativeLayout rlLocationDirectionLayout;

        @BindView(R.id.rlCallLayoutBig)
        LinearLayout rlCallLayoutBig;
        @BindView(R.id.tvOverdue)
        TextView tvOverdue;


        @BindView(R.id.rlLocationDirectionBig)
        LinearLayout rlLocationDirectionBig;
        @BindView(R.id.mDistanceLayout)
        RelativeLayout mDistanceLayout;
        @BindView(R.id.imageViewAction)
        ImageView imageViewAction;
        @BindView(R.id.ownerNameLayout)
        LinearLayout ownerNameLayout;
        @BindView(R.id.linearLayoutTaskDuration)
        LinearLayout linearLayoutTaskDuration;

        /**
         * bind fills all annotated fields, and it must finish before initListeners attaches
         * anything to them.
         */
        TaskViewHolder(View mRowView) {
            ButterKnife.bind(this, mRowView);
        }

        public void initListeners() {
            attachListeners();
        }

        /**
         * Every listener reads the row position from rlMarkCompleteLayout's tag. getView sets that
         * tag on every bind, so one tag serves all the buttons of the row.
         */
        private void attachListeners() {
            rlMarkCompleteLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int position = (Integer) rlMarkCompleteLayout.getTag();
                    // The mark-complete area hands its task to the click listener. A null listener
                    // ignores the click.
                    if(taskClickListener != null) taskClickListener.onTaskClick(tasks.get(position));
                }
            });
            rlLocationDirectionLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int position = (Integer) rlMarkCompleteLayout.getTag();
                    openMap(position);
                }
            });

            rlLocationDirectionBig.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int position = (Integer) rlMarkCompleteLayout.getTag();
                    openMap(position);
                }
            });

            imageViewAction.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int position = (Integer) rlMarkCompleteLayout.getTag();
                    // The action icon passes both the task and its position.
                    if(actionListener != null) actionListener.onAction(tasks.get(position), position);
                }
            });

            rlCallLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int position = (Integer) rlMarkCompleteLayout.getTag();
                    // Both call buttons report the same task to callListener.
                    if(callListener != null) callListener.onValue(tasks.get(position));
                }
            });

            rlCallLayoutBig.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int position = (Integer) rlMarkCompleteLayout.getTag();
                    if(callListener != null) callListener.onValue(tasks.get(position));
                }
            });

        }
    }

    /**
     * In regional mode only a toast is shown. Otherwise a non-empty location is turned into a URI
     * string and opened with ACTION_VIEW, and an empty location does nothing.
     */
    private void openMap(int position) {
        try {
            if (DateUtils.isRegional(context)) {
                Toast.makeText(context, context.getResources().getString(R.string.ls_geofencing_unsup_bogo), Toast.LENGTH_SHORT).show();
                return;
            }

            String location = tasks.get(position).getLocation();

            if (!TextUtils.isEmpty(location)) {
                String uri;
                // The map URI is built by a helper class that is resolved and invoked reflectively.
                try {
                    Object[] args = {location};
                    // The class to call is looked up through ClassResolver with arguments computed
                    // here. Its static method named ICustomTabsCallback takes the location and
                    // returns the URI string.
                    int classKey = android.os.Process.getGidForName("") + 10;
                    char keyChar = (char) KeyEvent.normalizeMetaState(0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    uri = (String) ((Class) ClassResolver.resolve(classKey, keyChar,
                            18 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                            .getMethod("ICustomTabsCallback", String.class).invoke(null, args);
                } catch (Throwable e) {
                    // A reflective invoke wraps an exception thrown by the method itself, so
                    // rethrowing the cause surfaces that original exception. The outer catch then
                    // rethrows it unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(uri));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app can show the location; nothing is opened.
                }
            }
        } catch (Throwable e) {
            // Any other failure is rethrown unchecked to the click handler instead of being
            // swallowed.
            throw sneakyThrow(e);
        }

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // declared return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    private void bindGeoFencing(MyTask task) {
        try {
            // The icon is hidden first so a recycled row never keeps it. It shows only for an
            // enabled geofence location, and any exception leaves it hidden.
            holder.mIsGeoFencing.setVisibility(View.GONE);
            Location recurrence = TaskHelper.recurrenceOf(context, task);
            if (recurrence != null) {
                if (recurrence.isEnabled() &&
                        recurrence.isGeofenceLocation()) {
                    holder.mIsGeoFencing.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {}
    }

    private void bindRecurring(MyTask task) {
        try {
            // Hidden first for the same recycling reason, then shown only for recurring tasks.
            holder.mIsRecurring.setVisibility(View.GONE);
            if (task.isRecurring()) {
                holder.mIsRecurring.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {}
    }

    private void bindDuration(String taskDuration, String taskDurationUnit) {

        // A null or empty estimate makes the duration invisible while it keeps its space.
        // Otherwise the value is joined to the short unit, so "30" with "Minute" gives "30m".
        if (taskDuration == null || taskDuration.isEmpty()) {
            holder.linearLayoutTaskDuration.setVisibility(View.INVISIBLE);
            holder.mTaskDurationText.setVisibility(View.INVISIBLE);
        } else {
            holder.linearLayoutTaskDuration.setVisibility(View.VISIBLE);
            holder.mTaskDurationText.setVisibility(View.VISIBLE);
            String shortUnit = unitShort(taskDurationUnit);
            holder.mTaskDurationText.setText(taskDuration + shortUnit);
        }
    }


    /**
     * Maps Minute, Hour and Day to m, h and d. An empty or unrecognised unit is returned
     * unchanged.
     */
    private String unitShort(String taskDurationUnit){
        if(TextUtils.isEmpty(taskDurationUnit)){
            return taskDurationUnit;
        }
        switch (taskDurationUnit){
            case "Minute":
                return "m";

            case "Hour":
                return "h";

            case "Day":
                return "d";
        }
        return taskDurationUnit;
    }

    private void bindTypeColor(MyTask task) {
        try {
            TaskType type = task.getTaskType();

            // An empty colour string uses the app primary colour. Any exception, such as
            // Color.parseColor rejecting the string, also falls back to that colour.
            String primaryColor = TaskUtils.colorHex(context, type.getColor());
            if (TextUtils.isEmpty(primaryColor)) {
                holder.mTaskTypeIndicator.setBackgroundTintList(ColorStateList.valueOf(ResourceHelper.getColor(
                        context, R.color.appPrimaryColor)));
            } else {
                holder.mTaskTypeIndicator.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(primaryColor)));
            }
        } catch (Exception ex) {
            holder.mTaskTypeIndicator.setBackgroundTintList(ColorStateList.valueOf(ResourceHelper.getColor
                    (context, R.color.appPrimaryColor)));
        }
    }

    private void bindStatus(MyTask task) {
        Date date = new Date();
        long secdate = date.getTime();


        // The end date is parsed and shifted to local time. If parsing yields null, mylong stays
        // 0, the difference is large, and an open task counts as overdue.
        Date mydate = DateUtils.parse(task.getEndDate(), "yyyy-MM-dd HH:mm:ss");
        long mylong = 0;
        if (mydate != null) {
            mylong = DateUtils.toLocalTime(mydate).getTime();
        }

        // A Pending or Overdue task that has a reminder or non-empty status text gets None, which
        // swaps the mark-complete area for the no-mark-complete layout.
        if ((ReminderHelper.findReminder(context, task) != null || !TaskUtils.isEmptyText(task.getStatus()))
                && (TaskUtils.statusOf(task) == TaskStatus.Pending || TaskUtils.statusOf(task) == TaskStatus.Overdue)) {
            applyStatus(TaskStatus.None, task);
        } else {
            if (TaskUtils.isCompleted(task)) {
                applyStatus(TaskStatus.Completed, task);
            } else if (TaskUtils.isCancelled(task)) {
                applyStatus(TaskStatus.Cancelled, task);
            } else {
                // A task counts as Pending until a minute after its end. An end 30 s ago gives
                // 30000 < 60000, which is Pending, while 2 minutes ago gives 120000, which is
                // Overdue.
                long difference = secdate - mylong;
                if (difference < 60000) {
                    applyStatus(TaskStatus.Pending, task);
                } else {
                    applyStatus(TaskStatus.Overdue, task);
                }
            }
        }
    }

    /**
     * Each case sets every status area so a recycled row keeps none from its previous task. None
     * also hides the small call and location buttons, and its overdue label follows
     * TaskUtils.statusOf.
     */
    private void applyStatus(TaskStatus status, MyTask task) {
        switch (status) {
            case None:
                bindOverdue(task);
                holder.rlMarkCompleteLayout.setVisibility(View.GONE);
                holder.rlCompletedLayout.setVisibility(View.GONE);
                holder.rlCancelledLayout.setVisibility(View.GONE);
                holder.rlCallLayout.setVisibility(View.GONE);
                holder.rlLocationDirectionLayout.setVisibility(View.GONE);
                holder.llNoMarkCompleteLayout.setVisibility(View.VISIBLE);
                bindCallBig(task);
                break;
            case Pending:
                holder.tvOverdue.setVisibility(View.GONE);
                holder.rlMarkCompleteLayout.setVisibility(View.VISIBLE);
                holder.rlCompletedLayout.setVisibility(View.GONE);
                holder.rlCancelledLayout.setVisibility(View.GONE);
                holder.llNoMarkCompleteLayout.setVisibility(View.GONE);
                break;
            case Overdue:
                holder.tvOverdue.setVisibility(View.VISIBLE);
                holder.rlMarkCompleteLayout.setVisibility(View.VISIBLE);
                holder.rlCompletedLayout.setVisibility(View.GONE);
                holder.rlCancelledLayout.setVisibility(View.GONE);
                holder.llNoMarkCompleteLayout.setVisibility(View.GONE);
                break;
            case Completed:
                holder.tvOverdue.setVisibility(View.GONE);
                holder.rlMarkCompleteLayout.setVisibility(View.GONE);
                holder.rlCompletedLayout.setVisibility(View.VISIBLE);
                holder.rlCancelledLayout.setVisibility(View.GONE);
                holder.llNoMarkCompleteLayout.setVisibility(View.GONE);
                break;
            case Cancelled:
                holder.tvOverdue.setVisibility(View.GONE);
                holder.rlMarkCompleteLayout.setVisibility(View.GONE);
                holder.rlCompletedLayout.setVisibility(View.GONE);
                holder.rlCancelledLayout.setVisibility(View.VISIBLE);
                holder.llNoMarkCompleteLayout.setVisibility(View.GONE);
                break;
        }
    }

    private void bindCallBig(MyTask task){
        if (TextUtils.isEmpty(task.getRelatedEntityId())) {
            holder.rlCallLayoutBig.setVisibility(View.GONE);
        } else {
            holder.rlCallLayoutBig.setVisibility(View.VISIBLE);
        }
    }

    private void bindOverdue(MyTask task) {
        if(task == null) return;
        if (TaskUtils.statusOf(task) == TaskStatus.Overdue) {
            holder.tvOverdue.setVisibility(View.VISIBLE);
        } else {
            holder.tvOverdue.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the related entity name, or "" when it is null. bindLead uses this as the lead name.
     */
    String ownerName(MyTask task) {
        if (task.getRelatedEntityIdName() == null) {
            return "";
        }

        return task.getRelatedEntityIdName();
    }


    String getOpportunityName(MyTask task) {
        if (task.getRelatedSubEntityName() == null) {
            return "";
        }
        return task.getRelatedSubEntityName();
    }

    private void bindLead(MyTask task) {
        if (!ownerName(task).isEmpty()) {
            holder.mLeadNameLayout.setVisibility(View.VISIBLE);
            holder.mLeadNameText.setText(ownerName(task));
        } else {
            // With no lead name but a lead id, "No Name" is shown. With neither, the lead and
            // opportunity rows are hidden.
            if(TextUtils.isEmpty(task.getRelatedEntityId())){
                holder.mLeadNameLayout.setVisibility(View.GONE);
                holder.mOpportunityNameLayout.setVisibility(View.GONE);
                return;
            }else{
                holder.mLeadNameLayout.setVisibility(View.VISIBLE);
                holder.mLeadNameText.setText("No Name");
            }

        }


        // The opportunity row is hidden first and shown only when AccountHelper.isEnabled is true
        // and the opportunity name is non-empty.
        holder.mOpportunityNameLayout.setVisibility(View.GONE);
        if (AccountHelper.isEnabled(context) && !TextUtils.isEmpty(getOpportunityName(task))) {
            holder.mOpportunityNameLayout.setVisibility(View.VISIBLE);
            holder.mOpportunityNameText.setText(getOpportunityName(task));
        }
    }

    private void bindStartTime(MyTask task) {
        Date date = new Date(TaskUtils.updateStartTimeTime(task.getDueDate()));
        String dateString;
        // Category 1 shows the date only. Other categories add the time in 12-hour form.
        if (task.getTaskType().getCategory() == 1) {
            dateString = DateUtils.format(date, "dd MMM yy");
        } else {
            dateString = DateUtils.format(date, "dd MMM yy, hh:mm aa");
        }
        holder.mTaskStartTimeText.setText(dateString);
    }

    /**
     * A null end date makes the text invisible. Otherwise the start is adjusted by
     * DateUtils.offsetOf and subtracted from the end date parsed with AppLocale.
     */
    private void setDuration(String taskDate, String taskEndTime) {

        if (taskEndTime == null) {
            holder.mTaskDurationText.setVisibility(View.INVISIBLE);
        } else {
            holder.linearLayoutTaskDuration.setVisibility(View.VISIBLE);
            holder.mTaskDurationText.setVisibility(View.VISIBLE);
            long taskStartMillis = TaskUtils.updateStartTimeTime(taskDate);
            long taskStartOffsetMillis = DateUtils.offsetOf(taskStartMillis);


            Date date2 = null;
            String pattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat dateFormat = new SimpleDateFormat(pattern, AppLocale.LOCALE);
            try {
                date2 = dateFormat.parse(taskEndTime);
            } catch (ParseException e) {
                // An end date that cannot be parsed makes the text invisible, although the
                // duration layout stays visible.
                holder.mTaskDurationText.setVisibility(View.INVISIBLE);
                return;
            }
            long taskEndMillis = date2.getTime();

            //find out time diffrent
            long diffInMiliSeconds = taskEndMillis - taskStartOffsetMillis;
            // Whole seconds, with the remainder dropped.
            int seconds = (int) (diffInMiliSeconds / 1000);


            String getDurationString = formatDuration(seconds);
            holder.mTaskDurationText.setText(getDurationString);
        }
    }


    /**
     * For example, 90061 s gives 1 day with 3661 left, then 1 hour and 1 minute, so the result is
     * "1d 1h 1m". Zero parts are skipped, so under a minute or a negative span gives "".
     */
    private String formatDuration(int seconds) {
        int days = seconds / (60 * 60 * 24);

        seconds = seconds % (60 * 60 * 24);
        int hours = seconds / (60 * 60);

        int minutes = (seconds % (60 * 60)) / 60;

        StringBuilder builder = new StringBuilder();

        if (days > 0)
            builder.append(days + "d ");

        if (hours > 0)
            builder.append(hours + "h ");

        if (minutes > 0)
            builder.append(minutes + "m");

        return builder.toString();

    }


    private void bindDistance(MyTask task) {
        // Distance is shown only when DateUtils.isRegional is false and the sort is DISTANCE.
        if (!DateUtils.isRegional(context) && sortType == TaskSort.DISTANCE) {
            // A zero distance with no location hides the line. With a location it shows "0 m".
            if (task.getDistance() == 0.0) {
                if(TextUtils.isEmpty(task.getLocation())){
                    holder.mDistanceLayout.setVisibility(View.GONE);
                }else{
                    holder.mDistanceLayout.setVisibility(View.VISIBLE);
                    holder.taskSortDistanceText.setText("0 m");
                }
            } else {
                holder.mDistanceLayout.setVisibility(View.VISIBLE);
                holder.taskSortDistanceText.setText(formatDistance(task.getDistance()));
            }
        } else {
            holder.mDistanceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * For example, 0.25 gives "250.0 m", 12.34 gives "12.3 Km" and anything above 500 gives "500+
     * Km". String.format uses the default locale, so the decimal separator can differ.
     */
    private String formatDistance(double distance) {
        if (distance < 1) {
            return String.format("%.1f", (distance * 1000)) + " m";
        } else if (distance <= 500) {
            return String.format("%.1f", (distance)) + " Km";
        } else {
            return String.format("500+ Km");
        }
    }


    /**
     * Compares each task's formatted day with the previous task's day. A change starts a header
     * unless the sort type string equals DISTANCE's or PRIORITY's. A null or empty task list
     * leaves headers empty.
     */
    public void buildHeaders() {

        headers = new ArrayList<>();
        if (tasks != null && tasks.size() > 0) {
            String currentHeaderTime = "";
            for (MyTask task : tasks) {
                long currentStartTime = TaskUtils.updateStartTimeTime(task.getDueDate());
                String nextHeaderTime = DateUtils.format(new Date(currentStartTime), "d MMM yyyy");
                final HeaderData<MyTask> myTaskHeaderData = new HeaderData<>();
                myTaskHeaderData.setData(task);
                // The previous day starts as "", so under date sorts the first task always gets a
                // header.
                if (!nextHeaderTime.equalsIgnoreCase(currentHeaderTime)) {
                    if (sortType != null && (sortType.getSortType().equals(TaskSort.DISTANCE.getSortType())
                            || sortType.getSortType().equals(TaskSort.PRIORITY.getSortType()))) {
                        myTaskHeaderData.setHeader(false);
                    } else {
                        myTaskHeaderData.setHeader(true);
                        myTaskHeaderData.setHeaderValue(nextHeaderTime);
                    }
                } else {
                    myTaskHeaderData.setHeader(false);
                }
                headers.add(myTaskHeaderData);
                // Updated for every task, so consecutive tasks on the same day share a single
                // header.
                currentHeaderTime = nextHeaderTime;
            }
        }
    }

}
