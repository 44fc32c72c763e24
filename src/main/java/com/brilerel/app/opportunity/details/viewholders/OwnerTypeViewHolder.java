/*
 * Displays an owner field as a title and value row. bind saves the FieldItem, resolves the title
 * and value through StringResolver and shows or hides the border view. getFieldId reports the key
 * of the bound item. ButterKnife.bind in the constructor injects the three views, so they exist
 * before bind runs.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.StringResolver;

import o.FieldItem;
import o.FieldViewHolder;

public class OwnerTypeViewHolder extends FieldViewHolder {

    private Context context;

    @BindView(R.id.tv_title)
    TextView textViewTitle;

    @BindView(R.id.tv_value)
    TextView textViewValue;

    @BindView(R.id.view_border)
    View viewBorder;

    public OwnerTypeViewHolder(Context context, View view) {
        super(view);
        ButterKnife.bind(this, view);
        this.context = context;
    }

    @Override
    public void bind(FieldItem detail) {
        // The detail is stored so that getFieldId() can report the row after binding.
        this.item = detail;
        setTitle(detail.getTitle());
        setValue(detail.getValue());
        setBorderVisible(detail.isBorderVisible());
    }

    @Override
    public String getFieldId() {
        // Returns null when no item is set instead of throwing.
        return item != null ? item.getKey() : null;
    }

    /**
     * This method is public, unlike setTitle, so the value text can be replaced without a full
     * bind.
     */
    public void setValue(String value) {
        textViewValue.setText(StringResolver.resolve(context, value));
    }

    private void setTitle(String title) {
        textViewTitle.setText(StringResolver.resolve(context, title));
    }

    private void setBorderVisible(boolean isVisible) {
        // View.GONE removes the border from the layout instead of merely hiding it, so rows
        // without a border take no space for it.
        int visible = View.GONE;
        if (isVisible)
            visible = View.VISIBLE;
        viewBorder.setVisibility(visible);
    }

}
