package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.BaseViewHolder;
import o.FieldParameter;
import o.StatusField;
import o.StatusTextFormatter;

/**
 * Shows a status field as a colored badge when text, text color and background color are all
 * present.
 */
public class StatusFieldViewHolder extends BaseViewHolder {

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
    public void bind(FieldParameter baseField) {
        // The cast throws ClassCastException unless a StatusField is supplied.
        StatusField statusField = (StatusField) baseField;
        setLabel(baseField.getLabel());
        setValue(baseField.getValue());
        // Colors are applied only when all three values are non-null. Otherwise the view keeps
        // whatever colors it had from earlier binds, because nothing resets them.
        if ((statusField.getText() != null) && statusField.getTextColor() != null && statusField.getBackgroundColor() != null) {
            setTextColor(statusField);
            setBackground(statusField);
        }
        setBottomLineVisible(baseField.isBottomLineVisible());
    }

    private void setValue(String value) {
        fieldValueTv.setText(StatusTextFormatter.format(context, value));
    }

    private void setLabel(String label) {
        fieldLabelTv.setText(label);
    }

    /**
     * The parameter name says "hidden", but true makes the line VISIBLE, matching
     * isBottomLineVisible.
     */
    private void setBottomLineVisible(boolean isBottomLineHidden) {
        bottomLineView.setVisibility(isBottomLineHidden ? View.VISIBLE : View.GONE);
    }

    private void setTextColor(StatusField statusField) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as
        // ones without a leading '#' or with unknown names.
        fieldValueTv.setTextColor(Color.parseColor(statusField.getTextColor()));
    }

    private void setBackground(StatusField statusField) {
        applyBackground(statusField);
    }

    private void applyBackground(StatusField statusField) {
        int colorInt = Color.parseColor(statusField.getBackgroundColor());
        // The stroke and corner sizes are raw pixels, not dp. The stroke uses the fill color, so
        // it is not visible as a border.
        int strokeWidth = 2;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(colorInt);
        int cornerRadius = 4;
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(strokeWidth, colorInt);
        fieldValueTv.setBackground(gradientDrawable);
    }

}
