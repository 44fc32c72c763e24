/*
 * Shows one phone field of an opportunity and starts a call flow when its value is tapped. bind
 * casts the FieldItem to PhoneOpportunityDetail and keeps it in phoneDetail, which both setValue
 * and onPhoneClick then read. setValue uses it to pick the link color or the default color.
 * onPhoneClick uses it to fill a CallActionBuilder.Builder with owner, country code, formatted
 * number, phone type, phone, lead and opportunity ids. The builder's result callback calls
 * placeCall for the two cloud-call action types, and placeCall passes the detail's phone number to
 * the CallManager singleton.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.ContactMode;
import common.StringResolver;

import o.CallActionBuilder;
import o.CallManager;
import o.FieldItem;
import o.FieldViewHolder;
import o.PhoneFormatter;
import o.PhoneOpportunityDetail;
import o.QuickActionItem;

public class PhoneTypeViewHolder extends FieldViewHolder {

    private Context context;

    private PhoneOpportunityDetail phoneDetail;

    @BindView(R.id.tv_title)
    TextView textViewTitle;

    @BindView(R.id.tv_value)
    TextView textViewValue;

    @BindView(R.id.view_border)
    View viewBorder;

    public PhoneTypeViewHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void bind(FieldItem detail) {
        this.item = detail;
        // Only PhoneOpportunityDetail items may reach this holder; any other FieldItem makes this
        // cast throw ClassCastException.
        phoneDetail = (PhoneOpportunityDetail) detail;
        setTitle(detail.getTitle());
        setValue(detail.getValue());
        setBorderVisible(detail.isBorderVisible());
    }

    @Override
    public String getFieldId() {
        return item != null ? item.getKey() : null;
    }

    private void setValue(String value) {
        textViewValue.setText(StringResolver.resolve(context, value));
        // The link color goes on a non-empty value whose phone detail is missing or has isValid
        // false; an empty value or a valid phone gets the default status color.
        if (!TextUtils.isEmpty(value) && (phoneDetail == null || !phoneDetail.isValid())) {
            textViewValue.setTextColor(context.getResources().getColor(R.color.opportunity_details_link));
        } else {
            textViewValue.setTextColor(context.getResources().getColor(R.color.opportunity_status_default));
        }
    }

    private void setTitle(String title) {
        textViewTitle.setText(StringResolver.resolve(context, title));
    }

    @OnClick
    public void onPhoneClick() {
        // This is the same condition as the link color, except that a null phoneDetail gets no
        // request, because its fields are read below.
        if (phoneDetail != null && !phoneDetail.isValid()) {
            CallActionBuilder.Builder callRequestBuilder = new CallActionBuilder.Builder();
            // phoneNumber receives the raw phone formatted with the context, while getValue
            // supplies the mobile or landline number further down.
            callRequestBuilder.ownerId(phoneDetail.getOwnerId()).ownerName(phoneDetail.getOwnerName())
                    .countryCode(phoneDetail.getCountryCode())
                    .phoneNumber(PhoneFormatter.format(phoneDetail.getRawPhone(), context))
                    .phoneType(phoneDetail.getPhoneType())
                    .phoneId(phoneDetail.getPhoneId())
                    .leadId(phoneDetail.getLeadId()).opportunityId(phoneDetail.getOpportunityId())
                    .phoneMode(phoneDetail.getPhoneMode()).onCallResult((callType, callStatus) -> {
                // Only the two cloud-call action types lead to placeCall; this callback ignores
                // every other action type.
                if (callType == QuickActionItem.ActionType.CLOUD_CALL_MOBILE || callType == QuickActionItem.ActionType.CLOUD_CALL_PHONE) {
                    placeCall();
                }
            });
            // The phone mode decides which builder field gets the value: "Mobile" in any letter
            // case, e.g. "MOBILE", sets mobileNumber, while an empty mode or any other mode, such
            // as "Work", sets landlineNumber.
            if (!TextUtils.isEmpty(phoneDetail.getPhoneMode()) && phoneDetail.getPhoneMode().equalsIgnoreCase("Mobile"))
                callRequestBuilder.mobileNumber(phoneDetail.getValue());
            else
                callRequestBuilder.landlineNumber(phoneDetail.getValue());
            // This runs only after the mobile-or-landline branch, so every field above is already
            // on the builder when context is supplied.
            callRequestBuilder.callMode(ContactMode.BOTH).context(context);
        }
    }

    private void placeCall() {
        // phoneDetail is read when the callback fires, not when the tap happened, so the call uses
        // whatever detail is bound at that moment, or none if it is null.
        if (phoneDetail == null)
            return;

        // TextUtils.isEmpty covers both null and "", so neither case starts a call.
        if (!TextUtils.isEmpty(phoneDetail.getPhoneNumber())) {
            CallManager.getInstance().startCall(phoneDetail.getPhoneNumber(), "");
        }
    }

    private void setBorderVisible(boolean isVisible) {
        int visible = View.GONE;
        if (isVisible)
            visible = View.VISIBLE;
        // View.GONE removes the border from the layout instead of merely hiding it.
        viewBorder.setVisibility(visible);
    }

}
