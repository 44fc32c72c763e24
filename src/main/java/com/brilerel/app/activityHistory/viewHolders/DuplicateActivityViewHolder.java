/*
 * Renders a duplicate-activity entry. bind shows the date and activity name from the item and the
 * author's name from the additional-details JSON, and taps are forwarded to the item's listener.
 * When parsing fails, only the author line is cleared; the date and name set before it remain.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.ActivityItem;
import common.BaseViewHolder;
import common.DateFormatter;
import core.ResourceUtils;

import org.json.JSONObject;

public class DuplicateActivityViewHolder extends BaseViewHolder {
    @BindView(R.id.activity_name)
    TextView mActivityNameTv;
    @BindView(R.id.activity_added_by)
    TextView mActivityAddedByTv;
    @BindView(R.id.activity_date)
    TextView mActivityDateTv;

    private Context context;

    public DuplicateActivityViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityItem activityItem) {
        // When parsing throws, the catch clears the author text directly, without the prefix that
        // setAddedBy would add.
        try {
            // Stored first so that onItemClick still has the item when parsing below fails.
            item = activityItem;

            ActivityHistoryData data = activityItem.getData();

            setDate(DateFormatter.formatDate(data.getActivityDateTime()));

            setActivityName(data.getActivityName());

            JSONObject activityJson = new JSONObject(data.getAdditionalDetails());

            // optString gives an empty string for a missing key, which leaves only the "added by"
            // prefix.
            setAddedBy(activityJson.optString("CreatedByName"));
        } catch (Exception e) {
            // Something went wrong, clear the creator.
            mActivityAddedByTv.setText("");
        }
    }

    @OnClick
    void onItemClick() {
        // Every tap is forwarded whenever an item and a listener are present, with no event-code
        // check.
        if (item != null && item.getListener() != null) {
            item.getListener().onItemClick(item.getData());
        }
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(String name) {
        mActivityAddedByTv.setText(ResourceUtils.getString(context, R.string.activity_history_added_by) + " " + name);
    }

    private void setActivityName(String name) {
        mActivityNameTv.setText(name);
    }
}
