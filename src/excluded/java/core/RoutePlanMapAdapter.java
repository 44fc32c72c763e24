/*
 * Lists the nodes of a route plan on the map screen in a RecyclerView, leaving out the start node
 * and invalid nodes. Each node's type picks a view type and layout. Task nodes get status styling,
 * call, directions and details buttons, and, when the plan is editable, an action button that
 * moves a node from READY to STARTED to ENDED. Status changes and end-node or option clicks go to
 * the NodeActionListener or to the hosting DayPlanActivity, which is found lazily through the
 * fragment. setRoutePlan swaps the plan, rebuilds the node list and redraws everything.
 */
package core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.DayPlanActivity;
import com.brilerel.app.R;
import com.brilerel.app.adapters.viewholder.RoutePlanMapStartEndViewHolder;
import com.brilerel.app.adapters.viewholder.RoutePlanMapTaskViewHolder;
import com.brilerel.app.fragments.RouteMapFragment;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.RoutePlan;
import com.brilerel.app.models.routePlan.RouteNode;
import com.brilerel.app.models.routePlan.RouteNode.NodeType;
import com.brilerel.app.routes.RoutePlanViewGeneratorFactory;
import com.brilerel.app.routes.RoutePlanner;
import com.brilerel.app.taskv2.details.TaskDetailsActivityV2;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanMapAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filtered copy of the plan's nodes. Adapter positions, serial numbers and
     * findCurrentNodeIndex all index into this list, not into the plan's own node list.
     */
    private List<RouteNode> routeNodes = new ArrayList<>();
    /**
     * Filled lazily from routeMapFragment on the first click that needs it, then cached and shared
     * by all click handlers.
     */
    private Activity activity;
    private Context context;
    private com.brilerel.app.models.RoutePlan routePlan;
    private ItemAnimatorHelper animator;
    private NodeActionListener listener;
    private RouteMapFragment routeMapFragment;

    public RoutePlanMapAdapter(Context context, RoutePlan routePlan, ItemAnimatorHelper animator, Fragment fragment, NodeActionListener listener) {
        this.context = context;
        this.routePlan = routePlan;
        this.listener = listener;
        // A null plan leaves the list empty. onCreateViewHolder and the binding code still read
        // routePlan, so rows only appear once a plan is set.
        loadNodes(routePlan);
        this.animator = animator;
        this.routeMapFragment = (RouteMapFragment) fragment;
    }

    private void loadNodes(RoutePlan routePlan) {
        if (null != routePlan) {
            loadNodes();
        }
    }

    /**
     * The plan must be non-null, because loadNodes reads its nodes directly. notifyDataSetChanged
     * rebinds every row from the rebuilt list.
     */
    public void setRoutePlan(com.brilerel.app.models.RoutePlan routePlan) {
        this.routePlan = routePlan;
        loadNodes();
        notifyDataSetChanged();
    }

    // Keeps the valid nodes of the plan, leaving out the start node
    private void loadNodes() {
        // Clearing first makes repeated loads replace the rows instead of adding them again.
        routeNodes.clear();
        if (null != routePlan.getNodes() && routePlan.getNodes().size() > 0) {
            for (RouteNode node : routePlan.getNodes()) {
                if (node.isValid() && node.getType() != NodeType.START) {
                    routeNodes.add(node);
                }
            }
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The item factory is built from an empty MyTask only to get layout resources. Any factory
        // other than MapRoutePlanItemFactory makes this method return null.
        RoutePlanViewGeneratorFactory viewGeneratorFactory = routePlan.getViewGeneratorFactory();
        RoutePlanItemFactory itemFactory = viewGeneratorFactory.createItemFactory(new MyTask());
        if (viewGeneratorFactory != null && itemFactory instanceof MapRoutePlanItemFactory) {

            // View types 0 and 1 inflate the same task layout and holder. Type 2 uses the end
            // layout. Type 3 falls through to null.
            if (type == 0) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemFactory.getTaskLayoutRes(), viewGroup, false);
                return new RoutePlanMapTaskViewHolder(view);

            } else if (type == 1) {
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemFactory.getTaskLayoutRes(), viewGroup, false);
                return new RoutePlanMapTaskViewHolder(view);

            } else if (type == 2) {

                View view = LayoutInflater.from(viewGroup.getContext()).inflate(itemFactory.getEndLayoutRes(), viewGroup, false);
                return new RoutePlanMapStartEndViewHolder(view);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // Guards against the null holder that onCreateViewHolder can return.
        if (null == viewHolder) {
            return;
        }

        RouteNode routeNode = routeNodes.get(position);

        if (null == routeNode) {
            return;
        }

        // No START case is needed because loadNodes already drops start nodes. Any other type is
        // left unbound. The casts rely on getItemViewType having mapped the same types to the
        // matching holders.
        switch (routeNode.getType()) {
            case APPOINTMENT:
                bindTaskNode((RoutePlanMapTaskViewHolder) viewHolder, routeNode, viewHolder.getAdapterPosition());
                break;
            case End:
                bindStartEnd((RoutePlanMapStartEndViewHolder) viewHolder, routeNode, routePlan.getParameters());
                break;
            case NLA:
                bindTaskNode((RoutePlanMapTaskViewHolder) viewHolder, routeNode, viewHolder.getAdapterPosition());

                break;
            case TODO:
                bindTaskNode((RoutePlanMapTaskViewHolder) viewHolder, routeNode, viewHolder.getAdapterPosition());

                break;
        }
    }


    private void bindStartEnd(RoutePlanMapStartEndViewHolder holder, RouteNode node, RoutePlanner.RoutePlannerParameters parameters) {
        // The end row's edit state comes from the whole plan, not from the node.
        holder.bind(context, parameters, node, routePlan.isEditable());

        holder.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The activity is resolved here rather than in the constructor, where the fragment
                // may not yet be attached.
                if (null == activity) {
                    activity = routeMapFragment.getActivity();
                }

                if (activity instanceof DayPlanActivity) {
                    ((DayPlanActivity) activity).onEndNodeClicked();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return routeNodes.size();
    }

    @Override
    public int getItemViewType(int position) {
        NodeType nodeType = routeNodes.get(position).getType();
        if (null != nodeType) {
            switch (nodeType) {
                case APPOINTMENT:
                    return 0;
                case NLA:
                    return 0;
                case TODO:
                    return 1;
                case End:
                    return 2;
                default:
                    return 3;
            }
        }
        return 3;
    }

    private void bindTaskNode(final RoutePlanMapTaskViewHolder holder, final RouteNode node, int index) {

        // The label is one-based over the filtered list, so with the start node dropped the first
        // visible task shows "1".
        holder.mSerialNumberTextView.setText(String.valueOf(index + 1));

        if (null == node) return;

        // The current node is highlighted, the others get the default style
        if (node.isCurrent()) {
            styleCurrentNode(holder, node);
        } else {
            styleCompletedNode(holder, node);
        }

        // Passes false as the last argument for every task row on this screen.
        holder.bindNode(context, holder, node, routePlan.getViewGeneratorFactory(), routePlan.isEditable(), false);

        holder.mTaskSeparatorView.setVisibility(View.INVISIBLE);
        holder.mCallDirectionLayout.setVisibility(View.VISIBLE);

        // Listeners are set on every bind so that they capture the node currently shown in this
        // recycled holder.
        holder.mCallImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getTracker().trackEvent("dayplan_callIcon_click", "");
                openProspectDialog(node);
            }
        });
        holder.mDirectionImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getTracker().trackEvent("dayplan_directionIcon_click", "");
                openDirections(node);
            }
        });

        holder.mRoutePlanSwipeAbleLayout.setSwipeEnable(false);
        holder.bindStatus(context, node);
        final MyTask task = node.getTask();
        final Prospect prospect = node.getProspect();
        holder.bindTaskDetails(context, node, task, prospect);

        // The close icon is always hidden and swiping is off on this screen, so rows can only be
        // changed through the action buttons.
        holder.mCloseTaskImageView.setVisibility(View.GONE);

        // The action buttons appear only for an editable plan. Otherwise the row is read-only
        // apart from the call, directions and details buttons.
        if (routePlan.isEditable()) {
            holder.mTaskActionButtonLayout.setVisibility(View.VISIBLE);
            bindTaskActions(holder, node, index);

        } else {
            holder.mTaskActionButtonLayout.setVisibility(View.GONE);
        }

        holder.mViewTaskDetailsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (context != null) {
                    // Opening details needs location permission. Without it a toast is shown and
                    // nothing else happens; a null context skips the check.
                    if (!PermissionUtils.hasLocationPermission(context)) {
                        Toast.makeText(context, context.getString(R.string.permission_not_provided), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                if (null == activity) {
                    activity = routeMapFragment.getActivity();
                }

                // The extras mark the task as a visited node and hide the details screen's
                // complete button. The result goes to the activity with request code 1. If no
                // activity can be found, nothing opens.
                Intent taskDetailsIntent = new Intent(context, TaskDetailsActivityV2.class);
                taskDetailsIntent.putExtra("intent_extra_task", node.getTask());
                taskDetailsIntent.putExtra("intent_visited_node", true);
                taskDetailsIntent.putExtra("intent_hide_complete_button", true);
                if (null != activity) {
                    activity.startActivityForResult(taskDetailsIntent, 1);
                }

            }
        });


    }

    /**
     * Non-current nodes get the normal text colour on the number badge and hide the current-node
     * panel. Both styles keep the distance and ETA layout visible.
     */
    private void styleCompletedNode(RoutePlanMapTaskViewHolder holder, RouteNode node) {
        holder.mSerialNumberTextView.getBackground().setColorFilter(context.getResources().getColor(R.color.main_text_color), PorterDuff.Mode.SRC_IN);
        holder.mCurrentNodeLayout.setVisibility(View.GONE);
        holder.mDistanceEtaMainLayout.setVisibility(View.VISIBLE);
    }

    private void styleCurrentNode(RoutePlanMapTaskViewHolder holder, RouteNode node) {
        holder.mSerialNumberTextView.getBackground().setColorFilter(context.getResources().getColor(R.color.main_blue_color), PorterDuff.Mode.SRC_IN);
        holder.mCurrentNodeLayout.setVisibility(View.VISIBLE);
        holder.mDistanceEtaMainLayout.setVisibility(View.VISIBLE);
    }

    /**
     * One button walks the node through its statuses: READY opens a confirm dialog that sets
     * STARTED, STARTED becomes ENDED and is reported to the listener, and ENDED is passed on as a
     * click. Only the READY and STARTED steps require location permission.
     */
    private void bindTaskActions(final RoutePlanMapTaskViewHolder holder, final RouteNode node, final int position) {

        holder.mMoreOptionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getTracker().trackEvent("dayplan_moreOptions_click", "");
                showConfirmDialog(node, context);
            }
        });

        holder.mCompleteTaskButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getTracker().trackEvent("dayplan_startTask_click", "");
                if (node.getStatus() == RouteNode.Status.READY) {
                    if (context != null) {
                        if (!PermissionUtils.hasLocationPermission(context)) {
                            Toast.makeText(context, context.getString(R.string.permission_not_provided), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    showCompleteDialog(context, node, position);

                } else if (node.getStatus() == RouteNode.Status.STARTED) {
                    if (context != null) {
                        if (!PermissionUtils.hasLocationPermission(context)) {
                            Toast.makeText(context, context.getString(R.string.permission_not_provided), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    // The status is changed on the node before the listener is told, so the
                    // listener sees ENDED. Visited is reset to false at the same time.
                    node.setStatus(RouteNode.Status.ENDED);
                    node.setVisited(false);
                    notifyNodeStatusChanged(node, position);


                } else if (node.getStatus() == RouteNode.Status.ENDED) {
                    notifyNodeClicked(node);
                }
            }
        });
    }

    private void notifyNodeClicked(RouteNode node) {
        if (null != listener) {
            listener.notifyNodeClicked(node);
        }
    }

    private void notifyNodeStatusChanged(RouteNode node, int position) {
        if (null != listener) {
            listener.notifyNodeStatusChanged(node, position);
        }
    }

    /**
     * The context parameter hides the field of the same name. Node options are only shown when the
     * host activity is a DayPlanActivity; otherwise the click has no effect.
     */
    private void showConfirmDialog(RouteNode node, Context context) {

        if (context != null) {
            if (!PermissionUtils.hasLocationPermission(context)) {
                Toast.makeText(context, context.getString(R.string.permission_not_provided), Toast.LENGTH_SHORT).show();
                return;
            }
        }

        if (null == activity) {
            activity = routeMapFragment.getActivity();
        }
        if (activity instanceof DayPlanActivity) {
            ((DayPlanActivity) activity).showNodeOptions(node, context);
        }
    }


    // Opens Google Maps with directions from the source to the destination of the node
    private void openDirections(RouteNode node) {
        if (null == node) {
            return;
        }

        // Addresses and coordinates are added to the query as they are, without encoding.
        String fromAddress = "http://maps.google.com/maps?saddr=";
        String fromLatLng = "";

        // Without a from node, the node's own from address is used, or its start location when
        // that address is empty. With a from node, that node's address is used, or its end
        // location when empty. The node's own location goes into daddr.
        if (null == node.getFromNode()) {
            if (!TextUtils.isEmpty(node.getFromAddress())) {
                fromAddress += node.getFromAddress();
                fromLatLng = node.getFromLatLng();
            } else {
                fromAddress += node.getStartLocation().getAddress();
                fromLatLng = node.getEndLocation().getAddress();
            }
        } else {
            if (!TextUtils.isEmpty(node.getFromNode().getAddress())) {
                fromAddress += node.getFromNode().getAddress();
                fromLatLng = node.getFromNode().getLatLng();
            } else {
                fromAddress += node.getFromNode().getEndLocation().getAddress();
                fromLatLng = node.getFromNode().getProspect().getAddress();
            }
        }

        // Setting the package sends the intent to the Maps app only, instead of letting the system
        // offer a choice.
        String directionLink = fromAddress + "&daddr=" + node.getLatLng();
        Uri gmmIntentUri = Uri.parse(directionLink);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        context.startActivity(mapIntent);

    }

    /**
     * The dialog is tagged with the day-plan page as its action source. The prospect is passed as
     * it is, even if it is null.
     */
    private void openProspectDialog(RouteNode routeNode) {
        if (context == null) return;
        Prospect prospect = routeNode.getProspect();
        ProspectCallDialog dialog = new ProspectCallDialog(context);
        ActionSourceInfo source = new ActionSourceInfo();
        source.setSource(PageSource.DAY_PLAN);
        dialog.show(prospect, false, false, source);
    }

    /**
     * Returns the position of the first current node in the filtered list, which is also its
     * adapter position, or -1 when no node is current.
     */
    public int findCurrentNodeIndex() {
        for (int i = 0; i < routeNodes.size(); i++) {
            RouteNode routeNode = routeNodes.get(i);
            if (routeNode.isCurrent()) return i;
        }
        return -1;
    }

    private void showCompleteDialog(Context context, RouteNode node, int position) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Inflated with a null parent because the AlertDialog supplies the container through
        // setView.
        View completeTaskConfirmDialog = inflater.inflate(R.layout.dialog_confirm_input, null);
        TextView headerTextView = completeTaskConfirmDialog.findViewById(R.id.tv_dialog_header);
        TextView contentTextView = completeTaskConfirmDialog.findViewById(R.id.tv_dialog_content);
        Button cancelButton = completeTaskConfirmDialog.findViewById(R.id.btn_negative);
        Button successButton = completeTaskConfirmDialog.findViewById(R.id.btn_positive);
        AlertDialog dialog = new AlertDialog.Builder(this.context).create();
        dialog.setView(completeTaskConfirmDialog);
        // Not cancelable, so only the two buttons can close the dialog.
        dialog.setCancelable(false);
        headerTextView.setText(context.getString(R.string.confirm_visit));
        contentTextView.setText(context.getString(R.string.confirm_visit_message));
        successButton.setText(context.getString(R.string.label_start));
        cancelButton.setText(context.getString(R.string.label_cancel));
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        successButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start step only updates the node and redraws its row through
                // notifyItemChanged, using the position captured at bind time. Unlike the end
                // step, it does not notify the listener.
                node.setStatus(RouteNode.Status.STARTED);
                notifyItemChanged(position);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
