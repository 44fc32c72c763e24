/*
 * Renders one data-change entry of the activity history list. bind parses the item's
 * additional-details JSON, chooses one of two layouts, and fills the date, title, icon, change
 * note and author views. The choice depends on the event code and on whether the old and new
 * values match. That decision is stored in fieldChanged, which getIcon reads later, so it must be
 * set before either bind helper runs. Taps are forwarded to the item's listener only for event
 * 20002, while long presses are forwarded for every event.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import common.ActivityItem;
import common.BaseViewHolder;
import common.DateFormatter;
import core.ResourceUtils;

import org.json.JSONObject;

public class DataChangeViewHolder extends BaseViewHolder {
    @BindView(R.id.activity_added_by)
    TextView mActivityAddedByTv;
    @BindView(R.id.activity_item_icon)
    ImageView mActivityIcon;
    @BindView(R.id.activity_date)
    TextView mActivityDateTv;
    @BindView(R.id.activity_name)
    TextView mActivityNameTv;
    @BindView(R.id.activity_data_change_note)
    TextView mDataChangeNote;

    private Context context;

    /**
     * Recomputed on every bind, so a recycled holder never carries the previous row's value into
     * getIcon. It is true only for event 20002 when the old and new values are equal ignoring
     * case.
     */
    private boolean fieldChanged = false;

    /**
     * ButterKnife.bind runs the matching _ViewBinding constructor, which fills the annotated view
     * fields and attaches the click handlers, so the fields are usable only after this call.
     */
    public DataChangeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityItem activityItem) {
        // Any failure, such as unparsable data JSON, stops binding; the name, icon, note and
        // creator are then cleared so a reused row shows nothing from a previous bind.
        try {
            // Stored before parsing so the click handlers can still reach the item when the rest
            // of binding throws.
            item = activityItem;

            ActivityHistoryData data = activityItem.getData();

            // The date is set before the JSON is parsed, so it stays filled when parsing fails.
            setDate(DateFormatter.formatDate(data.getActivityDateTime()));

            JSONObject activityJson = new JSONObject(data.getAdditionalDetails());

            // optString returns an empty string for a missing key, so two absent values compare as
            // equal and, on event 20002, take the generic path.
            final String oldValue = activityJson.optString("OldValue");
            final String newValue = activityJson.optString("NewValue");
            final String createdBy = activityJson.optString("CreatedByName");
            // Falls back to the activity name when FieldDisplayName is missing or empty.
            String name = activityJson.optString("FieldDisplayName");
            if (TextUtils.isEmpty(name)) {
                name = data.getActivityName();
            }

            // Example: OldValue "Open" and NewValue "open" on event 20002 give true and the
            // generic update layout; the same values on event 20000 give false and show the
            // old-to-new note.
            fieldChanged = oldValue.equalsIgnoreCase(newValue) && activityItem.getData().getActivityEvent() == 20002;

            if (fieldChanged) {
                bindGenericChange(data.getActivityEvent(), name, createdBy);
            } else {
                bindFieldChange(data.getActivityEvent(), name, createdBy, oldValue, newValue);
            }

        } catch (Exception e) {
            // Something went wrong, clear the change fields.
            setActivityName("");
            setIcon(null);
            mDataChangeNote.setVisibility(View.GONE);
            setAddedBy("");
        }
    }

    /**
     * Shows the changed-field title, an old-to-new note with both values in bold, and an "added
     * by" line with the author's name.
     */
    private void bindFieldChange(int activityType, String name, String created_by, String oldValue, String newValue) {
        setIcon(getIcon(activityType));
        setActivityName(ResourceUtils.getString(context, R.string.activity_history_field_changed, name));
        setNote(oldValue, newValue);
        mDataChangeNote.setVisibility(View.VISIBLE);
        setAddedBy(ResourceUtils.getString(context, R.string.activity_history_added_by) + " " + created_by);

    }

    /**
     * Shows the updated title and an "updated by" line, and hides the note because this layout has
     * no before-and-after text.
     */
    private void bindGenericChange(int activityType, String name, String created_by) {
        setActivityName(ResourceUtils.getString(context, R.string.activity_history_field_updated, name));
        setIcon(getIcon(activityType));
        setAddedBy(ResourceUtils.getString(context, R.string.activity_history_updated_by) + ": " + created_by);
        mDataChangeNote.setVisibility(View.GONE);
    }

    /**
     * Event 20000 gets the audit icon, and 20002 gets the same-value icon when fieldChanged is
     * true and the field-change icon otherwise. Every other code gets the data-change icon.
     */
    private Drawable getIcon(int activityType) {
        switch (activityType) {
            case 20000:
                return context.getResources().getDrawable(R.drawable.ic_history_audit);
            case 20002:
                if (fieldChanged) {
                    return context.getResources().getDrawable(R.drawable.ic_history_field_same_value);
                }
                return context.getResources().getDrawable(R.drawable.ic_history_field_change);
            default:
                return context.getResources().getDrawable(R.drawable.ic_history_data_change);
        }
    }

    private void setIcon(Drawable drawable) {
        mActivityIcon.setImageDrawable(drawable);
    }

    /**
     * Taps on rows whose event is not 20002 are ignored even when a listener is set.
     */
    @OnClick
    void onItemClick() {
        if (item != null && item.getListener() != null && isFieldChange(item.getData())) {
            item.getListener().onItemClick(item.getData());
        }
    }

    private boolean isFieldChange(ActivityHistoryData activityHistoryData) {
        return activityHistoryData.getActivityEvent() == 20002;
    }

    /**
     * Returning true consumes the long press; returning false, when there is no item or listener,
     * leaves it unconsumed.
     */
    @OnLongClick
    boolean onItemLongClick() {
        if (item != null && item.getListener() != null) {
            item.getListener().onItemLongClick(item.getData());
            return true;
        }
        return false;
    }

    private void setNote(String oldValue, String newValue) {
        // Empty values are replaced by the no-value string before any offsets are computed, so the
        // span lengths match the text actually shown.
        if (TextUtils.isEmpty(oldValue)) {
            oldValue = ResourceUtils.getString(context, R.string.activity_history_no_value);
        }

        if (TextUtils.isEmpty(newValue)) {
            newValue = ResourceUtils.getString(context, R.string.activity_history_no_value);
        }

        String to = ResourceUtils.getString(context, R.string.activity_history_to);

        String changeNote = oldValue + "  " + to + "  " + newValue;
        SpannableString string = new SpannableString(changeNote);

        // Bold the old value and everything from six characters past its end
        string.setSpan(new StyleSpan(Typeface.BOLD), 0, oldValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // Six covers the two pairs of spaces plus a two-character to string. For example, old "A",
        // to "to" and new "B" give "A  to  B", and the span starts at index 7, which is "B". With
        // a to string of any other length the span starts elsewhere.
        string.setSpan(new StyleSpan(Typeface.BOLD), oldValue.length() + 6, changeNote.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        mDataChangeNote.setText(string);
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(String name) {
        mActivityAddedByTv.setText(name);
    }

    private void setActivityName(String name) {
        mActivityNameTv.setText(name);
    }
}
