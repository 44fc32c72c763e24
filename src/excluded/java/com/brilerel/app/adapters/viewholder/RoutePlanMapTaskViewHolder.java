/*
 * Fills one row of a route-plan list from a RouteNode, its MyTask and an optional Prospect: times,
 * name, type, address, phone, status, distance/ETA and the complete button. The adapter calls the
 * public bind methods separately: bind fills content and itself calls bindTaskTimes, bindStatus
 * and bindCompleteButton; bindNodeState sets the styling for the current node and the swipe
 * behaviour; bindDistanceAndEta fills the distance strip. All of them write to views found once by
 * ButterKnife in the constructor. Recycled rows keep whatever a branch does not overwrite, so each
 * branch sets visibility explicitly.
 */
package com.brilerel.app.adapters.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

import o.CommonUtils;
import o.FormatHelper;
import o.PhoneDialer;
import o.StringResources;
import o.TextDefaults;
import o.TextResources;

/**
 * RecyclerView holder whose fields are view references; it holds no model state of its own between
 * binds.
 */
public class RoutePlanMapTaskViewHolder extends RecyclerView.ViewHolder {
    /**
     * ButterKnife.bind in the constructor fills each field from the view id in its annotation.
     * Public fields are also reachable by code outside the holder, such as the adapter that
     * attaches listeners.
     */
    @BindView(R.id.ll_route_plan_task_main_layout)
    LinearLayout mRoutePlanTaskMainLayout;
    @BindView(R.id.view_task_separator)
    public View mTaskSeparatorView;
    @BindView(R.id.tv_task_appointee_name)
    TextView mTaskAppointeeNameTextView;
    @BindView(R.id.tv_task_time)
    public TextView mTaskTimeTextView;
    @BindView(R.id.tv_task_status)
    TextView mTaskStatusTextView;
    @BindView(R.id.view_task_status_indicator)
    DotView mTaskStatusIndicatorDotView;
    @BindView(R.id.tv_task_duration)
    TextView mTaskDurationTextView;
    @BindView(R.id.view_more_options_line_separator)
    View mMoreOptionsLineSeparator;
    @BindView(R.id.img_view_task_type)
    ImageView mTaskTypeImageView;
    @BindView(R.id.tv_task_type)
    TextView mTaskTypeTextView;
    @BindView(R.id.ll_route_plan_task_details)
    LinearLayout mRoutePlanContentMainLayout;
    @BindView(R.id.rl_route_plan_swipe_away_layout)
    public SwipeAbleLayout mRoutePlanSwipeAbleLayout;
    @BindView(R.id.tv_appointee_address)
    TextView mAppointeeAddressTextView;
    @BindView(R.id.tv_task_appointee_phone_number)
    TextView mTaskAppointeePhoneNumberTextView;
    @BindView(R.id.ll_phone_number_layout)
    LinearLayout mPhoneNumberLayout;
    @BindView(R.id.ll_call_direction_layout)
    public LinearLayout mCallDirectionLayout;
    @BindView(R.id.eta_distance_layout)
    LinearLayout mDistanceEtaLayout;
    @BindView(R.id.img_view_call)
    public ImageView mCallImageView;
    @BindView(R.id.img_view_directions)
    public ImageView mDirectionImageView;
    @BindView(R.id.btn_complete_task)
    public Button mCompleteTaskButton;
    @BindView(R.id.ll_task_buttons_layout)
    public LinearLayout mTaskActionButtonLayout;
    @BindView(R.id.ll_eta_distance_main_layout)
    public LinearLayout mDistanceEtaMainLayout;
    @BindView(R.id.btn_more_options)
    public Button mMoreOptionsButton;
    @BindView(R.id.img_view_close_panel)
    public ImageView mCloseTaskImageView;
    @BindView(R.id.tv_route_plan_task_serial_number)
    public TextView mSerialNumberTextView;
    @BindView(R.id.ll_current_node_layout)
    public LinearLayout mCurrentNodeLayout;
    @BindView(R.id.tv_current_node_time)
    TextView mCurrentNodeTimeTextView;
    @BindView(R.id.tv_distance)
    TextView mDistanceTextView;
    @BindView(R.id.view_separator)
    DotView mDistanceTimeSeparatorView;
    @BindView(R.id.tv_eta)
    TextView mETATextView;
    @BindView(R.id.tv_view_details)
    public TextView mViewTaskDetailsTextView;
    @BindView(R.id.tv_infeasible_status_message)
    TextView mInfeasibleNodeMessageTextView;
    public RoutePlanMapTaskViewHolder (@NonNull final View itemView) {
        super(itemView);
        // The binding must run here, before any bind method, because every bind method reads these
        // fields and they are null until ButterKnife assigns them.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Styles the row depending on whether the node is the current one, and wires swipe collapsing.
     * Apart from the separator, it writes through the holder argument, so callers pass the same
     * instance they call it on.
     */
    public void bindNodeState (Context context, RoutePlanMapTaskViewHolder holder, RouteNode currentNode, RoutePlanViewGeneratorFactory factory, boolean mIsAnimationEnabled, boolean isNotLastNode) {

        // Highlighted styling is used only when the node is current and animation is on. Otherwise
        // the else branch restores the normal look, which a recycled row needs after having shown
        // a current node.
        if (currentNode.isCurrentNode() && mIsAnimationEnabled) {
            holder.mCurrentNodeLayout.setVisibility(View.VISIBLE);
            holder.mRoutePlanSwipeAbleLayout.setBackgroundResource(R.drawable.current_node_route_plan_background);
            holder.mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(R.color.appThemeColorDarker));
            holder.mDistanceTextView.setTextColor(Color.WHITE);
            holder.mETATextView.setTextColor(Color.WHITE);
            holder.mDistanceTimeSeparatorView.setDotColor(Color.WHITE);
            // The current node gets top padding only (0, 10, 0, 0 dp), while the normal layout
            // uses 5 dp on every side.
            holder.mDistanceEtaLayout.setPadding(CommonUtils.dpToPx(0),CommonUtils.dpToPx(10),CommonUtils.dpToPx(0),CommonUtils.dpToPx(0));
        } else {
            holder.mCurrentNodeLayout.setVisibility(View.GONE);
            holder.mRoutePlanSwipeAbleLayout.setBackgroundResource(R.drawable.layout_border_corner_radius);
            holder.mDistanceEtaMainLayout.setBackgroundColor(context.getResources().getColor(R.color.eta_background_color));
            holder.mDistanceTextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.mETATextView.setTextColor(context.getResources().getColor(R.color.black));
            holder.mDistanceTimeSeparatorView.setDotColor(context.getResources().getColor(R.color.dark_grey));
            holder.mDistanceEtaLayout.setPadding(CommonUtils.dpToPx(5),CommonUtils.dpToPx(5),CommonUtils.dpToPx(5),CommonUtils.dpToPx(5));
        }
        // Unlike the other views here, the separator is set on this holder itself rather than on
        // the holder parameter.
        if (mIsAnimationEnabled) {
            mMoreOptionsLineSeparator.setVisibility(View.VISIBLE);
        } else {
            mMoreOptionsLineSeparator.setVisibility(View.GONE);
        }
        if (isNotLastNode) {
            // Swipe handling runs only for rows that are not last. The swipe animation is posted
            // only when a factory is given and the generator it returns for an empty MyTask
            // reports visible.
            if (factory!=null && factory.getGenerator(new MyTask()).isVisible()) {
                // The layout is passed as its own target with 100, and the row is then marked not
                // expanded.
                holder.mRoutePlanSwipeAbleLayout.postSwipeAnimation(holder.mRoutePlanSwipeAbleLayout, 100);
                holder.mRoutePlanSwipeAbleLayout.setViewExpanded (false);

            }
            // Tapping the content area closes an open swipe. The listener captures the holder
            // passed in.
            holder.mRoutePlanContentMainLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.mRoutePlanSwipeAbleLayout.closeSwipe();
                }
            });
        }
    }

    /**
     * Fills the row content from the task and the prospect. Task and prospect are handled
     * independently, so a null task still gets the phone layout and button logic below.
     */
    public void bind (Context context, RouteNode routeNode, MyTask task,
                      Prospect prospect) {
        if (task!=null) {
            // Time and duration text depend on the node type, not on the task.
            bindTaskTimes (context, routeNode, task);
            mTaskAppointeePhoneNumberTextView.setVisibility(View.VISIBLE);
            // The task time is formatted twice by FormatHelper, and the result is placed as a
            // single string in the current-node time label.
            mCurrentNodeTimeTextView.setText(String.format("%s", FormatHelper.format(FormatHelper.format(task.getTime()))));

            // The name is computed by getDisplayName (note, then title, then description) and
            // hidden when that yields empty or null.
            if (!TextUtils.isEmpty(getDisplayName(task))) {
                mTaskAppointeeNameTextView.setVisibility(View.VISIBLE);
                mTaskAppointeeNameTextView.setText(getDisplayName(task));
            } else {
                mTaskAppointeeNameTextView.setVisibility(View.GONE);
            }

            if (task.getType() != null && task.getType().getName() != null) {
                mTaskTypeTextView.setVisibility(View.VISIBLE);
                mTaskTypeTextView.setText(task.getType().getName());
            } else {
                mTaskTypeTextView.setVisibility(View.GONE);
            }

            if (task.getAddress()!=null) {
                mAppointeeAddressTextView.setVisibility(View.VISIBLE);
                mAppointeeAddressTextView.setText(task.getAddress());
            } else {
                // INVISIBLE, not GONE, so a missing address still keeps its space in the layout.
                mAppointeeAddressTextView.setVisibility(View.INVISIBLE);
            }

            // The separator color changes only when the type has a color that normalizes to a
            // non-empty string. Otherwise a recycled row keeps its previous separator color.
            if (task.getType()!=null && !TextUtils.isEmpty(task.getType().getColor())) {
                String color = FormatHelper.normalizeColor(context,task.getType().getColor());
                if (!TextUtils.isEmpty(color))
                    mTaskSeparatorView.setBackgroundColor(Color.parseColor(color));
            }

            // bindStatus reads the task from routeNode.getTask(), not from the task argument.
            bindStatus(context, routeNode);
        } else {
            // Without a task, the text fields are hidden. Times, status and the separator color
            // are left as they were.
            mTaskAppointeeNameTextView.setVisibility(View.GONE);
            mTaskTypeTextView.setVisibility(View.GONE);
            mAppointeeAddressTextView.setVisibility(View.GONE);
            mTaskAppointeePhoneNumberTextView.setVisibility(View.GONE);
        }
        // The phone layout starts hidden on every bind. It is shown below when the prospect has a phone number.
        mPhoneNumberLayout.setVisibility(View.GONE);
        // The listener is replaced on every bind, so a recycled row dials the prospect of its
        // current bind. A null prospect shows a toast instead of dialing.
        mPhoneNumberLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The context is captured from the bind call, and the click is ignored if it is
                // null.
                if(context == null){
                    return;
                }

                if (prospect!=null) {
                    PhoneDialer dialer = new PhoneDialer(context);
                    dialer.dial(prospect);
                } else {
                    Toast.makeText(context,
                            StringResources.getString(context,
                                    R.string.prospect_does_not_have_phone_number,
                                    TextResources.getDefaultText(context, TextDefaults.DEFAULT)),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The number is shown only for a non-null prospect with a non-empty phone. The click path
        // dials any non-null prospect, but it is reachable only while this layout is visible.
        if (prospect!=null && !TextUtils.isEmpty(prospect.getPhone())) {
            mTaskAppointeePhoneNumberTextView.setText(prospect.getPhone());
            mPhoneNumberLayout.setVisibility(View.VISIBLE);
        } else {
            mPhoneNumberLayout.setVisibility(View.GONE);
        }

        // The button state comes from the node's task status, independent of the task argument.
        bindCompleteButton(context, routeNode);
    }

    /**
     * Fills the distance and ETA labels. A node without distance data shows "0" and a zero
     * duration through the same format strings.
     */
    public void bindDistanceAndEta (Context context, RouteNode routeNode) {
        String distance = "0";
        long eta = 0L;
        if (routeNode.getDistance() != null) {
            // The distance value is formatted and then rounded to one decimal place before going
            // into the km string.
            distance = CommonUtils.roundValue(
                    FormatHelper.format(routeNode.getDistance().getValue()), 1);
            eta = routeNode.getDistance().getEta();
        }

        mDistanceTextView.setText(String.format(StringResources.getString(context, R.string.x_km),
                distance));
        mETATextView.setText(String.format(StringResources.getString(context, R.string.s_eta_part),
                FormatHelper.formatDuration(eta)));
    }


    /**
     * Chooses time and duration text by node type. Node types not listed leave both labels
     * unchanged.
     */
    private void bindTaskTimes (Context context, RouteNode routeNode, MyTask task) {
        switch (routeNode.getType()) {
            case APPOINTMENT:
                mTaskTimeTextView.setText(FormatHelper.format(routeNode.getStartTime()));

                // The cast applies to getDurationMillis before the division, and the result is in
                // seconds: 1,800,000 ms gives 1800, which formatMinutes then renders.
                int durationMillis = (int) routeNode.getDurationMillis()/1000;
                mTaskDurationTextView.setText(FormatHelper.formatMinutes(durationMillis));
                break;
            case NLA:
                mTaskTimeTextView.setText(FormatHelper.format(routeNode.getStartTime()));

                int durationMillis1 = (int) routeNode.getDurationMillis()/1000;
                mTaskDurationTextView.setText(FormatHelper.formatMinutes(durationMillis1));
                break;
            // To-do nodes show the task's date and time of day, then a relative duration measured
            // from now to the due date.
            case TODO:
                mTaskTimeTextView.setText(String.format("%s %s ", task.getDate(),
                        FormatHelper.formatTimeOfDay(task)));
                // The due date is first formatted to "yyyy-MM-dd HH:mm:ss", because formatRelative
                // takes that string together with the current Date.
                String formattedDate = CommonUtils.formatDate(task.getDueDate(), "yyyy-MM-dd HH:mm:ss");
                String diffInTime = CommonUtils.formatRelative(formattedDate, new Date());
                if (diffInTime != null && !diffInTime.equals("")) {
                    // Only the first two space-separated words of the relative text are kept. For
                    // example, "3 hours ago" becomes "3 hours", which is inserted into the for_s
                    // string. An empty or null result leaves the duration label unchanged.
                    String[] diffInTimeArray = diffInTime.split(" ");
                    mTaskDurationTextView.setText(String.format(StringResources.getString(context, R.string.for_s),
                            diffInTimeArray[0] + " " +
                                    diffInTimeArray[1]));
                }
                break;
        }
    }

    /**
     * Sets the status label, dot color and strike-through from the task, then lets the node's
     * infeasibility override the label. A null node changes nothing.
     */
    public void bindStatus(Context context, RouteNode routeNode) {
        if (routeNode!=null) {
            MyTask task = routeNode.getTask();
            if (task!=null) {
                // Resetting the paint flags to anti-alias only clears any strike-through left from
                // a previous bind, before the completed check may add it back.
                mTaskAppointeeNameTextView.setPaintFlags(Paint.ANTI_ALIAS_FLAG);
                // Completed takes precedence over cancelled, which takes precedence over started
                // or open. Only completed and cancelled show the status label, and only completed
                // strikes through the name.
                if (FormatHelper.isCompleted(task)) {
                    mTaskStatusTextView.setVisibility(View.VISIBLE);
                    mTaskStatusTextView.setText(StringResources.getString(context,
                            R.string.completed));
                    mTaskAppointeeNameTextView.setPaintFlags(mTaskAppointeeNameTextView.getPaintFlags()
                            | Paint.STRIKE_THRU_TEXT_FLAG);
                    mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.grey));
                } else if (FormatHelper.isCancelled(task)) {

                    mTaskStatusTextView.setVisibility(View.VISIBLE);
                    mTaskStatusTextView.setText(StringResources.getString(context,
                            R.string.cancelled));
                    mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.statusCancelled));
                } else {
                    // Active tasks show no label. Only the dot color distinguishes started from
                    // open.
                    if (FormatHelper.isStarted(task)) {
                        mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.status_started));
                    } else {
                        mTaskStatusIndicatorDotView.setDotColor(context.getResources().getColor(R.color.statusOpen));
                    }
                    mTaskStatusTextView.setVisibility(View.GONE);
                }
            }

            // The infeasibility check runs even when the node has no task. When it applies, it
            // replaces the label text and colors set above and shows the explanatory message.
            if (routeNode.getInfeasibleReason() == RouteNode.FeasibilityStatus.INFEASIBLE_CONFLICT) {
                mTaskStatusTextView.setText(StringResources.getString(context, R.string.infeasible));
                mTaskStatusTextView.setTextColor(context.getResources().getColor(R.color.record_failed));
                mTaskStatusTextView.setBackgroundColor(context.getResources().getColor(R.color.status_background_color));
                mTaskStatusTextView.setTypeface(null, Typeface.NORMAL);
                mTaskStatusTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setVisibility(View.VISIBLE);
                // The message string gets a color span and is then wrapped by buildColoredText,
                // which adds the "**" prefix in the status background color.
                mInfeasibleNodeMessageTextView.setText(buildColoredText(buildColoredString(StringResources.getString(context, R.string.route_empty_infeasible_meassage), context.getResources().getColor(R.color.home_tab_text_highlight_color)), context.getResources().getColor(R.color.status_background_color)), TextView.BufferType.SPANNABLE);
            } else if (routeNode.getInfeasibleReason() == RouteNode.FeasibilityStatus.INFEASIBLE_COMMUTE_TIME) {
                mTaskStatusTextView.setText(StringResources.getString(context, R.string.infeasible_commute_time));
                mTaskStatusTextView.setTextColor(context.getResources().getColor(R.color.record_failed));
                mTaskStatusTextView.setBackgroundColor(context.getResources().getColor(R.color.status_background_color));
                mTaskStatusTextView.setTypeface(null, Typeface.NORMAL);
                mTaskStatusTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setText(buildColoredText(buildColoredString(StringResources.getString(context, R.string.route_empty_infeasible_commute_time), context.getResources().getColor(R.color.home_tab_text_highlight_color)), context.getResources().getColor(R.color.status_background_color)), TextView.BufferType.SPANNABLE);
            } else  if (routeNode.getInfeasibleReason() == RouteNode.FeasibilityStatus.INFEASIBLE_LOCATION_PARSING_ERROR) {
                mTaskStatusTextView.setText(StringResources.getString(context, R.string.unreachable));
                mTaskStatusTextView.setTextColor(context.getResources().getColor(R.color.record_failed));
                mTaskStatusTextView.setBackgroundColor(context.getResources().getColor(R.color.status_background_color));
                mTaskStatusTextView.setTypeface(null, Typeface.NORMAL);
                mTaskStatusTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setVisibility(View.VISIBLE);
                mInfeasibleNodeMessageTextView.setText(buildColoredText(buildColoredString(StringResources.getString(context, R.string.route_plan_task_location_parsing_error), context.getResources().getColor(R.color.home_tab_text_highlight_color)), context.getResources().getColor(R.color.status_background_color)), TextView.BufferType.SPANNABLE);
            } else {
                // A feasible node hides the message. The status label keeps the text and colors
                // set by the task branch.
                mInfeasibleNodeMessageTextView.setVisibility(View.GONE);

            }
        }
    }

    // Prefixes the text with "**" and colors only that prefix.
    private SpannableStringBuilder buildColoredText(String text, int color) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("**");
        // start is taken after appending the prefix, so it equals 2, and the span covers indices 0
        // to 2, exactly the asterisks. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
        // taking the color.
        int start = ssb.length();
        ssb.append(text);
        ssb.setSpan(new ForegroundColorSpan(color), 0, start, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }

    /**
     * Builds a SpannableString with a foreground color over the whole text and appends it to a
     * builder. The return value is the builder's toString(), a plain String of the same
     * characters.
     */
    private String buildColoredString(String text, int colorCode) {

        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(text);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colorCode);
        spannableString.setSpan(
                foregroundColorSpan,
                0,
                spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        builder.append(spannableString);

        return builder.toString();
    }

    /**
     * Sets the button's label, background and enabled state from the node's task status. A null
     * node or status, or a status not listed, leaves the button as previously bound.
     */
    public void bindCompleteButton(Context context,RouteNode routeNode) {
        if (routeNode != null && routeNode.getTaskStatus() != null ) {
            switch (routeNode.getTaskStatus()) {
                case OPEN:
                    mCompleteTaskButton.setText(context.getResources().getString(R.string.complete));
                    mCompleteTaskButton.setBackgroundColor(context.getResources().getColor(R.color.home_tab_text_highlight_color));
                    // OPEN shows "complete" but disabled. READY, STARTED and ENDED are enabled,
                    // while COMPLETED and CANCELLED are disabled.
                    mCompleteTaskButton.setEnabled(false);
                    break;
                case READY:
                    mCompleteTaskButton.setText(context.getResources().getString(R.string.complete));
                    mCompleteTaskButton.setBackgroundColor(context.getResources().getColor(R.color.statusOpen));
                    mCompleteTaskButton.setEnabled(true);
                    break;
                case STARTED:
                    mCompleteTaskButton.setText(context.getResources().getString(R.string.in_progress));
                    mCompleteTaskButton.setBackgroundColor(context.getResources().getColor(R.color.status_started));
                    mCompleteTaskButton.setEnabled(true);
                    break;
                case ENDED:
                    mCompleteTaskButton.setText(context.getResources().getString(R.string.task_status_ended));
                    mCompleteTaskButton.setBackgroundColor(context.getResources().getColor(R.color.green_dark));
                    mCompleteTaskButton.setEnabled(true);
                    break;
                case COMPLETED:
                    mCompleteTaskButton.setText(context.getResources().getString(R.string.completed));
                    mCompleteTaskButton.setBackgroundColor(context.getResources().getColor(R.color.colorGreen));
                    mCompleteTaskButton.setEnabled(false);
                    break;
                case CANCELLED:
                    mCompleteTaskButton.setText(context.getResources().getString(R.string.cancelled));
                    mCompleteTaskButton.setBackgroundColor(context.getResources().getColor(R.color.home_tab_text_highlight_color));
                    mCompleteTaskButton.setEnabled(false);
                    break;
            }
        }
    }


    /**
     * Picks the row title: a non-empty note wins, then a non-empty title, and the description only
     * when both are empty. For example, note "" with title "Visit" gives "Visit". The title must
     * be non-null, because isEmpty is called on it.
     */
    private String getDisplayName(MyTask task) {
        String displayName;
        // This branch also parses the due-date string into millis and a Date, but displayName is
        // still the description.
        if (getTaskNote(task).isEmpty() && task.getTitle().isEmpty()) {
            long millis = FormatHelper.parseMillis(task.getDueDateString());
            Date date = new Date(millis);
            displayName = task.getDescription();
        }
        else if (!getTaskNote(task).isEmpty()) {
            displayName = getTaskNote(task);
        }
        else {
            displayName = task.getTitle();
        }
        return displayName;
    }

    /**
     * Maps a null note to "", so callers can call isEmpty and compare without null checks.
     */
    private String getTaskNote(MyTask task) {
        if (task.getNote() == null)
            return "";
        else
            return task.getNote();
    }
}
