/*
 * Shows a lead field as a label, a coloured value and an optional divider, and opens the lead
 * detail screen on tap. bind keeps the Lead, then fills the label, the value and the divider.
 * setValue reads the kept Lead to choose a colour, and onValueClick reads it for the prospect, so
 * both rely on an earlier bind.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;

import o.BaseViewHolder;
import o.FieldItem;
import o.Lead;

public class LeadTypeFieldViewHolder extends BaseViewHolder<FieldItem> {

    private Context context;

    @BindView(R.id.textView_fieldLabel_Field)
    TextView fieldLabelTv;

    @BindView(R.id.textView_fieldValue_Field)
    TextView fieldValueTv;

    @BindView(R.id.view_bottom_field)
    View bottomLineView;

    private Lead leadField;

    public LeadTypeFieldViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FieldItem baseField) {
        // The cast throws ClassCastException unless the adapter only hands this holder a
        // Lead.
        leadField = (Lead) baseField;

        setLabel(baseField.getLabel());
        setValue(baseField.getValue());
        setBottomLineVisible(baseField.isBottomLineVisible());
    }

    public void setValue(String value) {
        fieldValueTv.setText(TextUtils.isEmpty(value) ? "" : value);

        // The link colour is used only for a non-empty value on a lead that is active and linked.
        // An empty value always gets the default colour, and isLinked is then never reached.
        if ((leadField == null || leadField.isActive()) && !TextUtils.isEmpty(value) && leadField.isLinked()) {
            fieldValueTv.setTextColor(context.getResources().getColor(R.color.opportunity_details_link));
        } else {
            fieldValueTv.setTextColor(context.getResources().getColor(R.color.opportunity_status_default));
        }
    }

    private void setLabel(String label) {
        fieldLabelTv.setText(label);
    }

    @OnClick(R.id.textView_fieldValue_Field)
    void onValueClick() {
        // A tap before bind, or on a lead without a prospect, does nothing.
        if (leadField == null || leadField.getProspect() == null) {
            return;
        }

        if (leadField.isActive() && leadField.isLinked()) {
            Bundle bundle = new Bundle();
            // The prospect goes to LeadDetailActivity as a Parcelable under the key "prospect" in
            // the extras Bundle.
            bundle.putParcelable("prospect", leadField.getProspect());

            Intent openLead = new Intent(context, LeadDetailActivity.class);
            openLead.putExtras(bundle);
            context.startActivity(openLead);
        }
    }

    private void setBottomLineVisible(boolean isBottomLineVisible) {
        // true shows the divider, and false removes it from the layout.
        bottomLineView.setVisibility(isBottomLineVisible ? View.VISIBLE : View.GONE);
    }
}
