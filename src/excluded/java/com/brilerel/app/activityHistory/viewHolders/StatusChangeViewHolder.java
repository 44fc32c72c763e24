/*
 * Renders one activity-history row for a field or status change by parsing the item's
 * ActivityDetails JSON and choosing between a from→to layout and a single-value layout. bind reads
 * OldValue, NewValue and CreatedByName and compares the two values ignoring case. It then hands
 * off to bindChange or bindSameValue, which fill the text views, color each status chip from the
 * statusColors list through findStatusColor, and size the from chip. bindChange also scans the
 * NewAdditionalValue array with findReason and findComment. The isSameValue flag set during bind
 * is what onItemClick checks later, so clicks reach the handler only for same-value rows.
 */
package com.brilerel.app.activityHistory.viewHolders;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.models.activityHistory.ActivityHistoryData;

import java.util.List;

import o.ActivityDateFormatter;
import o.ActivityHistoryItem;
import o.BaseViewHolder;
import o.StatusColor;
import o.StringResources;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusChangeViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_activity_date) TextView mActivityDateTv;
    @BindView(R.id.tv_activity_status_from) TextView mStatusFromTv;
    @BindView(R.id.tv_activity_status_to) TextView mStatusToTv;
    @BindView(R.id.tv_to) TextView toTv;
    @BindView(R.id.tv_activity_added_by) TextView mActivityAddedByTv;
    @BindView(R.id.tv_activity_name) TextView mActivityNameTv;
    @BindView(R.id.tv_activity_status_reason) TextView mStatusReasonTv;
    @BindView(R.id.tv_activity_status_comment) TextView mStatusCommentTv;
    @BindView(R.id.iv_activity_icon) ImageView mActivityIcon;

    /**
     * Caller-supplied status-to-color entries, searched by case-insensitive status name with the
     * first match winning.
     */
    private List<StatusColor> statusColors;
    /**
     * Must be an Activity, because computeMaxWidth casts it to read the display width.
     */
    private Context context;

    /**
     * Describes the latest bind; it is reset to false at its start, so a parse failure before the
     * comparison leaves it false.
     */
    private boolean isSameValue = false;
    public StatusChangeViewHolder(Context context, View itemView, List<StatusColor> statusColors) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.statusColors = statusColors;
        this.context = context;
    }

    @Override
    public void bind(ActivityHistoryItem item) {
        // Any parse failure stops binding partway; the catch below clears the reason and comment
        // and resets the icon and width, but other views can keep text from an earlier item.
        try {
            isSameValue = false;
            this.item = item;
            ActivityHistoryData data = item.getData();
            setActivityDate(ActivityDateFormatter.formatDate(data.getActivityDate()));
            JSONObject additionalNames = new JSONObject(data.getActivityDetails());
            String oldValue = additionalNames.optString("OldValue");
            String newValue = additionalNames.optString("NewValue");
            String createdBy = additionalNames.optString("CreatedByName");

            String fieldDisplayName = additionalNames.optString("FieldDisplayName");
            if (TextUtils.isEmpty(fieldDisplayName)) {
                fieldDisplayName = data.getEventName();
            }

            // Case-insensitive, so OldValue "Open" and NewValue "open" count as the same value;
            // when both keys are absent both read as "" and the row also takes the same-value
            // path.
            isSameValue = oldValue.equalsIgnoreCase(newValue);
            if(isSameValue) {
                bindSameValue(fieldDisplayName, newValue, createdBy);
            } else {
                String newAdditionalValue = additionalNames.optString("NewAdditionalValue");
                bindChange(fieldDisplayName, oldValue, newValue, createdBy, newAdditionalValue);
            }
        } catch (Exception e) {
            mStatusReasonTv.setVisibility(View.GONE);
            mStatusCommentTv.setVisibility(View.GONE);
            // isSameValue here is whatever bind reached before failing, so a failure inside
            // bindChange still gets the change icon and the capped width.
            setActivityIcon(context.getResources().getDrawable(isSameValue ? R.drawable.ic_ac_status_same_value : R.drawable.ic_ac_status_change));
            setFromMaxWidth(isSameValue ? Integer.MAX_VALUE : computeMaxWidth());
        }
    }

    /**
     * Shows both chips and the "to" label, then the reason and comment from the extra-value array;
     * the icon and width are set last, so a JSON failure before them leaves those to bind's catch.
     */
    private void bindChange(String displayName, String fromStatus, String toStatus, String createdBy, String otherInfo) throws JSONException {
        setActivityName(StringResources.getString(context, R.string.activity_title_status_change, displayName));
        setAddedBy(StringResources.getString(context, R.string.event_added_by) + " " + createdBy);
        setFromStatus(fromStatus);
        setToStatus(toStatus);
        mStatusToTv.setVisibility(View.VISIBLE);
        toTv.setVisibility(View.VISIBLE);

        // "NewAdditionalValue" must be a JSON array. If it is missing it reads as empty, the parse
        // throws, and bind clears the reason and comment and sets the icon instead.
        JSONArray arr = new JSONArray(otherInfo);
        String statusReason = findReason(arr);
        String statusComment = findComment(arr);
        setReason(statusReason);
        setComment(statusComment);

        setActivityIcon(context.getResources().getDrawable(R.drawable.ic_ac_status_change));
        setFromMaxWidth(computeMaxWidth());
    }

    /**
     * Hides the to-chip, its label, the reason and the comment, and lifts the width cap because
     * the from chip stands alone; the added-by text is joined with ": " here rather than the
     * single space used in bindChange.
     */
    private void bindSameValue(String displayName, String status, String createdBy) {
        setActivityName(StringResources.getString(context, R.string.activity_title_status_same_value, displayName));
        setAddedBy(StringResources.getString(context, 2131887450) + ": " + createdBy);
        setFromStatus(status);
        mStatusToTv.setVisibility(View.GONE);
        toTv.setVisibility(View.GONE);
        mStatusCommentTv.setVisibility(View.GONE);
        mStatusReasonTv.setVisibility(View.GONE);
        setActivityIcon(context.getResources().getDrawable(R.drawable.ic_ac_status_same_value));
        setFromMaxWidth(Integer.MAX_VALUE);
    }

    /**
     * Change rows ignore clicks; only rows whose last bind found equal values forward the item's
     * data to its handler.
     */
    @OnClick void onItemClick() {
        if(item != null && item.getHandler() != null && isSameValue) {
            item.getHandler().onActivityClicked(item.getData());
        }
    }

    /**
     * The formatted text is set even when the view is hidden, so an empty reason still fills a
     * GONE view.
     */
    private void setReason(String reason) {
        mStatusReasonTv.setVisibility(TextUtils.isEmpty(reason)? View.GONE: View.VISIBLE);
        mStatusReasonTv.setText(StringResources.getString(context, R.string.event_status_reason, reason));
    }

    private void setComment(String comment) {
        mStatusCommentTv.setVisibility(TextUtils.isEmpty(comment)? View.GONE: View.VISIBLE);
        mStatusCommentTv.setText(StringResources.getString(context, R.string.event_status_comment, comment));
    }

    /**
     * Returns the Value of the first element whose DisplayName is "Status - Reason" or "Stage"
     * (ignoring case), or "" if none matches. reasonItem is reset to null after each non-matching
     * element, so only a break leaves it set, and an element that is not an object throws before
     * assignment and is skipped. Example:
     * [{"DisplayName":"Note"},{"DisplayName":"stage","Value":"Won"}] returns "Won".
     */
    private String findReason(JSONArray arr) {
        String reason = "";
        JSONObject reasonItem = null;
        for(int i = 0; i < arr.length(); i++) {
            try {
                reasonItem = arr.getJSONObject(i);
                if(reasonItem.optString("DisplayName").equalsIgnoreCase("Status - Reason")) {
                    break;
                }
                if(reasonItem.optString("DisplayName").equalsIgnoreCase("Stage")) {
                    break;
                }
                reasonItem = null;
            } catch (Exception e) {

            }

        }
        if(reasonItem != null) {
            reason = reasonItem.optString("Value");
        }
        return reason;
    }

    /**
     * Same scan as findReason, matching a DisplayName of "Status - Comment" or "Comment" and
     * returning its Value or "".
     */
    private String findComment(JSONArray arr) {
        String comment = "";
        JSONObject commentItem = null;
        for(int i = 0; i < arr.length(); i++) {
            try {
                commentItem = arr.getJSONObject(i);
                if(commentItem.optString("DisplayName").equalsIgnoreCase("Status - Comment")) {
                    break;
                }
                if(commentItem.optString("DisplayName").equalsIgnoreCase("Comment")) {
                    break;
                }
                commentItem = null;
            } catch (Exception e) {

            }

        }
        if(commentItem != null) {
            comment = commentItem.optString("Value");
        }
        return comment;
    }

    /**
     * Colors the chip from the matching StatusColor, or, when the name is not in the list, uses
     * white text on a plain status_default fill with no corner radius or stroke.
     */
    private void setToStatus(String toStatus) {
        mStatusToTv.setText(toStatus);
        StatusColor sc = findStatusColor(toStatus);
        if(sc != null) {
            mStatusToTv.setTextColor(getTextColor(sc));
            mStatusToTv.setBackground(createBackground(sc));
        } else {
            mStatusToTv.setTextColor(context.getResources().getColor(R.color.white));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(context.getResources().getColor(R.color.status_default));
            mStatusToTv.setBackground(drawable);
        }
    }

    /**
     * Same coloring rule as setToStatus, applied to the from chip.
     */
    private void setFromStatus(String fromStatus) {
        mStatusFromTv.setText(fromStatus);
        StatusColor sc = findStatusColor(fromStatus);
        if(sc != null) {
            mStatusFromTv.setTextColor(getTextColor(sc));
            mStatusFromTv.setBackground(createBackground(sc));
        } else {
            mStatusFromTv.setTextColor(context.getResources().getColor(R.color.white));
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(context.getResources().getColor(R.color.status_default));
            mStatusFromTv.setBackground(drawable);
        }
    }

    private void setActivityDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(String addedBy) {
        mActivityAddedByTv.setText(addedBy);
    }

    private void setActivityName(String name) {
        mActivityNameTv.setText(name);
    }

    /**
     * Linear scan that returns null when no entry matches; both chip setters turn that into the
     * default colors.
     */
    private StatusColor findStatusColor(String name) {
        for(StatusColor sc: statusColors) {
            if(sc.getStatus().equalsIgnoreCase(name)) {
                return sc;
            }
        }
        return null;
    }



    /**
     * Color.parseColor throws IllegalArgumentException for an unparsable color string, and inside
     * bind that ends in its catch.
     */
    private int getTextColor(StatusColor sc) {
        if(sc == null) {
            return Color.WHITE;
        }
        return Color.parseColor(sc.getTextColor());
    }
    /**
     * The radius of 4 and stroke of 2 are pixel values, and the stroke uses the fill color so the
     * edge blends in.
     */
    private GradientDrawable createBackground(StatusColor sc) {

        int backgroundColor = Color.parseColor(sc.getBackgroundColor());
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(backgroundColor);
        drawable.setCornerRadius(4);
        drawable.setStroke(2, backgroundColor);
        return drawable;
    }

    private void setFromMaxWidth(int width) {
        mStatusFromTv.setMaxWidth(width);
    }

    // 40% of the screen width
    private int computeMaxWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Integer math truncates, so a 1080-px-wide display gives 1080 * 40 / 100 = 432 px.
        return metrics.widthPixels * 40 / 100;
    }

    private void setActivityIcon(Drawable drawable) {
        mActivityIcon.setImageDrawable(drawable);
    }
}
