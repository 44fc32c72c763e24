/*
 * Fills one "activity deleted" row in the history list. bind stores the item and caps the name
 * view's width based on the screen size. It then writes the name, the formatted date and a
 * "deleted by" line built from the JSON event data. Unlike the added and modified holders, it
 * wires no click handlers.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.ActivityHistoryItem;
import common.ActivityHistoryViewHolder;
import common.DateFormatter;
import common.StringResources;

import org.json.JSONObject;

public class ActivityDeleteViewHolder extends ActivityHistoryViewHolder {

    @BindView
    TextView mActivityNameTv;
    @BindView
    TextView mActivityAddedByTv;
    @BindView
    TextView mActivityDateTv;

    private Context context;

    public ActivityDeleteViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityHistoryItem activityHistoryData) {
        try {
            historyItem = activityHistoryData;
            ActivityHistoryData activityHistory = activityHistoryData.getData();
            // The cap is recomputed on every bind, and it stays applied even if a later step in
            // this block throws.
            setNameMaxWidth(computeNameMaxWidth());
            setName(activityHistory.getActivityName());
            setDate(DateFormatter.formatDate(activityHistory.getActivityDate()));
            JSONObject eventJsonObject = new JSONObject(activityHistory.getEventData());
            setAddedBy(eventJsonObject.optString("CreatedByName"));
        } catch (Exception e) {
        }
    }

    private void setNameMaxWidth(int widthPixels) {
        mActivityNameTv.setMaxWidth(widthPixels);
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(String addedBy) {
        // The author name is passed as a format argument to the string resource rather than
        // appended, so the resource decides where the name appears.
        mActivityAddedByTv.setText(StringResources.getFormattedString(context, R.string.ls_deleted_by, addedBy));
    }

    private void setName(String activityName) {
        mActivityNameTv.setText(activityName);
    }

    // The name may take up to 68% of the screen width
    private int computeNameMaxWidth() {
        // The context must be an Activity, because the width is read through its window manager;
        // any other context fails the cast, and bind's catch then skips the rest of the row.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int percentage = 68;
        // Integer math that multiplies before dividing; for example, a 1080 px wide screen gives
        // 1080 * 68 / 100 = 734, since 734.4 is truncated.
        return displayMetrics.widthPixels * percentage / 100;
    }
}
