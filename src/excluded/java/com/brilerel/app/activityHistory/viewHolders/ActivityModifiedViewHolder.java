/*
 * Fills one "activity modified" row in the history list. bind stores the item, writes the
 * formatted date and the name, reads the editor's name from the JSON event data, and picks an icon
 * from the event type. Click and long-click pass the stored item's data to its listener when one
 * is set. Everything after storing the item runs in a single try block, so a failure at any step
 * skips all later fields.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.ActivityHistoryItem;
import common.ActivityHistoryViewHolder;
import common.DateFormatter;
import common.StringResources;

import org.json.JSONObject;

public class ActivityModifiedViewHolder extends ActivityHistoryViewHolder {

    @BindView
    TextView mActivityNameTv;
    @BindView
    TextView mActivityAddedByTv;
    @BindView
    TextView mActivityDateTv;
    @BindView
    ImageView mActivityIconIv;

    private Context context;

    public ActivityModifiedViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityHistoryItem activityHistoryData) {
        try {
            historyItem = activityHistoryData;
            ActivityHistoryData activityHistory = activityHistoryData.getData();
            setDate(DateFormatter.formatDate(activityHistory.getActivityDate()));
            setName(activityHistory.getActivityName());
            JSONObject eventJsonObject = new JSONObject(activityHistory.getEventData());
            setAddedBy(eventJsonObject.optString("CreatedByName"));
            // The icon is set last, so event data that is not valid JSON leaves the icon from the
            // previous bind in place.
            setIcon(resolveIcon(activityHistory.getEventType()));
        } catch (Exception e) {
        }
    }

    private void setIcon(Drawable icon) {
        mActivityIconIv.setImageDrawable(icon);
    }

    // Event type 20005 has its own icon
    private Drawable resolveIcon(int activityEventType) {
        // default is listed first, but a switch does not depend on case order: 20005 still reaches
        // its own case, and every other value gets the modified icon.
        switch (activityEventType) {
            default:
                return context.getResources().getDrawable(R.drawable.ls_change_activity_modified_icon);
            case 20005:
                return context.getResources().getDrawable(R.drawable.ls_change_activity_owner_icon);
        }
    }

    @OnClick
    void onItemClick() {
        if (historyItem != null && historyItem.getListener() != null) {
            historyItem.getListener().onActivityClick(historyItem.getData());
        }
    }

    @OnLongClick
    boolean onItemLongClick() {
        if (historyItem != null && historyItem.getListener() != null) {
            historyItem.getListener().onActivityLongClick(historyItem.getData());
            // Returning true consumes the long press, so no click is delivered after it.
            return true;
        }
        return false;
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(String addedBy) {
        // The label and name are joined by ": ", while the added-row holder uses a plain space.
        String addedByText = StringResources.getString(context, R.string.ls_edited_by) + ": " + addedBy;
        mActivityAddedByTv.setText(addedByText);
    }

    private void setName(String name) {
        mActivityNameTv.setText(name);
    }
}
