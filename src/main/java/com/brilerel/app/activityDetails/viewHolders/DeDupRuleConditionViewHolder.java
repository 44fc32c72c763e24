/*
 * Turns a deduplication rule, stored as JSON in a field's value, into a vertical run of condition
 * texts joined by operator badges. bind clears the layout, parses the value as a JSON object and
 * passes its "Conditions" string and "ConditionOperator" to addConditions. addConditions parses
 * the conditions as a JSON array and alternates a condition view with an operator view. Any
 * parsing or view error is swallowed, so bad input leaves the layout empty or partly filled
 * instead of breaking the list.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.FieldData;
import o.FieldItemViewHolder;
import o.ResourceHelper;
import o.ThemeUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeDupRuleConditionViewHolder extends FieldItemViewHolder {

    @BindView(R.id.conditions_layout) LinearLayout conditionsLayout;
    private Context context;

    public DeDupRuleConditionViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(FieldData object) {
        try {
            // Clearing first stops a recycled holder from showing the previous rule's conditions
            // when the new value fails to parse.
            conditionsLayout.removeAllViews();
            JSONObject json = new JSONObject(object.getValue());
            // optString returns "" for a missing key. A value without "Conditions" therefore
            // reaches new JSONArray(""), which throws, and the layout stays empty.
            addConditions(json.optString("Conditions"), json.optString("ConditionOperator"));
        } catch (Exception ignored){}
    }

    private void addConditions(String conditionsVal, String operator) {
        try {
            JSONArray conditions = new JSONArray(conditionsVal);
            // For conditions ["A","B","C"] with operator "and", the loop adds A, AND, B, AND, C,
            // AND, which is six views, and the trailing AND is then removed.
            for(int i = 0; i < conditions.length(); i++) {
                String condition = conditions.optString(i);
                // Html.fromHtml strips markup, so a condition of "a &amp; b" shows as "a & b".
                conditionsLayout.addView(createConditionView(Html.fromHtml(condition).toString()));
                conditionsLayout.addView(createOperatorView(operator));
            }
            // drop the operator added after the last condition
            conditionsLayout.removeViewAt(conditionsLayout.getChildCount() - 1);
        } catch (Exception ignored) {}
    }

    private TextView createConditionView(String conditionText) {
        TextView conditionTv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
        // These numbers are raw values: setMargins takes pixels, while setTextSize(14) is read as
        // sp.
        layoutParams.setMargins(0, 14, 0, 0);
        conditionTv.setLayoutParams(layoutParams);
        conditionTv.setTextSize(14);
        conditionTv.setTypeface(ThemeUtils.getFont(context, R.font.roboto));
        conditionTv.setTextColor(conditionsLayout.getResources().getColor(R.color.dedup_condition_text));
        conditionTv.setText(conditionText);
        return conditionTv;
    }

    private TextView createOperatorView(String conditionOperator) {
        TextView typeTv = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 14, 0, 0);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        typeTv.setLayoutParams(layoutParams);
        typeTv.setPadding(4, 0, 4, 0);
        typeTv.setTextSize(12);
        typeTv.setTypeface(ThemeUtils.getFont(context, R.font.roboto_medium));
        typeTv.setTextColor(conditionsLayout.getResources().getColor(R.color.dedup_operator_text));
        typeTv.setBackground(createBackground("#EAEAEA"));
        typeTv.setAllCaps(true);
        typeTv.setGravity(Gravity.CENTER);
        // Only "and", in any letter case, selects the AND string. Every other operator, including
        // an empty one, shows OR.
        if(conditionOperator.equalsIgnoreCase("and")) {
            typeTv.setText(ResourceHelper.getString(context, R.string.condition_operator_and).toUpperCase());
        }
        else {
            typeTv.setText(ResourceHelper.getString(context, R.string.condition_operator_or).toUpperCase());
        }
        return typeTv;
    }

    /**
     * Builds a filled rounded rectangle whose 2-pixel stroke uses the fill color, so the border
     * blends into the background.
     */
    private GradientDrawable createBackground(String color) {
        int typeBgColor = Color.parseColor(color);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(typeBgColor);
        drawable.setCornerRadius(4);
        drawable.setStroke(2, typeBgColor);
        return drawable;
    }
}
