/*
 * Shows a plain label/value field with an optional divider line. The constructor binds the views
 * and passes the value view to TextViewHelper.setup once. Each bind sets the label, the value and
 * the divider's visibility, and adds web links to the value only when the field is marked
 * linkable.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.FieldData;
import o.FieldItemViewHolder;
import o.TextViewHelper;

public class FieldLabelValueViewHolder extends FieldItemViewHolder {

    @BindView(R.id.field_label_tv) TextView fieldLabelTv;
    @BindView(R.id.field_value_tv) TextView fieldValueTv;
    @BindView(R.id.bottom_line_view) View bottomLineView;

    public FieldLabelValueViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        TextViewHelper.setup(itemView.getContext(), fieldValueTv);
    }

    private long timestamp = 0;

    @Override
    public void bind(FieldData data)
    {
        setLabel(data.getLabel());
        setValue(data.getValue());
        setBottomLineVisible(data.hasBottomLine());
        if(data.isLinkable())
        {
            // Linkify scans the text that is already set, so this call must follow setValue in
            // bind.
            linkifyValue();
        }
    }

    private void linkifyValue()
    {
        Linkify.addLinks(fieldValueTv, Patterns.WEB_URL, null);
    }

    private void setValue(String value)
    {
        // Null and empty values both become "".
        value = TextUtils.isEmpty(value) ? "" : value;
        fieldValueTv.setText(value);
    }


    private void setLabel(String label)
    {
        fieldLabelTv.setText(label);
    }

    private void setBottomLineVisible(boolean bottomLineVisible)
    {
        if(bottomLineVisible)
        {
            bottomLineView.setVisibility(View.VISIBLE);
        }
        else
        {
            bottomLineView.setVisibility(View.GONE);
        }
    }

}
