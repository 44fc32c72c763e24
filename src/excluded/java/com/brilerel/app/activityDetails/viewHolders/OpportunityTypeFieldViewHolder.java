/*
 * Shows an opportunity field as a label, a coloured value and an optional bottom divider, and
 * opens opportunity details when the value is tapped. bind keeps the field, then sets the label,
 * the value and the divider. setValue picks the text colour from the kept field, so that field
 * must be stored before setValue runs. The tap handler first asks Navigator whether the context is
 * restricted and shows a short toast if so. Otherwise it fills an Intent from the kept field and
 * starts the details screen.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;
import com.brilerel.app.opportunity.details.activites.OpportunityDetailsActivity;

import o.BaseViewHolder;
import o.FieldParameter;
import o.Navigator;
import o.OpportunityField;
import o.ResourceUtils;

public class OpportunityTypeFieldViewHolder extends BaseViewHolder {

    private Context context;

    @BindView(R.id.textView_fieldLabel_Field)
    TextView fieldLabelTv;

    @BindView(R.id.textView_fieldValue_Field)
    TextView fieldValueTv;

    @BindView(R.id.view_bottom_field)
    View bottomLineView;

    private OpportunityField opportunity;

    public OpportunityTypeFieldViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(FieldParameter baseField) {
        // Must come before setValue, which reads this field to choose the colour.
        opportunity = (OpportunityField) baseField;

        setLabel(baseField.getLabel());
        setValue(baseField.getValue());
        setBottomLineVisible(baseField.isBottomLineVisible());
    }

    public void setValue(String value) {
        // A null or empty value is shown as empty text.
        fieldValueTv.setText(TextUtils.isEmpty(value) ? "" : value);

        // The first colour is used only for a non-empty value on an accessible, valid opportunity.
        // An empty value always gets the second colour, because the check short-circuits before
        // isAccessible is called.
        if ((opportunity == null || opportunity.isValid()) && !TextUtils.isEmpty(value) && opportunity.isAccessible()) {
            fieldValueTv.setTextColor(context.getResources().getColor(2131099749));
        } else {
            fieldValueTv.setTextColor(context.getResources().getColor(2131099719));
        }
    }

    private void setLabel(String label) {
        fieldLabelTv.setText(label);
    }

    @OnClick(R.id.textView_fieldValue_Field)
    void onValueClick() {
        // In a restricted context the tap ends with the toast, and no screen is opened.
        if (Navigator.isRestricted(context)) {
            Toast.makeText(context, ResourceUtils.getString(context, 2131886597), Toast.LENGTH_SHORT).show();
            return;
        }
        // A tap before bind, or on an inaccessible or invalid opportunity, does nothing.
        if (opportunity != null && opportunity.isAccessible() && opportunity.isValid()) {
            Intent intent = new Intent(context, OpportunityDetailsActivity.class);
            intent.putExtra("opportunity_id", opportunity.getOpportunity().getId());
            intent.putExtra("prospect_id", opportunity.getProspectId());
            intent.putExtra("opportunity_name", opportunity.getOpportunity().getName());
            intent.putExtra("opportunity_name_alias", opportunity.getOpportunity().getAlias());
            intent.putExtra("opportunity_type_name", opportunity.getOpportunity().getTypeName());
            intent.putExtra("opportunity_type_event_code", opportunity.getOpportunity().getEventCode());
            intent.putExtra("associated_prospect", (Parcelable) opportunity.getProspect());
            intent.putExtra("opportunity_access", opportunity.getOpportunity().getAccess());
            // The smart view extras are added only when the opportunity has a smart view, so
            // "from_smart_view" is either true or absent.
            if (opportunity.getOpportunity().hasSmartView()) {
                intent.putExtra("smart_view_id", opportunity.getOpportunity().getSmartViewId());
                intent.putExtra("from_smart_view", opportunity.getOpportunity().hasSmartView());
            }
            context.startActivity(intent);
        }
    }

    private void setBottomLineVisible(boolean isBottomLineVisible) {
        // GONE rather than INVISIBLE, so a hidden divider takes no space in the layout.
        bottomLineView.setVisibility(isBottomLineVisible ? View.VISIBLE : View.GONE);
    }

}
