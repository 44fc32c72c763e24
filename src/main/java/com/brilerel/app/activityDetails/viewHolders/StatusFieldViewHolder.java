/*
 * Shows a status field as a label and a value drawn as a coloured badge, plus an optional divider.
 * bind fills the label and the value, then applies the text colour and the background only when
 * the status has a value and both colour strings. If any of these is null, the colour step is
 * skipped and the view keeps the colours it already had. Colours arrive as strings and are parsed
 * with Color.parseColor.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.StringResolver;

import o.BaseViewHolder;
import o.FieldItem;
import o.StatusDetail;

public class StatusFieldViewHolder extends BaseViewHolder<FieldItem> {

    private Context context;

    @BindView(R.id.textView_fieldLabel_Field)
    TextView fieldLabelTv;

    @BindView(R.id.textView_fieldValue_Field)
    TextView fieldValueTv;

    @BindView(R.id.view_bottom_field)
    View bottomLineView;

    public StatusFieldViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind(FieldItem baseField) {
        // The cast throws ClassCastException unless a StatusDetail is supplied.
        StatusDetail statusField = (StatusDetail) baseField;
        setLabel(baseField.getLabel());
        setValue(baseField.getValue());
        if ((statusField.getValue() != null) && statusField.getTextColor() != null && statusField.getBackgroundColor() != null) {
            setTextColor(statusField);
            setBackground(statusField);
        }
        setBottomLineVisible(baseField.isBottomLineVisible());
    }

    private void setValue(String value) {
        // The raw value passes through StringResolver with the context before it is shown.
        fieldValueTv.setText(StringResolver.resolve(context, value));
    }

    private void setLabel(String label) {
        fieldLabelTv.setText(label);
    }

    private void setBottomLineVisible(boolean isBottomLineHidden) {
        // true makes the divider VISIBLE, and false makes it GONE.
        bottomLineView.setVisibility(isBottomLineHidden ? View.VISIBLE : View.GONE);
    }

    private void setTextColor(StatusDetail statusField) {
        // parseColor accepts strings such as "#RRGGBB" and throws IllegalArgumentException on text
        // it cannot parse.
        fieldValueTv.setTextColor(Color.parseColor(statusField.getTextColor()));
    }

    private void setBackground(StatusDetail statusField) {
        applyBackground(statusField);
    }

    private void applyBackground(StatusDetail statusField) {
        int colorInt = Color.parseColor(statusField.getBackgroundColor());
        // The stroke width of 2 and the corner radius of 4 are in pixels.
        int strokeWidth = 2;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(colorInt);
        int cornerRadius = 4;
        gradientDrawable.setCornerRadius(cornerRadius);
        // The stroke uses the same colour as the fill, so "#FF0000" gives a solid red box with
        // rounded corners and no visible border.
        gradientDrawable.setStroke(strokeWidth, colorInt);
        fieldValueTv.setBackground(gradientDrawable);
    }

}
