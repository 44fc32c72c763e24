/*
 * Shows a completed-task row: bind writes the formatted completion date, then parses the
 * ActivityDetails JSON for UserTaskName and the creator's FirstName and LastName. Clicks show a
 * toast and stop when AccessUtils reports restricted access; otherwise they are forwarded to the
 * item's handler.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import o.ActivityDateFormatter;
import o.ActivityHistoryItem;
import o.AccessUtils;
import o.BaseViewHolder;
import o.StringResources;

import org.json.JSONObject;

public class TaskViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_activity_name) TextView mActivityNameTv;
    @BindView(R.id.tv_activity_completed_on) TextView mActivityTaskCompletionNoteTv;
    @BindView(R.id.tv_activity_added_by) TextView mActivityAddedByTv;


    private Context context;

    public TaskViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityHistoryItem item) {
        // The date is set before the JSON parse, so a malformed details string still updates the
        // date while the task name and added-by lines keep an earlier item's text.
        try {
            this.item = item;
            ActivityHistoryData data = item.getData();
            setDateLine(ActivityDateFormatter.formatDate(data.getActivityDate()));
            JSONObject additionalNames = new JSONObject(data.getActivityDetails());
            setTaskName(additionalNames.optString("UserTaskName"));
            // Missing keys read as "", so with neither name present the line ends in a single
            // space.
            String userName = additionalNames.optString("FirstName") + " " + additionalNames.optString("LastName");
            setNameLine(userName);
        } catch (Exception e) {
            // Ignore
        }
    }

    @OnClick void onItemClick() {
        // The restriction check runs first, so a restricted user sees the toast and the handler is
        // never called.
        if(AccessUtils.isAccessRestricted(context)) {
            Toast.makeText(context, R.string.msg_restrict_activity_title, Toast.LENGTH_SHORT).show();
            return;
        }
        if(item != null && item.getHandler() != null) {
            item.getHandler().onActivityClicked(item.getData());
        }
    }

    private void setDateLine(String date) {
        String dateLine = StringResources.getString(context, R.string.event_completed_on) + ": " + date;
        mActivityTaskCompletionNoteTv.setText(dateLine);
    }

    private void setNameLine(String nameLine) {
        String s = StringResources.getString(context, R.string.task_added_by) + ": " + nameLine;
        mActivityAddedByTv.setText(s);
    }

    private void setTaskName(String taskName) {
        mActivityNameTv.setText(taskName);
    }

}
