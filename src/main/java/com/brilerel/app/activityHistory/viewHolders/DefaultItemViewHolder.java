/*
 * Renders a generic activity history entry. bind shows the date and activity name directly from
 * the item. It then decodes the additional-details payload through PayloadDecoder into JSON and
 * shows the note, score and author from it. The note view is hidden when the note is empty, and
 * the score view when the score is "0". A failure while decoding or parsing clears only the note,
 * score and author.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.ActivityItem;
import common.BaseViewHolder;
import common.DateFormatter;
import o.JsonUtils;
import common.PayloadDecoder;
import core.ResourceUtils;

import org.json.JSONObject;

public class DefaultItemViewHolder extends BaseViewHolder {
    @BindView(R.id.activity_name)
    TextView mActivityNameTv;
    @BindView(R.id.activity_note)
    TextView mActivityNoteTv;
    @BindView(R.id.activity_score)
    TextView mActivityScoreTv;
    @BindView(R.id.activity_added_by)
    TextView mActivityAddedByTv;
    @BindView(R.id.activity_date)
    TextView mActivityDateTv;

    private Context context;

    public DefaultItemViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityItem activityItem) {
        try {
            item = activityItem;

            ActivityHistoryData data = activityItem.getData();

            // Date and name are set before decoding, so both stay shown when decoding throws.
            setDate(DateFormatter.formatDate(data.getActivityDateTime()));

            setActivityName(data.getActivityName());

            // The raw details pass through decode, unwrap and toJsonString before being parsed as
            // JSON.
            JSONObject activityJson = new JSONObject(new PayloadDecoder()
                    .decode(data.getAdditionalDetails()).unwrap().toJsonString());

            setNote(JsonUtils.getStringOrDefault(activityJson, "ActivityEvent_Note", ""));
            setScore(activityJson.optString("ActivityScore"));
            setAddedBy(activityJson.optString("CreatedByName"));
        } catch (Exception e) {
            // Something went wrong, clear the note, score and creator.
            setNote("");
            // Hidden directly, since setScore would show the view for any value other than "0".
            mActivityScoreTv.setVisibility(View.GONE);
            // Set directly so that the "added by" prefix does not appear without a name.
            mActivityAddedByTv.setText("");
        }
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(String name) {
        mActivityAddedByTv.setText(ResourceUtils.getString(context, R.string.activity_history_added_by) + " " + name);
    }

    /**
     * Only the exact text "0" hides the score; for example, "5" shows "+5".
     */
    private void setScore(String score) {
        mActivityScoreTv.setVisibility(score.equalsIgnoreCase("0") ? View.GONE : View.VISIBLE);
        mActivityScoreTv.setText("+" + score);
    }

    /**
     * An empty or null note hides the view. The text is set either way, so a reused row does not
     * keep an earlier note.
     */
    private void setNote(String note) {
        mActivityNoteTv.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
        mActivityNoteTv.setText(note);
    }

    private void setActivityName(String name) {
        mActivityNameTv.setText(name);
    }
}
