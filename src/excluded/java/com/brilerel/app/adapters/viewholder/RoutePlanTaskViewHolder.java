/*
 * Fills one card of a route plan list from a RouteNode, its MyTask and a Prospect. The constructor
 * binds every view field with ButterKnife. applyStyle then picks the current-node or normal look
 * and wires swipe collapsing. bindTask calls bindStatus before filling time, appointee, type,
 * address and phone, and it sets the call actions. bindDistanceEta fills the distance and
 * travel-time row separately. Holders are reused for other rows, so most views get an explicit
 * VISIBLE or GONE in both branches, and any value left unset keeps what an earlier row wrote.
 */
package com.brilerel.app.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.routePlan.RouteNode;
import com.brilerel.app.routes.RoutePlanViewGeneratorFactory;
import com.brilerel.app.widget.DotView;
import com.brilerel.app.widget.SwipeAbleLayout;

import java.util.Date;

import util.Analytics;
import util.CallHelper;
import util.CallParams;
import util.CallSource;
import util.CommonUtils;
import util.StringResources;
import util.TimeFormatter;

/**
 * Fields marked public can be reached from outside this holder. The rest are only read and written
 * by the methods below.
 */
public class RoutePlanTaskViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_current_node)
    public LinearLayout mCurrentNodeLayout;
    @BindView(R.id.view_current_node_time_textview)
    TextView mCurrentNodeTimeTextView;

    @BindView(R.id.view_distance_eta)
    LinearLayout mDistanceEtaLayout;
    @BindView(R.id.view_task_serial_number_textview)
    public TextView mSerialNumberTextView;
    @BindView(R.id.view_task_time_textview)
    public TextView mTaskTimeTextView;
    @BindView(R.id.view_task_duration_textview)
    TextView mTaskDurationTextView;
    @BindView(R.id.view_task_type_iv)
    ImageView mTaskTypeImageView;
    @BindView(R.id.view_task_type_textview)
    TextView mTaskTypeTextView;
    @BindView(R.id.view_appointee_name_textview)
    TextView mTaskAppointeeNameTextView;
    @BindView(R.id.view_task_status_textview)
    TextView mTaskStatusTextView;
    @BindView(R.id.view_phone_number_layout)
    LinearLayout mPhoneNumberLayout;
    @BindView(R.id.view_address_layout)
    LinearLayout mAppointeeAddressLayout;
    @BindView(R.id.view_task_appointee_phone_number_textview)
    TextView mTaskAppointeePhoneNumberTextView;
    @BindView(R.id.view_appointee_address_textview)
    TextView mAppointeeAddressTextView;
    @BindView(R.id.view_task_separator)
    public View mTaskSeparatorView;
    @BindView(R.id.view_completed_task_button)
    public Button mCompleteTaskButton;
    @BindView(R.id.view_task_action_button_layout)
    public LinearLayout mTaskActionButtonLayout;
    @BindView(R.id.view_call_direction)
    public LinearLayout mCallDirectionLayout;
    @BindView(R.id.view_more_options)
    public Button mMoreOptionsButton;
    @BindView(R.id.view_direction_imageview)
    public ImageView mDirectionImageView;
    @BindView(R.id.view_call_imageview)
    public ImageView mCallImageView;
    @BindView(R.id.view_distance_textview)
    TextView mDistanceTextView;
    @BindView(R.id.view_eta_textview)
    TextView mETATextView;
    @BindView(R.id.view_task_status_indicator)
    DotView mTaskStatusIndicatorDotView;
    @BindView(R.id.view_distance_time_separator)
    DotView mDistanceTimeSeparatorView;
    @BindView(R.id.view_infeasible_node_message_textview)
    TextView mInfeasibleNodeMessageTextView;
    @BindView(R.id.view_route_plan_swipe_able_layout)
    public SwipeAbleLayout mRoutePlanSwipeAbleLayout;
    @BindView(R.id.view_distance_eta_main_layout)
    public LinearLayout mDistanceEtaMainLayout;
    @BindView(R.id.view_route_plan_content_main_layout)
    LinearLayout mRoutePlanContentMainLayout;
    @BindView(R.id.view_task_view_details_textview)
    public TextView mViewTaskDetailsTextView;
    @BindView(R.id.view_close_task)
    public ImageView mCloseTaskImageView;
    @BindView(R.id.view_route_plan_task_main_layout)
    LinearLayout mRoutePlanTaskMainLayout;

    public RoutePlanTaskViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field from itemView. Any bind or style method called before this
        // would find null fields.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Styling takes two steps that are chosen independently: the colour scheme, then the swipe
     * setup. The current-node look needs both the node's own flag and the caller's isCurrentTask
     * to be true. If either is false, for example a node marked current while isCurrentTask is
     * false, the row gets the grey background, table text colour and five units of padding on
     * every side. The views touched are those of the holder argument, not necessarily this
     * instance.
     */
    public void applyStyle(Context context, RoutePlanTaskViewHolder holder, RouteNode node, RoutePlanViewGeneratorFactory viewGeneratorFactory, boolean isCurrentTask, boolean supportSwipe) {
        if(node.isCurrent() && isCurrentTask){

            holder.mCurrentNodeLayout.setVisibility(View.VISIBLE);

            holder.mRoutePlanSwipeAbleLayout.setBackgroundResource(R.drawable.view_route_plan_swipe_bg_on_current_node);
            holder.mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(R.color.dark_green));
            holder.mDistanceTextView.setTextColor(Color.WHITE);
            holder.mETATextView.setTextColor(Color.WHITE);
            holder.mDistanceTimeSeparatorView.setDotColor(Color.WHITE);
            // Only top padding is applied in the current-node look, while the other branch pads
            // all four sides evenly. Both branches set padding so that a reused row never keeps
            // the other scheme's spacing.
            holder.mDistanceEtaLayout.setPadding(CommonUtils.dp(0), CommonUtils.dp(10), CommonUtils.dp(0), CommonUtils.dp(0));
        }
        else{

            holder.mCurrentNodeLayout.setVisibility(View.GONE);

            holder.mRoutePlanSwipeAbleLayout.setBackgroundResource(R.drawable.view_route_plan_swipe_bg);
            holder.mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(R.color.color_e8e7e8));
            holder.mDistanceTextView.setTextColor(context.getResources().getColor(R.color.table_text_color));
            holder.mETATextView.setTextColor(context.getResources().getColor(R.color.table_text_color));
            holder.mDistanceTimeSeparatorView.setDotColor(context.getResources().getColor(R.color.color_888d9f));
            holder.mDistanceEtaLayout.setPadding(CommonUtils.dp(5), CommonUtils.dp(5), CommonUtils.dp(5), CommonUtils.dp(5));
        }

        if(supportSwipe){

            if(viewGeneratorFactory != null) {

                // The swipe layout is animated and marked not expanded only when a factory exists
                // and the generator it makes for a new, empty MyTask reports valid. Otherwise the
                // expanded state is left as it was.
                if(viewGeneratorFactory.createGenerator(new MyTask()).isValid()){

                    holder.mRoutePlanSwipeAbleLayout.animateTo(holder.mRoutePlanSwipeAbleLayout, 100);
                    holder.mRoutePlanSwipeAbleLayout.setViewExpanded(false);
                }
            }

            // Tapping the card body collapses the swipe layout. This listener is attached only
            // when supportSwipe is true; a reused row with swipe off keeps any listener attached
            // earlier.
            holder.mRoutePlanContentMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    holder.mRoutePlanSwipeAbleLayout.collapse();
                }
            });

        }


    }
    /**
     * Status is bound first from the node's own task, which can differ from the task argument. The
     * task-specific fields follow, and then the prospect drives the phone row and both call
     * actions. A null task hides the name, type, address and phone text, but the phone row itself
     * still depends only on the prospect.
     */
    public void bindTask(final Context context, RouteNode node, MyTask task, final Prospect prospect) {

        //Bind mTaskStatusTextView wtih status of each task
        bindStatus(context, node);

        if (task != null) {

            bindTimeAndDuration(context, node, task);
            // This makes the phone text visible, but whether the user sees it is decided below by
            // the enclosing phone layout, based on the prospect's phone.
            mTaskAppointeePhoneNumberTextView.setVisibility(View.VISIBLE);

            // Converts to a date first, then back to a string
            mCurrentNodeTimeTextView.setText(String.format("%s", TimeFormatter.formatTimestamp(TimeFormatter.toMillis(task.getStartTime()))));

            // The name is shown only when at least one of full name, name or display name gives a
            // non-empty string. getAppointeeName is evaluated twice here, once for the check and
            // once for the text.
            if(!TextUtils.isEmpty(getAppointeeName(task))) {
                mTaskAppointeeNameTextView.setVisibility(View.VISIBLE);
                mTaskAppointeeNameTextView.setText(getAppointeeName(task));
            }
            else{
                mTaskAppointeeNameTextView.setVisibility(View.GONE);
            }

            if (task.getStatus() != null && task.getStatus().getName() != null) {
                mTaskTypeTextView.setVisibility(View.VISIBLE);
                mTaskTypeTextView.setText(task.getStatus().getName());
            } else {
                mTaskTypeTextView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(task.getAddress())) {

                mAppointeeAddressTextView.setVisibility(View.VISIBLE);
                mAppointeeAddressLayout.setVisibility(View.VISIBLE);
                mAppointeeAddressTextView.setText(task.getAddress());

            } else {

                mAppointeeAddressTextView.setVisibility(View.GONE);
                mAppointeeAddressLayout.setVisibility(View.GONE);
            }

            // The separator is recoloured only when the status has a colour and resolveColor
            // returns a non-empty string; otherwise it keeps its previous colour. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            if ((task.getStatus() != null) && !TextUtils.isEmpty(task.getStatus().getColorHex())) {
                String finalColor = TimeFormatter.resolveColor(context,task.getStatus().getColorHex());
                if (!TextUtils.isEmpty(finalColor)) {
                    mTaskSeparatorView.setBackgroundColor(Color.parseColor(finalColor));
                }
            }
        } else {
            mTaskAppointeeNameTextView.setVisibility(View.GONE);
            mTaskTypeTextView.setVisibility(View.GONE);
            mAppointeeAddressTextView.setVisibility(View.GONE);
            mTaskAppointeePhoneNumberTextView.setVisibility(View.GONE);
            mAppointeeAddressLayout.setVisibility(View.GONE);
        }

        // The listener is set whether or not the phone row is visible. The context check inside it
        // returns early without starting a call.
        mPhoneNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (context == null)
                    return;

                CallHelper callHelper = new CallHelper(context);
                CallParams callParams = new CallParams();
                callParams.setSource(CallSource.DAY_PLAN);
                callHelper.startCall(prospect, false, false, callParams);
            }
        });


        if (prospect != null && !TextUtils.isEmpty(prospect.getPhone())) {
            mPhoneNumberLayout.setVisibility(View.VISIBLE);
            mTaskAppointeePhoneNumberTextView.setText(prospect.getPhone());
        } else {
            mPhoneNumberLayout.setVisibility(View.GONE);
        }

        // The call button lives inside the swipe layout and is looked up by id rather than bound.
        // The analytics event is recorded before the context check, so it is logged even when no
        // call is started.
        mRoutePlanSwipeAbleLayout.findViewById(R.id.view_call_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.getInstance().trackEvent("dayplan_taskCard_call_swipe", "");
                if (context == null)
                    return;

                CallHelper callHelper = new CallHelper(context);
                CallParams callParams = new CallParams();
                callParams.setSource(CallSource.DAY_PLAN);
                callHelper.startCall(prospect, false, false, callParams);
            }
        });


    }

    /**
     * Without a distance on the node, the row shows the literal "0" for distance and formats a
     * zero duration for the ETA. Otherwise the converted distance is rounded to one place, so a
     * converted 3.46 would presumably show as 3.5.
     */
    public void bindDistanceEta(Context context, RouteNode node) {

        String formattedDistance = "0";
        long formattedDurationInMin = 0;

        if (node.getDistance() != null) {

            formattedDistance = CommonUtils.roundTo(TimeFormatter.convertDistance(node.getDistance().getValue()), 1);
            // The value read here is in milliseconds and is passed to formatMillis as is.
            formattedDurationInMin = node.getDistance().getDurationMillis();
        }

        mDistanceTextView.setText(String.format(StringResources.getString(context, R.string.distance_str), formattedDistance));
        mETATextView.setText(String.format(StringResources.getString(context, R.string.eta), TimeFormatter.formatMillis(formattedDurationInMin)));

    }

    /**
     * The task's type decides how the time line and the duration line are written. Types without a
     * case leave both texts as an earlier binding left them.
     */
    private void bindTimeAndDuration(Context context, RouteNode node, MyTask task){
        switch (node.getType()) {
            case NLA:
                mTaskTimeTextView.setText(TimeFormatter.formatTimestamp(node.getStartTime()));
                // The duration is converted from milliseconds to whole seconds by integer
                // division, for example 1,800,000 ms becomes 1800 s and 1,999 ms becomes 1 s.
                int appointmentDurationInSeconds = (int)node.getDuration()/1000;
                mTaskDurationTextView.setText(TimeFormatter.formatDuration(appointmentDurationInSeconds));
                break;
            case TODO:
                mTaskTimeTextView.setText(String.format("%s %s ", task.getTitle(), TimeFormatter.formatTaskTime(task)));
                Date startDate = CommonUtils.parse(task.getStartDate(), "yyyy-MM-dd HH:mm:ss");
                Date nowDate = new Date();
                // The formatted gap between the task's start date and now is cut down to its first
                // two space-separated words. For example, "2 days 3 hours" would display as "2
                // days" inside the due string. An empty or null result leaves the duration text
                // unchanged.
                String taskDuration = CommonUtils.format(startDate, nowDate);

                if (taskDuration != null && !taskDuration.equals("")) {
                    String[] durationArray = taskDuration.split(" ");
                    mTaskDurationTextView.setText(String.format(StringResources.getString(context, R.string.due_cap_str), durationArray[0] + " " + durationArray[1]));
                }
                break;
            case APPOINTMENT:
                mTaskTimeTextView.setText(TimeFormatter.formatTimestamp(node.getStartTime()));
                appointmentDurationInSeconds = (int)node.getDuration()/1000;
                mTaskDurationTextView.setText(TimeFormatter.formatDuration(appointmentDurationInSeconds));
                break;
            default:
                break;
        }
    }

    /**
     * The completed, overdue or scheduled state is set first. An infeasibility case then
     * overwrites the status text and forces it visible, so an infeasibility label always wins over
     * completed or overdue. A null node changes nothing.
     */
    public void bindStatus(Context context, RouteNode node) {

        if(node != null){

            MyTask task = node.getTask();

            if(task != null) {

                // Resetting the flags to anti-alias only removes any strike-through left by a
                // completed task bound earlier to this reused holder.
                mTaskAppointeeNameTextView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);

                if (TimeFormatter.isCompleted(task)) {

                    mTaskStatusTextView.setVisibility(View.VISIBLE);
                    mTaskStatusTextView.setText(StringResources.getString(context, R.string.completed));
                    mTaskAppointeeNameTextView.setPaintFlags(mTaskAppointeeNameTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.green));

                } else if (TimeFormatter.isOverdue(task)) {

                    mTaskStatusTextView.setVisibility(View.VISIBLE);
                    mTaskStatusTextView.setText(StringResources.getString(context, R.string.overdue));
                    mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.red));

                } else {

                    // Neither completed nor overdue: only the dot colour differs between scheduled
                    // and other tasks, and the status text is hidden.
                    if (TimeFormatter.isScheduled(task)) {
                        mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.color_32bf84));
                    } else {
                        mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.color_5b9de7));
                    }

                    mTaskStatusTextView.setVisibility(View.GONE);
                }
            }

            // The three infeasibility cases differ only in label and message. Each one shows both
            // the status label and the explanatory message; with no infeasibility, only the
            // message is hidden.
            if(node.getInfeasibility() == RouteNode.Infeasibility.INFEASIBLE_CONFLICT){

                mTaskStatusTextView.setText(StringResources.getString(context, R.string.conflicting));
                mTaskStatusTextView.setTextColor(context.getResources().getColor(R.color.color_E83358));
                mTaskStatusTextView.setBackgroundColor(context.getResources().getColor(R.color.color_16e83358));
                mTaskStatusTextView.setTypeface(null, Typeface.NORMAL);
                mTaskStatusTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setVisibility(View.VISIBLE);
                // The message text carries its own grey span, and makeBoldSpan then puts a
                // coloured marker in front of it.
                mInfeasibleNodeMessageTextView.setText(makeBoldSpan(colorText(StringResources.getString(context, R.string.conflict_message), context.getResources().getColor(R.color.color_707485)), context.getResources().getColor(R.color.color_16e83358)), TextView.BufferType.SPANNABLE);
            }
            else if(node.getInfeasibility() == RouteNode.Infeasibility.INFEASIBLE_COMMUTE_TIME) {

                mTaskStatusTextView.setText(StringResources.getString(context, R.string.infeasible));
                mTaskStatusTextView.setTextColor(context.getResources().getColor(R.color.color_E83358));
                mTaskStatusTextView.setBackgroundColor(context.getResources().getColor(R.color.color_16e83358));
                mTaskStatusTextView.setTypeface(null, Typeface.NORMAL);
                mTaskStatusTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setText(makeBoldSpan(colorText(StringResources.getString(context, R.string.infeasibility_message), context.getResources().getColor(R.color.color_707485)), context.getResources().getColor(R.color.color_16e83358)), TextView.BufferType.SPANNABLE);
            }
            else if(node.getInfeasibility() == RouteNode.Infeasibility.INFEASIBLE_LOCATION_PARSING_ERROR) {

                mTaskStatusTextView.setText(StringResources.getString(context, R.string.location_error));
                mTaskStatusTextView.setTextColor(context.getResources().getColor(R.color.color_E83358));
                mTaskStatusTextView.setBackgroundColor(context.getResources().getColor(R.color.color_16e83358));
                mTaskStatusTextView.setTypeface(null, Typeface.NORMAL);
                mTaskStatusTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setText(makeBoldSpan(colorText(StringResources.getString(context, R.string.location_error_message), context.getResources().getColor(R.color.color_707485)), context.getResources().getColor(R.color.color_16e83358)), TextView.BufferType.SPANNABLE);
            } else {
                mInfeasibleNodeMessageTextView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * A two-character marker is placed before pString, and pColor is applied only to that marker,
     * at indices 0 to 2. With pString "Overlap", the result is "**Overlap": the first two
     * characters are in pColor and the rest keep whatever spans pString already had.
     */
    private SpannableStringBuilder makeBoldSpan(CharSequence pString, int pColor)
    {
        SpannableStringBuilder lSSBuilder = new SpannableStringBuilder();
        lSSBuilder.append("**");
        int lBeginSpan = lSSBuilder.length();
        lSSBuilder.append(pString);
        lSSBuilder.setSpan(new ForegroundColorSpan(pColor), 0, lBeginSpan,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return lSSBuilder;

    }

    /**
     * The whole of pString is wrapped in a single foreground colour span, then copied into a
     * builder so that the caller can append more text.
     */
    private CharSequence colorText(String pString, int pColor) {
        SpannableStringBuilder lSSBuilder = new SpannableStringBuilder();
        SpannableString lSpanStart = new SpannableString(pString);
        lSpanStart.setSpan(new ForegroundColorSpan(pColor), 0, lSpanStart.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lSSBuilder.append(lSpanStart);
        return lSSBuilder;
    }

    /**
     * The choice follows a fixed priority: a non-empty full name first, then the name, and the
     * display name only when both are empty. For example, a null full name with the name "Site B"
     * returns "Site B". The due-date values computed in the first branch do not affect the result.
     */
    private String getAppointeeName(MyTask task){
        String finalString = "";
        if (safeString(task).isEmpty() && task.getName().isEmpty()) {
            long dueDate = TimeFormatter.toMillis(task.getDueDate());
            Date taskDate = new Date(dueDate);
            finalString = task.getDisplayName();
        } else {
            if (!safeString(task).isEmpty()) {
                finalString = safeString(task);
            } else {
                finalString = task.getName();
            }
        }

        return finalString;
    }

    /**
     * A null full name becomes an empty string, so callers can test isEmpty() without checking for
     * null.
     */
    private String safeString(MyTask myTask) {
        if (myTask.getFullName() == null) {
            return "";
        } else {
            return myTask.getFullName();
        }
    }


}
