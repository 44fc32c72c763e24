/*
 * Shows a list of Leave records plus one footer row after the last leave, inflated from the footer
 * layout. Each leave row shows approval status, date range, reason and duration. Tapping a row
 * opens CreateLeaveActivity for that leave. The delete icon is shown only when
 * LeaveHelper.canDelete allows it; it asks for confirmation, deletes on a background thread and
 * removes the row on the UI thread only after a success response. The context is cast to Activity
 * to start activities and post to the UI thread, so it must be one.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;
import com.brilerel.app.models.KeyValue;
import com.brilerel.app.models.Leave;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import common.AppUtils;
import common.PermissionManager;
import common.ResourceStrings;

class LeaveListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes; getItemViewType returns VIEW_TYPE_LOADING only for the position just past
     * the last leave.
     */
    private static final int VIEW_TYPE_ITEM = 1;
    private static final int VIEW_TYPE_LOADING = 2;

    private Context context;
    private List<Leave> leaves;

    /**
     * One holder class serves both leave rows and the footer; bindItemView returns before touching
     * these views for the footer.
     */
    class LeaveViewHolder extends RecyclerView.ViewHolder {

        TextView statusView;
        TextView typeView;
        TextView dateView;
        TextView reasonView;
        ImageView deleteButton;

        LeaveViewHolder(View itemView) {
            super(itemView);
            statusView = itemView.findViewById(R.id.textview_leave_status);
            typeView = itemView.findViewById(R.id.textview_leave_leaveType);
            dateView = itemView.findViewById(R.id.textview_leave_leavedate);
            reasonView = itemView.findViewById(R.id.textview_leave_reason);
            deleteButton = itemView.findViewById(R.id.button_leavelist_delete);
        }
    }

    LeaveListAdapter(List<Leave> leaves, Context context) {
        this.leaves = leaves;
        this.context = context;
    }

    /**
     * Appends without notifying, so the caller must trigger a notify for the new rows to appear.
     */
    void addLeaves(List<Leave> leaves) {
        this.leaves.addAll(leaves);
    }

    /**
     * Real leaves only, unlike getItemCount, which also counts the footer.
     */
    int getLeaveCount() {
        return leaves.size();
    }

    @Override
    public int getItemCount() {
        // The +1 is the footer. With 5 leaves, positions 0 to 4 are leaves and position 5 is the
        // footer; with none, the single row at position 0 is the footer.
        return leaves.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isFooterPosition(position)) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_ITEM;
    }

    private boolean isFooterPosition(int position) {
        return position == leaves.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemView(viewGroup, viewType);
    }

    public LeaveViewHolder createItemView(ViewGroup viewGroup, int viewType) {
        // Any view type other than the two constants gives null.
        switch (viewType) {
            case VIEW_TYPE_LOADING:
                View loadingView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leave_footer, viewGroup, false);
                return new LeaveViewHolder(loadingView);
            case VIEW_TYPE_ITEM:
                View normalView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_leave, viewGroup, false);
                return new LeaveViewHolder(normalView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemView((LeaveViewHolder) holder, position);
    }

    public void bindItemView(LeaveViewHolder holder, int position) {
        // The footer has no Leave behind it; leaves.get at position leaves.size() would be out of
        // range.
        if (getItemViewType(position) == VIEW_TYPE_LOADING) {
            return;
        }

        final Leave leave = leaves.get(position);

        // Approval is stored as a string, and only an exact "true" shows as approved; "TRUE" or
        // "false" both show unapproved.
        if (!leave.getIsApproved().equals("true")) {
            holder.statusView.setText(ResourceStrings.getString(this.context, R.string.status_unapproved));
        } else {
            holder.statusView.setText(ResourceStrings.getString(this.context, R.string.status_approved));
        }


        // A recycled view gets a fresh listener for the leave now bound, replacing the one for its
        // previous leave.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CreateLeaveActivity.class);
                intent.putExtra("leave", leave);

                // Request code 2 is what the activity's onActivityResult receives when the leave
                // screen returns.
                intent.putExtra("isGroupManager", PermissionManager.getInstance().isGroupManager(context));
                ((Activity) context).startActivityForResult(intent, 2);
            }
        });

        try {
            // All three setters share one try, so a ParseException from any getter skips the
            // setters after it for this row.
            holder.dateView.setText(leave.getFormattedRange());
            holder.reasonView.setText(leave.getReason());
            holder.typeView.setText(leave.getDuration());
        } catch (ParseException ignored) { }

        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage(ResourceStrings.getString(context, R.string.prompt_deleteleave));

                // The cancel button has an empty handler; the dialog just closes.
                builder.setNegativeButton(ResourceStrings.getString(context, R.string.cancel).toUpperCase(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                builder.setPositiveButton(ResourceStrings.getString(context, R.string.delete).toUpperCase(), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Connectivity is checked only at confirmation time; offline shows the
                        // disconnected toast and sends no request.
                        if (AppUtils.isOnline(context)) {
                            deleteLeave(leave);
                        } else {
                            Toast.makeText(context, R.string.messageDisconnected, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                builder.show();
            }
        });

        // Visibility is set both ways because rows are recycled; without the else branch, an icon
        // hidden for an earlier leave would stay hidden.
        if (!LeaveHelper.canDelete(leave)) {
            holder.deleteButton.setVisibility(View.GONE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
        }
    }

    private void deleteLeave(final Leave leave) {
        // The delete request runs on a new thread so the network call stays off the main thread.
        Thread t = new Thread() {
            public void run() {
                String res = LeaveHelper.deleteLeave(leave, context);

                // Only a response containing "Success" removes the row; anything else leaves the
                // list untouched and shows a failure message.
                if (res.contains("Success")) {
                    List<KeyValue> properties = new ArrayList<>();
                    ArrayList<EventExtra> items = new ArrayList<>();

                    properties.add(new KeyValue("Action", "Leave deleted"));
                    properties.add(new KeyValue("Screen", "Settings -> Leave List"));

                    // Records an analytics event with the action and screen as properties and an
                    // empty item list.
                    AppUtils.trackEvent(context, "Set your home screen", properties, items);

                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            removeLeave(leave);
                        }
                    });
                } else {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            Toast.makeText(context, ResourceStrings.getString(context, R.string.info_leave_failed), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        };
        t.start();
    }

    void clearLeaves() {
        // Replaces the list instead of clearing it, so the list passed to the constructor is no
        // longer changed by this adapter.
        leaves = new ArrayList<>();
        notifyDataSetChanged();
    }

    private void removeLeave(Leave leave) {
        // List.remove drops the first element equal to the leave; notifyDataSetChanged then
        // redraws all rows, footer included.
        leaves.remove(leave);
        notifyDataSetChanged();
    }
}
