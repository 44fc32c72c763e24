/*
 * Shows a label/value field whose value is a ClickableTextView, and otherwise follows the same
 * bind path as the plain label/value holder. Each bind sets the label first, then the value
 * together with the value view's title, then the divider. URLs are linked only for linkable
 * fields.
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
import com.brilerel.app.views.ClickableTextView;

import o.FieldData;
import o.FieldItemViewHolder;
import o.TextViewHelper;

public class FieldLargeLabelValueViewHolder extends FieldItemViewHolder {

    @BindView(R.id.field_label_tv) TextView fieldLabelTv;
    @BindView(R.id.field_value_tv) ClickableTextView fieldValueTv;
    @BindView(R.id.bottom_line_view) View bottomLineView;

    public FieldLargeLabelValueViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        TextViewHelper.setup(itemView.getContext(), fieldValueTv);
    }

    @Override
    public void bind(FieldData data)
    {
        // setLabel must run first, because setValue copies the label view's current text into the
        // value view's title. Reversing them would give the title the previous row's label.
        setLabel(data.getLabel());
        setValue(data.getValue());
        setBottomLineVisible(data.hasBottomLine());
        if(data.isLinkable())
        {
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
        fieldValueTv.setTitle(fieldLabelTv.getText().toString());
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
