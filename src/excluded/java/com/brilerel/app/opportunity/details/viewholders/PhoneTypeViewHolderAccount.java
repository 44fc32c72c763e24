/*
 * Shows one phone row of an account's details. bind stores the detail, casts it to
 * AccountPhoneDetail, writes the resolved title and value into the two text views and shows or
 * hides the border view. The value's text color depends on whether the row has text and on the
 * phone detail's isValid result. onPhoneClick, attached to the value view by
 * PhoneTypeViewHolderAccount_ViewBinding, builds a call request from the same phone detail.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import o.AccountPhoneDetail;
import o.BaseViewHolder;
import o.CallModes;
import o.EntityCallAction;
import o.OpportunityDetail;
import o.Strings;

public class PhoneTypeViewHolderAccount extends BaseViewHolder {

    private Context context;

    private AccountPhoneDetail accountPhone;

    @BindView
    TextView textViewTitle;

    @BindView
    TextView textViewValue;

    @BindView
    View viewBorder;

    public PhoneTypeViewHolderAccount(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void bind(OpportunityDetail detail) {
        this.detail = detail;
        // The cast throws ClassCastException for any other OpportunityDetail subtype, so only
        // AccountPhoneDetail instances may be bound here.
        accountPhone = (AccountPhoneDetail) detail;
        setTitle(detail.getTitleKey());
        setValue(detail.getValueKey());
        setBorderVisible(detail.isVisible());
    }

    @Override
    public String getDescriptor() {
        return detail != null ? detail.getDescriptor() : null;
    }

    private void setValue(String value) {
        textViewValue.setText(Strings.getDisplayText(context, value));
        // One color is used when there is text and the phone detail is missing or not valid, for
        // example a non-empty number with isValid false; an empty value or a valid phone gets the
        // other color.
        if (!TextUtils.isEmpty(value) && (accountPhone == null || !accountPhone.isValid())) {
            textViewValue.setTextColor(context.getResources().getColor(2131099749));
        } else {
            textViewValue.setTextColor(context.getResources().getColor(2131099719));
        }
    }

    private void setTitle(String title) {
        textViewTitle.setText(Strings.getDisplayText(context, title));
    }

    @OnClick
    public void onPhoneClick() {
        // The request is built only when a phone detail is bound and isValid returns false, the
        // colored case above minus the null one, since the detail's fields are read.
        if (accountPhone != null && !accountPhone.isValid()) {
            new EntityCallAction.CallRequestBuilder()
                    .phoneNumber(accountPhone.getValueKey())
                    .phoneType(accountPhone.getPhoneType())
                    .callMode(CallModes.BOTH)
                    .context(context);
        }
    }

    private void setBorderVisible(boolean isVisible) {
        // View.GONE removes the border from the layout instead of merely hiding it, so rows
        // without a border reserve no space for it.
        int visible = View.GONE;
        if (isVisible)
            visible = View.VISIBLE;
        viewBorder.setVisibility(visible);
    }

}
