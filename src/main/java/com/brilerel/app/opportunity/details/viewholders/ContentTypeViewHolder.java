/*
 * Shows one labelled field value, resolving both title and value through StringResolver, and can
 * turn web addresses in the value into links. The constructor prepares the clickable value view
 * once. bind stores the FieldItem, fills the views and then applies links. getFieldId reports the
 * stored item's key, or null before any bind.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.views.ClickableTextView;

import common.StringResolver;

import o.FieldItem;
import o.FieldViewHolder;
import o.TextViewHelper;

public class ContentTypeViewHolder extends FieldViewHolder {
    @BindView(R.id.text_view_title)
    TextView textViewTitle;
    @BindView(R.id.text_view_value)
    ClickableTextView textViewValue;
    @BindView(R.id.view_border)
    View viewBorder;

    private Context context;

    public ContentTypeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        TextViewHelper.setup(context, textViewValue);
    }

    @Override
    public void bind(FieldItem item) {
        this.item = item;
        setTitle(item.getTitle());
        setValue(item.getValue());
        setBorderVisible(item.isBorderVisible());
        // Linkify scans the text already in the view, so this has to follow setValue. When isLink
        // is false, no links are added.
        applyLinks(item.isLink());
    }

    private void applyLinks(boolean isLink) {
        if(isLink) {
            Linkify.addLinks(textViewValue, Patterns.WEB_URL, null);
        }
    }

    @Override
    public String getFieldId() {
        if(item != null) {
            return item.getKey();
        }

        return null;
    }

    private void setValue(String value) {
       textViewValue.setText(StringResolver.resolve(context, value));
    }

    private void setTitle(String title) {
        textViewTitle.setText(StringResolver.resolve(context,title));
        // The value view also receives the resolved title, so it carries the same label as the
        // title view.
        if(textViewValue != null) {
            textViewValue.setTitle(StringResolver.resolve(context, title));
        }
    }

    private void setBorderVisible(boolean visible) {
        viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
