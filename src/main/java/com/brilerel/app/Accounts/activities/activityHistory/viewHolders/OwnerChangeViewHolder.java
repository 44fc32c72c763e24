/*
 * Renders one activity-history row for an owner or owner-type field change, showing who changed
 * it, when, the score, and an old-to-new note. bind flattens the history fields into a name-keyed
 * map, then fills the icon, title, score, note, performer and date. The field given to the
 * constructor sets the title, and the activity type sets the icon. The note is always shown, with
 * a placeholder standing in for any missing side.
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
import com.brilerel.app.models.accounts.AccountField;
import com.brilerel.app.models.accounts.activities.AccountActivityHistory;
import com.brilerel.app.models.accounts.activities.AccountActivityHistoryFields;

import java.util.HashMap;

import common.ActivityItem;
import common.BaseViewHolder;
import common.ResourceStrings;
import o.HistoryParser;

public class OwnerChangeViewHolder extends BaseViewHolder {

    @BindView(R.id.activityName) TextView mActivityNameTv;
    @BindView(R.id.addedBy) TextView mActivityAddedByTv;
    @BindView(R.id.date) TextView mActivityDateTv;
    @BindView(R.id.note) TextView mActivityNoteTv;
    @BindView(R.id.score) TextView mActivityScoreTv;
    @BindView(R.id.icon) ImageView mActivityIcon;

    /**
     * May be null, in which case the title falls back to the default owner text.
     */
    private AccountField accountField;
    private Context context;

    public OwnerChangeViewHolder(View itemView, Context context, AccountField accountField) {
        super(itemView);
        this.accountField = accountField;
        // Fills the @BindView fields through OwnerChangeViewHolder_ViewBinding; the setters called
        // from bind rely on them being set.
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ActivityItem item) {
        this.item = item;
        AccountActivityHistory history = item.getHistory();
        HashMap<String, AccountActivityHistoryFields> fieldMap = HistoryParser.buildFieldMap(history.getFields());

        setIcon(getOwnerIcon(history));
        setName(getOwnerName(history));
        setScore(history.getScore());
        // Both sides go to buildChangeText even when missing, and it substitutes placeholder text
        // for them.
        setNote(buildChangeText(fieldMap.get("OldValue"), fieldMap.get("NewValue")));
        setAddedBy(fieldMap.get("PerformerName"));
        setDate(HistoryParser.formatDate(history.getCreatedOn()));
    }

    private void setNote(SpannableString changeText) {
        // buildChangeText never returns null here, so the note needs no visibility toggle.
        mActivityNoteTv.setText(changeText);
    }

    private void setName(String oldValue) {
        mActivityNameTv.setText(oldValue);
    }

    private String getOwnerName(AccountActivityHistory history) {
        // With a field the title is a formatted string around its display name; without one it is
        // a fixed default.
        if (accountField == null) return ResourceStrings.getString(context, R.string.default_owner_text);
        else return ResourceStrings.getString(context, R.string.default_field_text, accountField.getDisplayName());
    }

    private Drawable getOwnerIcon(AccountActivityHistory history) {
        // Activity type 3001 gets the crown icon and every other type gets the generic account
        // icon.
        if (history.getActivityType() == 3001) return context.getResources().getDrawable(R.drawable.ic_crown_1);
        else return context.getResources().getDrawable(R.drawable.ic_account);
    }

    private void setIcon(Drawable icon) {
        mActivityIcon.setImageDrawable(icon);
    }

    private void setDate(String date) {
        mActivityDateTv.setText(date);
    }

    private void setAddedBy(AccountActivityHistoryFields performerName) {
        // A missing or empty performer name falls back to a placeholder built around the "by"
        // text.
        if (performerName == null || TextUtils.isEmpty(performerName.getValue()))
            mActivityAddedByTv.setText(ResourceStrings.getString(context, R.string.by_placeholder, ResourceStrings.getString(context, R.string.by)));
        else {
            String addedBy = ResourceStrings.getString(context, R.string.by) + " " + performerName.getValue();
            mActivityAddedByTv.setText(addedBy);
        }
    }

    private void setScore(int score) {
        // A zero score is hidden; text and colour are still written so the view is fully reset.
        mActivityScoreTv.setVisibility(score == 0 ? View.GONE : View.VISIBLE);

        // Negative scores show their own sign, e.g. "-3"; zero and positive ones get a plus, e.g.
        // "+7".
        if (score < 0) {
            mActivityScoreTv.setTextColor(context.getResources().getColor(R.color.negativeScore));
            mActivityScoreTv.setText(String.valueOf(score));
        } else{
            mActivityScoreTv.setTextColor(context.getResources().getColor(R.color.positiveScore));
            mActivityScoreTv.setText("+" + score);
        }
    }

    private SpannableString buildChangeText(AccountActivityHistoryFields oldValue, AccountActivityHistoryFields newValue) {
        String oldValueString = oldValue != null ? oldValue.getValue() : null;
        String newValueString = newValue != null ? newValue.getValue() : null;
        // A null or empty value on either side is replaced by the "empty" string resource, so both
        // halves of the note always have text.
        oldValueString = TextUtils.isEmpty(oldValueString) ? ResourceStrings.getString(context, R.string.empty) : oldValueString;
        newValueString = TextUtils.isEmpty(newValueString) ? ResourceStrings.getString(context, R.string.empty) : newValueString;
        // The arrow is padded with two spaces on each side.
        String changeText1 = oldValueString + "  " + ResourceStrings.getString(context, R.string.right_folded_arrow) + "  " +newValueString;

        SpannableString spannableString = new SpannableString(changeText1);
        // The old value is bolded from index 0 to its length, so for "Ann" the span is 0 to 3; the
        // new value gets a second bold span after the arrow.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, oldValueString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // the new value starts after the padded arrow separator
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), oldValueString.length()+6, changeText1.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }
}
