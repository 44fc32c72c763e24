/*
 * Fills one "activity added" row in the history list. bind stores the item, writes the formatted
 * date and the name, and then parses the entry's event data as JSON to fill the note, score and
 * author lines. The constructor binds the views with ButterKnife, so they must be bound before
 * bind runs. Click and long-click pass the stored item's data to its listener, but only when both
 * the item and the listener exist.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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
import common.JsonUtils;
import common.StringResources;

import org.json.JSONObject;

public class ActivityAddedViewHolder extends ActivityHistoryViewHolder {

    @BindView
    TextView mActivityNameTv;
    @BindView
    TextView mActivityNoteTv;
    @BindView
    TextView mActivityScoreTv;
    @BindView
    TextView mActivityAddedByTv;
    @BindView
    TextView mActivityDateTv;

    private final Context context;

    public ActivityAddedViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityHistoryItem activityHistoryData) {
        try {
            // Stored first, so the click handlers can reach the item even if a later step throws
            // and the rest of the row is not filled.
            historyItem = activityHistoryData;
            ActivityHistoryData activityHistory = activityHistoryData.getData();
            setDate(DateFormatter.formatDate(activityHistory.getActivityDate()));
            setName(activityHistory.getActivityName());
            // If the event data is not valid JSON, control jumps to the catch, and the note, score
            // and author views keep whatever text they already held.
            JSONObject eventJsonObject = new JSONObject(activityHistory.getEventData());
            setNote(JsonUtils.getString(eventJsonObject, "ActivityEvent_Note", ""));
            // optString returns an empty string for a missing key, so setScore never gets null; an
            // empty score is shown as "+" alone, because only "0" hides the view.
            setScore(eventJsonObject.optString("ActivityScore"));
            setAddedBy(eventJsonObject.optString("CreatedByName"));
        } catch (Exception e) {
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
            // Returning true marks the long press as consumed; false reports it as unhandled when
            // there is no item or listener.
            return true;
        }
        return false;
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(String addedBy) {
        // The label and the name are joined by a single space, so an empty name leaves the label
        // followed by a trailing space.
        String addedByText = StringResources.getString(context, R.string.ls_added_by) + " " + addedBy;
        mActivityAddedByTv.setText(addedByText);
    }

    private void setScore(String score) {
        // Only the text "0" hides the score; for example, "5" stays visible and is shown as "+5".
        mActivityScoreTv.setVisibility(score.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        String activityScoreText = "+" + score;
        mActivityScoreTv.setText(activityScoreText);
    }

    private void setNote(String note) {
        mActivityNoteTv.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
        mActivityNoteTv.setText(note);
    }

    private void setName(String activityName) {
        mActivityNameTv.setText(activityName);
    }
}
