/*
 * Renders a note entry in the activity history. bind reads the note text, author and attachment
 * name from the additional-details JSON and shows the note text in the name view. The attachment
 * row appears only when an attachment name is present, and taps are forwarded to the item's
 * listener. When parsing fails, the note, author and attachment are cleared, while the date set
 * earlier stays.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.ActivityItem;
import common.BaseViewHolder;
import common.DateFormatter;
import o.JsonUtils;
import core.ResourceUtils;

import org.json.JSONObject;

public class NoteViewHolder extends BaseViewHolder {
    @BindView(R.id.activity_date)
    TextView mActivityDateTv;
    @BindView(R.id.activity_added_by)
    TextView mActivityAddedByTv;
    @BindView(R.id.activity_name)
    TextView mActivityNameTv;
    @BindView(R.id.attachment_layout)
    LinearLayout mAttachmentLayout;
    @BindView(R.id.attachment_name)
    TextView mAttachmentNameTv;

    private Context context;

    public NoteViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityItem activityItem) {
        // A parse failure stops binding; the note, creator and attachment are then cleared so a
        // reused row shows nothing from a previous bind.
        try {
            // Stored before parsing so that taps still reach the listener when parsing fails.
            item = activityItem;

            ActivityHistoryData data = activityItem.getData();

            setDate(DateFormatter.formatDate(data.getActivityDateTime()));

            JSONObject noteJson = new JSONObject(data.getAdditionalDetails());
            // The note body goes into the activity_name view, since the holder has no separate
            // note field.
            setActivityName(JsonUtils.getStringOrDefault(noteJson, "Note", ""));

            setAddedBy(JsonUtils.getStringOrDefault(noteJson, "CreatedByName", ""));
            // An empty attachment name hides the whole attachment layout through setAttachment.
            setAttachment(JsonUtils.getStringOrDefault(noteJson, "NoteAttachment", ""));
        } catch (Exception e) {
            // Something went wrong, clear the note fields
            setActivityName("");
            // Set directly so that the "added by" prefix does not appear without a name.
            mActivityAddedByTv.setText("");
            setAttachment("");
        }
    }

    @OnClick
    void onItemClick() {
        if (item != null && item.getListener() != null) {
            item.getListener().onItemClick(item.getData());
        }
    }

    /**
     * Both the layout visibility and the text are set on every call, so a recycled row never keeps
     * an earlier attachment.
     */
    private void setAttachment(String attachmentName) {
        mAttachmentLayout.setVisibility(TextUtils.isEmpty(attachmentName) ? View.GONE : View.VISIBLE);
        mAttachmentNameTv.setText(attachmentName);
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
