/*
 * Shows a RoutePlan's nodes as a RecyclerView list. getItemViewType maps each node's type to an
 * integer, and onCreateViewHolder turns that integer into a holder whose layout comes from the
 * plan factory's list view generator. onBindViewHolder then casts the holder back by the same node
 * type and fills it through the bind helpers. Clicks on task cards and the end button go to a
 * DayPlanActivity reached through the fragment, while the edit controls open a dialog on the
 * DialogHost. All of these share the routePlan field, which may be null, making the list empty;
 * setRoutePlan replaces it and redraws every row.
 */
package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.DayPlanActivity;
import com.brilerel.app.R;
import com.brilerel.app.adapters.viewholder.RoutePlanNotFoundViewHolder;
import com.brilerel.app.adapters.viewholder.RoutePlanStartEndViewHolder;
import com.brilerel.app.adapters.viewholder.RoutePlanSuggestedTaskViewHolder;
import com.brilerel.app.adapters.viewholder.RoutePlanTaskViewHolder;
import com.brilerel.app.fragments.EditRoutePlanDialogFragment;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.RoutePlan;
import com.brilerel.app.models.routePlan.RouteNode;
import com.brilerel.app.models.routePlan.RoutePlanStartEndInfo;
import com.brilerel.app.routes.RoutePlanViewGeneratorFactory;
import com.brilerel.app.routes.RoutePlanner;
import com.brilerel.app.taskv2.details.TaskDetailsActivityV2;

public class RoutePlanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Never set by the constructor; each click handler resolves it from fragment.getActivity() on
     * first need and keeps it from then on.
     */
    private Activity activity;
    /**
     * Host for the edit dialog; when it is null, showEditRoutePlanDialog returns without showing
     * anything.
     */
    private DialogHost listener;
    private RoutePlan routePlan;
    private Fragment fragment;

    /**
     * The plan may be null here; every adapter method checks for that before reading nodes.
     */
    public RoutePlanListAdapter(Context context, RoutePlan routePlan, DialogHost EditRoutePlanDialogFragment ,Fragment fragment, boolean isCalendarView) {
        this.context = context;
        this.routePlan = routePlan;
        this.listener = EditRoutePlanDialogFragment;
        this.fragment = fragment;
    }

    /**
     * notifyDataSetChanged is used because the whole node list may differ, so the item count and
     * the view type of every row are read again.
     */
    public void setRoutePlan(RoutePlan routePlan) {
        this.routePlan = routePlan;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemCount returns 0 in this same case.
        if (routePlan == null) {
            return null;
        }

        // A blank MyTask is only used to pick the generator, which then supplies the layout id for
        // every row type.
        RoutePlanViewGeneratorFactory factory = routePlan.getFactory();
        RoutePlanViewGenerator viewGenerator = factory.getViewGenerator(new MyTask());

        // Only the list generator provides the layouts for these view types
        if (factory == null || !(viewGenerator instanceof RoutePlanListViewGenerator)) {
            return null;
        }

        // Types follow getItemViewType. Type 0 is the not-found row, and types 1 and 6 (start and
        // end) share the start/end layout. Type 2 is the suggested task, while 3, 4 and 5
        // (appointment, to-do and NLA) share the task layout and holder class. Any other value,
        // such as -1, falls through to null.
        switch (viewType) {
            case 0 : {
                View routePlanNotFoundView = LayoutInflater.from(parent.getContext()).inflate(viewGenerator.getNotFoundLayoutId(), parent, false);
                return new RoutePlanNotFoundViewHolder(routePlanNotFoundView);
            }
            case 1 : {
                View routePlanStartEndView = LayoutInflater.from(parent.getContext()).inflate(viewGenerator.getStartEndLayoutId(), parent, false);
                return new RoutePlanStartEndViewHolder(routePlanStartEndView);
            }

            case 2 : {
                View suggestTaskView = LayoutInflater.from(parent.getContext()).inflate(viewGenerator.getSuggestedTaskLayoutId(), parent, false);
                return new RoutePlanSuggestedTaskViewHolder(suggestTaskView);
            }

            case 3 : {
                View appointmentView = LayoutInflater.from(parent.getContext()).inflate(viewGenerator.getTaskLayoutId(), parent, false);
                return new RoutePlanTaskViewHolder(appointmentView);
            }
            case 4 : {
                View appointmentView = LayoutInflater.from(parent.getContext()).inflate(viewGenerator.getTaskLayoutId(), parent, false);
                return new RoutePlanTaskViewHolder(appointmentView);
            }
            case 5 : {
                View appointmentView = LayoutInflater.from(parent.getContext()).inflate(viewGenerator.getTaskLayoutId(), parent, false);
                return new RoutePlanTaskViewHolder(appointmentView);
            }
            case 6: {
                View routePlanStartEndView = LayoutInflater.from(parent.getContext()).inflate(viewGenerator.getStartEndLayoutId(), parent, false);
                return new RoutePlanStartEndViewHolder(routePlanStartEndView);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {

        if (routePlan == null) {
            return;
        }

        // A null node is skipped, so a recycled holder keeps whatever it showed before.
        final RouteNode routeNode = routePlan.getNodes().get(position);

        if (routeNode == null) {
            return;
        }

        // Rows are bound by the node's own type, not by the view type. Each cast below holds
        // because getItemViewType mapped the same node type to the matching holder class.
        switch (routeNode.getNodeType()) {
            case NO_ROUTE_PLAN : {
                RoutePlanNotFoundViewHolder routePlanNotFoundViewHolder = (RoutePlanNotFoundViewHolder) holder;
                routePlanNotFoundViewHolder.mRoutePlanNotFoundTextView.setText(context.getString(R.string.is_something_important_brilerel_day_plan));
                // The generate button is hidden, but it still gets a listener that opens the edit
                // dialog.
                routePlanNotFoundViewHolder.mGenerateRoutePlanButton.setVisibility(View.GONE);
                routePlanNotFoundViewHolder.mGenerateRoutePlanButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showEditRoutePlanDialog();
                    }
                });
                break;
            }
            case START: {
                RoutePlanStartEndViewHolder startNodeViewHolder = (RoutePlanStartEndViewHolder) holder;
                bindStartEnd(startNodeViewHolder, routeNode,  routePlan.getParameters());
                break;
            }

            case SUGGESTEDTASK: {
                RoutePlanSuggestedTaskViewHolder routePlanSuggestedTaskViewHolder = (RoutePlanSuggestedTaskViewHolder) holder;
                bindSuggestedTask(routePlanSuggestedTaskViewHolder);
                break;
            }

            case APPOINTMENT: {
                final RoutePlanTaskViewHolder appointmentTaskViewHolder = (RoutePlanTaskViewHolder) holder;
                // The serial number is the holder's current adapter position; for example, a node
                // at index 4 shows "4".
                bindAppointment(appointmentTaskViewHolder, routeNode, holder.getAdapterPosition());
                break;
            }

            case TODO: {
                final RoutePlanTaskViewHolder todoTaskViewHolder = (RoutePlanTaskViewHolder) holder;
                bindTodo(todoTaskViewHolder, routeNode, holder.getAdapterPosition());
                break;
            }

            // NLA nodes reuse the appointment binding, so they get a visible separator and always
            // bind extra info, unlike to-do rows.
            case NLA:
                final RoutePlanTaskViewHolder todoTaskViewHolder = (RoutePlanTaskViewHolder) holder;
                bindAppointment(todoTaskViewHolder, routeNode, holder.getAdapterPosition());
                break;
            case End: {
                RoutePlanStartEndViewHolder startNodeViewHolder = (RoutePlanStartEndViewHolder) holder;
                bindEndNode(startNodeViewHolder, routeNode, routePlan.getParameters());
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, a plan with a start node, two task nodes and an end node gives 4 rows.
        if (routePlan == null) {
            return 0;
        }

        return routePlan.getNodes().size();
    }

    @Override
    public int getItemViewType(int position) {

        // -1 matches no case in onCreateViewHolder, which then returns null. A node whose type is
        // null gets the same result.
        if (routePlan == null) {
            return -1;
        }

        final RouteNode node = routePlan.getNodes().get(position);
        if (node.getNodeType() == null) {
            return -1;
        }

        switch (node.getNodeType()) {
            case NO_ROUTE_PLAN:
                return 0;
            case START:
                return 1;
            case SUGGESTEDTASK:
                return 2;
            case APPOINTMENT:
                return 3;
            case TODO:
                return 4;
            case NLA:
                return 5;
            case End:
                return 6;
        }
        return -1;
    }

    /**
     * Fills the start row from the plan's parameters and its generated flag; tapping the edit icon
     * opens the edit dialog.
     */
    private void bindStartEnd(RoutePlanStartEndViewHolder startEndViewHolder, RouteNode node, RoutePlanner.RoutePlannerParameters routePlannerParameters) {
        startEndViewHolder.bindStart(context, routePlannerParameters, routePlan.isRouteGenerated());

        startEndViewHolder.mEditStartRoutePlanImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEditRoutePlanDialog();
                }
            });
    }

    /**
     * Binds an appointment or NLA card. It hides the action buttons, shows the position as serial
     * number and draws the separator. The holder then fills general, extra and task/prospect info,
     * and finally the arrow, more menu, close and details taps are wired up.
     */
    private void bindAppointment(final RoutePlanTaskViewHolder appointmentViewHolder, final RouteNode routeNode, int adapterPosition) {
        appointmentViewHolder.mTaskActionButtonLayout.setVisibility(View.GONE);
        appointmentViewHolder.mSerialNumberTextView.setText(String.valueOf(adapterPosition));
        appointmentViewHolder.mTaskSeparatorView.setVisibility(View.VISIBLE);
        appointmentViewHolder.bind(context, appointmentViewHolder, routeNode, routePlan.getFactory(), routePlan.isRouteGenerated(), false);

        appointmentViewHolder.bindExtraInfo(context, routeNode);

        final MyTask task = routeNode.getTask();
        Prospect prospect = routeNode.getProspect();
        appointmentViewHolder.bindTaskInfo(context, routeNode, task, prospect);

        appointmentViewHolder.mRoutePlanSwipeAbleLayout.findViewById(R.id.arrowView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onArrowClicked(routeNode);
            }
        });

        appointmentViewHolder.mRoutePlanSwipeAbleLayout.findViewById(R.id.moreMenuLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreMenuClicked(routeNode, context);
            }
        });

        // The close icon is hidden, yet its listener is still set to close the task through
        // DayPlanActivity.
        appointmentViewHolder.mCloseTaskImageView.setVisibility(View.GONE);
        appointmentViewHolder.mCloseTaskImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseTaskClicked(routeNode, context);
            }
        });

        appointmentViewHolder.mViewTaskDetailsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is tracked before the connectivity check, so taps made while offline
                // are counted too.
                EventTracker.getInstance().trackEvent("dayplan_taskCard_View_Full_Task_Details_click", "");

                // While offline, only a toast is shown. Otherwise the task details screen is
                // started for result with request code 1, marked as a visited node with its
                // complete button hidden.
                if (context != null && !NetworkStatus.isConnected(context)) {
                    Toast.makeText(context, context.getString(R.string.internet_connection_request), Toast.LENGTH_SHORT).show();
                } else {
                    // If the fragment has no activity yet, activity stays null and nothing is
                    // started.
                    if (activity == null) {
                        activity = fragment.getActivity();
                    }
                    Intent intent = new Intent(context, TaskDetailsActivityV2.class);
                    intent.putExtra("intent_extra_task", routeNode.getTask());
                    intent.putExtra("intent_visited_node", true);
                    intent.putExtra("intent_hide_complete_button",true);
                    if (activity != null) {
                        activity.startActivityForResult(intent, 1);
                    }
                }
            }
        });
    }

    /**
     * Works like bindAppointment but for to-do cards. The separator is INVISIBLE, so it keeps its
     * space without being drawn. Extra info is bound only when the node has some.
     */
    private void bindTodo(final RoutePlanTaskViewHolder todoTaskViewHolder, final RouteNode routeNode, int serialNumber) {
        todoTaskViewHolder.mTaskActionButtonLayout.setVisibility(View.GONE);
        todoTaskViewHolder.mSerialNumberTextView.setText(String.valueOf(serialNumber));
        todoTaskViewHolder.mTaskSeparatorView.setVisibility(View.INVISIBLE);
        todoTaskViewHolder.bind(context, todoTaskViewHolder, routeNode, routePlan.getFactory(), routePlan.isRouteGenerated(), false);

        if (routeNode.getExtraInfo() != null) {
            todoTaskViewHolder.bindExtraInfo(context, routeNode);
        }

        final MyTask task = routeNode.getTask();
        Prospect prospect = routeNode.getProspect();
        todoTaskViewHolder.bindTaskInfo(context, routeNode, task, prospect);

        todoTaskViewHolder.mRoutePlanSwipeAbleLayout.findViewById(R.id.arrowView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onArrowClicked(routeNode);
            }
        });

        todoTaskViewHolder.mRoutePlanSwipeAbleLayout.findViewById(R.id.moreMenuLayout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMoreMenuClicked(routeNode, context);
            }
        });

        todoTaskViewHolder.mCloseTaskImageView.setVisibility(View.GONE);
        todoTaskViewHolder.mCloseTaskImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseTaskClicked(routeNode, context);
            }
        });

        // Unlike the appointment card, this handler sends no tracking event; it writes only a
        // debug log line.
        todoTaskViewHolder.mViewTaskDetailsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppLog.debug("TESTINGG", "RoutePlanListAdapter2");
                if (context != null && !NetworkStatus.isConnected(context)) {
                    Toast.makeText(context, context.getString(R.string.internet_connection_request), Toast.LENGTH_SHORT).show();
                } else {
                    if (activity == null) {
                        activity = fragment.getActivity();
                    }

                    Intent intent = new Intent(context, TaskDetailsActivityV2.class);
                    intent.putExtra("intent_extra_task", routeNode.getTask());
                    intent.putExtra("intent_visited_node", true);
                    intent.putExtra("intent_hide_complete_button",true);
                    if (activity != null) {
                        activity.startActivityForResult(intent, 1);
                    }
                }
            }
        });
    }

    private void bindSuggestedTask(RoutePlanSuggestedTaskViewHolder routePlanSuggestedTaskViewHolder) {
    }

    /**
     * Returns early without a fragment, since the activity is taken from it. The resolved activity
     * is cast to DayPlanActivity to close the node's task.
     */
    private void onCloseTaskClicked(RouteNode node, Context context) {
        if (fragment == null) {
            return;
        }
        if(activity == null){
            activity = fragment.getActivity();
        }
        ((DayPlanActivity)activity).closeTask(node, context);
    }

    /**
     * Tracks the swipe menu tap, then either shows the offline toast or asks DayPlanActivity for
     * the node's more options. Any other activity type is ignored.
     */
    private void onMoreMenuClicked(RouteNode node, Context context) {
        EventTracker.getInstance().trackEvent("dayplan_taskCard_more_swipe", "");
        if (context != null && !NetworkStatus.isConnected(context)) {
            Toast.makeText(context, context.getString(R.string.internet_connection_request), Toast.LENGTH_SHORT).show();
        } else {
            if(activity == null){
                activity = fragment.getActivity();
            }
            if(activity instanceof DayPlanActivity)
                ((DayPlanActivity)activity).showMoreOptions(node, context);
        }
    }

    /**
     * Opens the node through DayPlanActivity without a connectivity check, unlike the more menu
     * and details handlers.
     */
    private void onArrowClicked(RouteNode node) {
        if(activity == null){
            activity = fragment.getActivity();
        }
        if(activity instanceof DayPlanActivity)
            ((DayPlanActivity)activity).openRouteNode(node);
    }

    /**
     * Fills the end row from the parameters and the node. The end button ends the day plan through
     * DayPlanActivity and does nothing for other activity types.
     */
    private void bindEndNode(final RoutePlanStartEndViewHolder routePlanStartPointViewHolder, final RouteNode routeNode, RoutePlanner.RoutePlannerParameters routePlannerParameters) {
        routePlanStartPointViewHolder.bindEnd(context, routePlannerParameters, routeNode, routePlan.isRouteGenerated());
        routePlanStartPointViewHolder.mEndPlanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity == null){
                    activity = fragment.getActivity();
                }
                if(activity instanceof DayPlanActivity)
                    ((DayPlanActivity)activity).endDayPlan();
            }
        });
    }

    /**
     * Builds a RoutePlanStartEndInfo from the plan's parameters, converting the start and end
     * times with getTime and copying the start and end points. It then shows
     * EditRoutePlanDialogFragment on the listener with the tag "route_plan".
     */
    private void showEditRoutePlanDialog() {
        if (listener == null) {
            return;
        }

        final RouteNode routeNode;

        // The dialog is only offered when the plan has a last node
        if (routePlan.getNodes() == null || routePlan.getNodes().size() <= 0) {
            routeNode = null;
        } else {
            // Only the presence of this node is checked below; the dialog takes its data from the
            // plan parameters.
            routeNode = routePlan.getNodes().get(routePlan.getNodes().size() - 1);
        }

        if (routeNode == null) {
            return;
        }
        RoutePlanner.RoutePlannerParameters editPlanRequest = routePlan.getParameters();
        RoutePlanStartEndInfo routePlanStartEndInfo = new RoutePlanStartEndInfo();
        routePlanStartEndInfo.setStartTime(editPlanRequest.getStartTime().getTime());
        routePlanStartEndInfo.setEndTime(editPlanRequest.getEndTime().getTime());
        routePlanStartEndInfo.setStartPoint(editPlanRequest.getStartPoint());
        routePlanStartEndInfo.setEndPoint(editPlanRequest.getEndPoint());

        // The first dialog argument is true while the route has not been generated yet.
        boolean flag = !routePlan.isRouteGenerated();

        EditRoutePlanDialogFragment.newInstance(flag, routePlanStartEndInfo, false).show(listener, "route_plan");
    }
}
