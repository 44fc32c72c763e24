/*
 * Shows a status field with a colored, rounded value and reports taps to the status's handler.
 * bind casts the FieldItem to StatusDetail and writes the title and value. Only when the value,
 * text color and background color are all present does bind recolor the value text and give it a
 * rounded background drawable. onStatusFieldClick, a ButterKnife click method, passes the status
 * id and value to the StatusHandler when one is set.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import common.StringResolver;

import o.FieldItem;
import o.FieldViewHolder;
import o.StatusDetail;

public class StatusTypeViewHolder extends FieldViewHolder {

    private Context context;
    private StatusDetail status;

    @BindView(R.id.opportunityFieldTitleTv)
    TextView textViewTitle;

    @BindView(R.id.opportunityFieldValueTv)
    TextView textViewValue;

    @BindView(R.id.borderView)
    View viewBorder;

    public StatusTypeViewHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void bind(FieldItem detail) {
        this.item = detail;
        // Any FieldItem that is not a StatusDetail makes this cast throw ClassCastException.
        status = (StatusDetail) detail;
        setTitle(detail.getTitle());
        setValue(detail.getValue());
        // The colors are applied only as a set; if any of the three is null, the value view keeps
        // the color and background left from the layout or from an earlier bind.
        if (status.getValue() != null && status.getTextColor() != null && status.getBackgroundColor() != null) {
            setValueColor(status);
            setBackground(status);
        }
        setBorderVisible(detail.isBorderVisible());
    }

    @Override
    public String getFieldId() {
        return item != null ? item.getKey() : null;
    }

    @OnClick
    public void onStatusFieldClick() {
        // The tap does nothing when no status is bound or the status has no handler.
        if (status != null && status.getStatusHandler() != null)
            status.getStatusHandler().onStatusSelected(status.getStatusId(), status.getValue());
    }

    private void setValue(String value) {
        textViewValue.setText(StringResolver.resolve(context, value));
    }

    private void setTitle(String title) {
        // Unlike the value, the title is set as given, without going through StringResolver.
        textViewTitle.setText(title);
    }

    private void setBorderVisible(boolean isVisible) {
        int visible = View.GONE;
        if (isVisible)
            visible = View.VISIBLE;
        viewBorder.setVisibility(visible);
    }

    private void setValueColor(StatusDetail status) {
        // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" and some color names, and
        // it throws IllegalArgumentException for any string it cannot parse.
        textViewValue.setTextColor(Color.parseColor(status.getTextColor()));
    }

    private void setBackground(StatusDetail status) {
        String background = status.getBackgroundColor();
        int backgroundColor = Color.parseColor(background);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        // The radius and stroke width are in pixels, not dp; because the stroke uses the fill
        // color, the 2 px border blends into the fill.
        gradientDrawable.setCornerRadius(4);
        gradientDrawable.setStroke(2, backgroundColor);
        textViewValue.setBackground(gradientDrawable);
    }

}
