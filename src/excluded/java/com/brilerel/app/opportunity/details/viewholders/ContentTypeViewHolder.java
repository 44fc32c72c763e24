package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.views.ClickableTextView;

import o.AppUtils;
import o.BaseViewHolder;
import o.Item;
import o.TextResolver;

/**
 * Shows a title and a value, turning web URLs in the value into links when the item asks for it.
 */
public class ContentTypeViewHolder extends BaseViewHolder {
    @BindView
    TextView textViewTitle;
    @BindView
    ClickableTextView textViewValue;
    @BindView
    View viewBorder;

    private Context context;

    public ContentTypeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        // Link styling is applied once at construction rather than on every bind.
        AppUtils.styleLinkText(context, textViewValue);
    }

    @Override
    public void bind(Item item) {
        this.item = item;
        setTitle(item.getTitle());
        setValue(item.getValue());
        setBorderVisible(item.isBorderVisible());
        applyLinks(item.isLink());
    }

    private void applyLinks(boolean isLink) {
        // When isLink is false no links are added, so links added by an earlier bind are not
        // cleared here.
        if(isLink) {
            Linkify.addLinks(textViewValue, Patterns.WEB_URL, null);
        }
    }

    @Override
    public String getItemKey() {
        if(item != null) {
            return item.getItemId();
        }

        return null;
    }

    private void setValue(String value) {
       textViewValue.setText(TextResolver.resolveText(context, value));
    }

    private void setTitle(String title) {
        textViewTitle.setText(TextResolver.resolveText(context,title));
        // The title is also passed to the clickable value view, so that view has the field name
        // available.
        if(textViewValue != null) {
            textViewValue.setTitle(TextResolver.resolveText(context, title));
        }
    }

    private void setBorderVisible(boolean visible) {
        viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
