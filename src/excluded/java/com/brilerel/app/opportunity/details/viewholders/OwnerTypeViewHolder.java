package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import o.BaseViewHolder;
import o.OpportunityDetail;
import o.Strings;

/**
 * Shows one owner row of an opportunity detail as a title, a value and an optional bottom border.
 */
public class OwnerTypeViewHolder extends BaseViewHolder {

    private Context context;

    @BindView
    TextView textViewTitle;

    @BindView
    TextView textViewValue;

    @BindView
    View viewBorder;

    /**
     * The views must be bound before bind() is called, or the TextViews and border are still null.
     */
    public OwnerTypeViewHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void bind(OpportunityDetail detail) {
        // The detail is stored so that getDescriptor() can report the row after binding.
        this.detail = detail;
        setTitle(detail.getTitleKey());
        setValue(detail.getValueKey());
        setBorderVisible(detail.isVisible());
    }

    @Override
    public String getDescriptor() {
        // Returns null until bind() has run at least once.
        return detail != null ? detail.getDescriptor() : null;
    }

    /**
     * This setter is public, unlike the title setter, so callers can replace the value text after
     * binding.
     */
    public void setValue(String value) {
        textViewValue.setText(Strings.getDisplayText(context, value));
    }

    private void setTitle(String title) {
        textViewTitle.setText(Strings.getDisplayText(context, title));
    }

    /**
     * GONE rather than INVISIBLE, so a hidden border takes up no space in the row.
     */
    private void setBorderVisible(boolean isVisible) {
        int visible = View.GONE;
        if (isVisible)
            visible = View.VISIBLE;
        viewBorder.setVisibility(visible);
    }

}
