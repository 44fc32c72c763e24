/*
 * Renders one activity-history row for a stage change on an account field, showing the old and new
 * stages as coloured pills. At construction the field's option-set JSON is read once to find which
 * option value is the default and which is the last; these two values stay fixed for the holder's
 * lifetime. bind then matches the old and new values against them, case-insensitively, to choose
 * each pill's colours. The from-stage pill is capped at 40% of the screen width, so the
 * constructor's context must be an Activity.
 */
package com.brilerel.app.Accounts.activities.activityHistory.viewHolders;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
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

import org.json.JSONArray;
import org.json.JSONObject;

public class StageChangeViewHolder extends BaseViewHolder {

    @BindView(R.id.activityName) TextView mActivityNameTv;
    @BindView(R.id.addedBy) TextView mActivityAddedByTv;
    @BindView(R.id.date) TextView mActivityDateTv;
    @BindView(R.id.stageFrom) TextView mStageFromTv;
    @BindView(R.id.stageTo) TextView mStageToTv;

    private Context context;
    /**
     * Value of the option flagged IsDefault; it stays null when no option has that flag or parsing
     * fails.
     */
    private String defaultOptionValue;
    /**
     * Value of the option flagged IsLastOption; it stays null under the same conditions as the
     * default.
     */
    private String lastOptionValue;
    private AccountField accountField;

    public StageChangeViewHolder(View itemView, Context context, AccountField accountField) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.context = context;
        this.accountField = accountField;
        // Runs once per holder, so both option values reflect only the field passed here and not
        // any later row.
        bindOptions(accountField);
    }

    @Override
    public void bind(ActivityItem item) {
        this.item = item;
        AccountActivityHistory history = item.getHistory();
        HashMap<String, AccountActivityHistoryFields> fieldMap = HistoryParser.buildFieldMap(history.getFields());

        setName(getStageLabel());
        // Missing stage values arrive as "" rather than null, which styleStage needs because it
        // calls equalsIgnoreCase on the stage first.
        setFromStage(getFieldValue(fieldMap.get("OldValue")));
        setToStage(getFieldValue(fieldMap.get("NewValue")));
        setAddedBy(fieldMap.get("PerformerName"));
        setDate(HistoryParser.formatDate(history.getCreatedOn()));
        // The cap applies only to the from-stage view; the to-stage view is left unbounded.
        setFromMaxWidth(getMaxStageWidth());
    }

    private void setToStage(String toStage) {
        styleStage(toStage, mStageToTv);
    }

    private void setFromStage(String fromStage) {
        styleStage(fromStage, mStageFromTv);
    }

    private String getStageLabel() {
        // With no field the label is the default stage text inside a formatted field string;
        // otherwise it is the field's display name as is.
        if (accountField == null)
            return ResourceStrings.getString(context, R.string.default_field_text, ResourceStrings.getString(context, R.string.default_stage_text));
        else return accountField.getDisplayName();
    }

    private void setName(String txt) {
        mActivityNameTv.setText(txt);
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

    private void bindOptions(AccountField accountField) {
        try {
            String optionsStr = accountField.getOptionSet();
            // A null or empty option set leaves both values unset. A null accountField throws on
            // the line above, and the catch below swallows it.
            if (TextUtils.isEmpty(optionsStr)) return;

            JSONArray optionsArray = new JSONArray(optionsStr);

            for (int i=0; i <optionsArray.length(); i++) {
                JSONObject option = optionsArray.getJSONObject(i);

                // An option counts as flagged when the key is boolean true or the string "1",
                // compared case-insensitively; when several options are flagged, the last one in
                // the array wins.
                if (option.optBoolean("IsLastOption") || option.optString("IsLastOption").equalsIgnoreCase("1"))
                    lastOptionValue = option.getString("Value");

                // If an option lacks "Value", getString throws and the loop stops, keeping any
                // values found before it.
                if (option.optBoolean("IsDefault") || option.optString("IsDefault").equalsIgnoreCase("1"))
                    defaultOptionValue = option.getString("Value");
            }
        } catch (Exception exception) {
            // Missing or malformed options are ignored
        }
    }

    private String getFieldValue(AccountActivityHistoryFields field) {
        String value = field != null ? field.getValue() : null;
        // Collapses a missing field and a null value to "", so a stage never arrives as null.
        return value == null ? "" : value;
    }

    private void styleStage(String stage, TextView textView) {
        Resources res = context.getResources();

        // The default check runs first, so a value matching both default and last gets the default
        // pill; a null option value never matches, and "" falls to the grey pill.
        if (stage.equalsIgnoreCase(defaultOptionValue)) {
            textView.setBackground(createPill("#FFF0B8"));
            textView.setTextColor(res.getColor(R.color.defaultStage));
        } else if (stage != null && stage.equalsIgnoreCase(lastOptionValue)){
            textView.setBackground(createPill("#CCF3BA"));
            textView.setTextColor(res.getColor(R.color.opportunity_deal_won));
        } else {
            textView.setBackground(createPill("#f5f5f5"));
            textView.setTextColor(res.getColor(R.color.secondaryText));
        }

        textView.setText(stage);
    }

    private GradientDrawable createPill(String colorStr) {
        // parseColor reads the hex literal; the fill and the stroke use the same colour, so the
        // border does not show.
        int colorInt = Color.parseColor(colorStr);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(colorInt);
        // GradientDrawable takes corner radius and stroke width in pixels, not dp, so the pill
        // looks different at different screen densities.
        drawable.setCornerRadius(4);
        drawable.setStroke(2, colorInt);

        return drawable;
    }

    private void setFromMaxWidth(int maxWidthpx) {
        mStageFromTv.setMaxWidth(maxWidthpx);
    }

    private int getMaxStageWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer maths rounds down: a 1080 px wide display gives 432 px, and 1079 px gives 431
        // px.
        return ((displayMetrics.widthPixels * 40) / 100);
    }
}
