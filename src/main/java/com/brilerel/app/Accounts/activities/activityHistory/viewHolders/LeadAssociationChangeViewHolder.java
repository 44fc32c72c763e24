/*
 * Renders one account activity-history row in which a lead was linked to or unlinked from the
 * account. bind flattens the history's field list into a name-keyed map and checks whether
 * "OldValue" holds text. That single flag picks the add or remove icon and tint, the link or
 * remove title and its colour, and which value and arrow make up the note. Every setter writes its
 * view on both branches, so a recycled holder shows nothing from the previous row.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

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

import com.brilerel.app.R;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields;

import java.util.HashMap;

import common.ActivityItem;
import common.EntityLabels;
import common.LabelForm;
import common.BaseViewHolder;
import common.ResourceStrings;
import o.HistoryParser;

public class LeadAssociationChangeViewHolder extends BaseViewHolder {

    /**
     * ButterKnife.bind in the constructor fills these through
     * LeadAssociationChangeViewHolder_ViewBinding; they are null before that call.
     */
    @BindView(R.id.activityName) TextView mActivityNameTv;
    @BindView(R.id.addedBy) TextView mActivityAddedByTv;
    @BindView(R.id.date) TextView mActivityDateTv;
    @BindView(R.id.note) TextView mActivityNoteTv;
    @BindView(R.id.score) TextView mActivityScoreTv;
    @BindView(R.id.icon) ImageView mActivityIcon;

    private Context context;

    public LeadAssociationChangeViewHolder(View itemView, Context context) {
        super(itemView);

        ButterKnife.bind(this, itemView);

        this.context = context;
    }

    @Override
    public void bind(ActivityItem item) {
        this.item = item;
        AccountActivityHistory history = item.getHistory();
        HashMap<String, AccountActivityHistoryFields> fieldMap = HistoryParser.buildFieldMap(history.getFields());

        // True when "OldValue" is absent or empty, which this row treats as a new link; a
        // non-empty old value means a removal.
        boolean isOldValueEmpty = isOldValueEmpty(fieldMap);

        // applyIconStyle also sets the tint on mActivityIcon as a side effect, so the tint and the
        // drawable always come from the same flag.
        setIcon(applyIconStyle(isOldValueEmpty));
        setName(getAssociationAction(isOldValueEmpty));
        setNameColor(isOldValueEmpty);
        setNote(buildChangeText(fieldMap, isOldValueEmpty));
        setScore(history.getScore());
        setAddedBy(fieldMap.get("PerformerName"));
        setDate(HistoryParser.formatDate(history.getCreatedOn()));
    }

    private void setNote(SpannableString changeText) {
        // buildChangeText returns null when either the lead value or the company name is missing,
        // and the note is then collapsed instead of showing partial text.
        if (changeText == null) {
            mActivityNoteTv.setVisibility(View.GONE);
        } else {
            // Visibility is set back explicitly because a recycled holder may have hidden the note
            // for an earlier row.
            mActivityNoteTv.setVisibility(View.VISIBLE);
            mActivityNoteTv.setText(changeText);
        }
    }

    private SpannableString buildChangeText(HashMap<String, AccountActivityHistoryFields> fieldMap, boolean isOldValueEmpty) {
        // For a link the lead comes from "NewValue", since there is no old value; for a removal it
        // comes from "OldValue".
        AccountActivityHistoryFields oldValueObj = isOldValueEmpty ? fieldMap.get("NewValue") : fieldMap.get("OldValue");
        // Only the text before the first "{mxseperator}" is kept, so "Alpha{mxseperator}42" gives
        // "Alpha"; a missing or empty field gives null.
        String oldValue = oldValueObj != null && !TextUtils.isEmpty(oldValueObj.getValue()) ? oldValueObj.getValue().split("\\{mxseperator\\}")[0] : null;
        AccountActivityHistoryFields companyNameFeild = fieldMap.get("CompanyName");
        String companyName = companyNameFeild != null ? companyNameFeild.getValue() : null;
        // A link points right from the lead to the company and a removal points left, each arrow
        // padded with one space on both sides.
        String arrow = isOldValueEmpty ? " " + ResourceStrings.getString(context, R.string.arrow_right) + " " : " " + ResourceStrings.getString(context, R.string.arrow_left) + " ";
        if (oldValue == null || companyName == null) return null;

        String changeText1 = oldValue + arrow + companyName;
        SpannableString spannableString = new SpannableString(changeText1);
        // Only the lead name is bold: for "Alpha" the span covers indices 0 to 5, and the arrow
        // and company name stay plain.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, oldValue.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private void setNameColor(boolean isOldValueEmpty) {
        if (isOldValueEmpty) mActivityNameTv.setTextColor(context.getResources().getColor(R.color.activityHistoriLabel));
        else mActivityNameTv.setTextColor(context.getResources().getColor(R.color.startData));
    }

    private void setName(String oldValue) {
        mActivityNameTv.setText(oldValue);
    }

    private String getAssociationAction(boolean isOldValueEmpty) {
        // Both titles are formatted with the same default entity label; only the string resource
        // changes with the flag.
        if (isOldValueEmpty) return ResourceStrings.getString(context, R.string.asset_change_link, EntityLabels.getLabel(context, LabelForm.Default));
        else return ResourceStrings.getString(context, R.string.asset_change_remove, EntityLabels.getLabel(context, LabelForm.Default));
    }

    private void setIcon(Drawable icon) {
        mActivityIcon.setImageDrawable(icon);
    }

    private Drawable applyIconStyle(boolean isOldValueEmpty) {
        // The add icon goes with a link and the remove icon with a removal.
        Drawable icon = context.getResources().getDrawable(isOldValueEmpty ? R.drawable.ic_add_circle : R.drawable.ic_remove_circle);
        mActivityIcon.setImageTintList(isOldValueEmpty ? context.getResources().getColorStateList(R.color.activityHistoriLabel) : context.getResources().getColorStateList(R.color.startData));
        return icon;
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(AccountActivityHistoryFields performerName) {
        // With no performer name the row shows the "by" text formatted into a placeholder string
        // rather than "by " followed by an empty name.
        if (performerName == null || TextUtils.isEmpty(performerName.getValue()))
            mActivityAddedByTv.setText(ResourceStrings.getString(context, R.string.by_placeholder, ResourceStrings.getString(context, R.string.by)));
        else {
            String addedBy = ResourceStrings.getString(context, R.string.by) + " " + performerName.getValue();
            mActivityAddedByTv.setText(addedBy);
        }
    }

    private void setScore(int score) {
        // A zero score hides the view, though its text and colour are still set below.
        mActivityScoreTv.setVisibility(score == 0 ? View.GONE : View.VISIBLE);
        // A negative score already carries its minus sign, so -5 shows "-5", while 10 gets an
        // explicit plus and shows "+10".
        if (score < 0) {
            mActivityScoreTv.setTextColor(context.getResources().getColor(R.color.negativeScore));
            mActivityScoreTv.setText(String.valueOf(score));
        } else{
            mActivityScoreTv.setTextColor(context.getResources().getColor(R.color.positiveScore));
            mActivityScoreTv.setText("+" + score);
        }
    }

    private boolean isOldValueEmpty(HashMap<String, AccountActivityHistoryFields> fieldMap) {
        // A key that exists but maps to null or empty text is treated the same as a missing key.
        if (!fieldMap.containsKey("OldValue")) return true;
        AccountActivityHistoryFields oldValueMap = fieldMap.get("OldValue");
        if (oldValueMap != null && !TextUtils.isEmpty(oldValueMap.getValue())) return false;
        return true;
    }
}
