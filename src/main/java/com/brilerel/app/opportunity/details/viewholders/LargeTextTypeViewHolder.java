/*
 * Displays an opportunity text field as a title, a value that can carry web links, and an optional
 * border. The constructor binds the views and prepares the value view once. bind then resolves the
 * title and value through StringResolver, toggles the border, and linkifies URLs when the item is
 * a link. The bound item is also what getFieldId reads.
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

public class LargeTextTypeViewHolder extends FieldViewHolder {

    @BindView(R.id.text_view_title)
    TextView textViewTitle;

    @BindView(R.id.text_view_value)
    ClickableTextView textViewValue;

    @BindView(R.id.view_border)
    View viewBorder;
    /**
     * Used for every StringResolver call and for the one-time TextViewHelper setup.
     */
    private Context context;

    public LargeTextTypeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
        // Runs after ButterKnife.bind, which is what fills textViewValue.
        TextViewHelper.setup(context, textViewValue);
    }

    @Override
    public void bind(FieldItem item) {
        // The item is stored before the setters run so getFieldId reflects the most recently
        // bound item.
        this.item = item;
        setTitle(item.getTitle());
        setValue(item.getValue());
        setBorderVisible(item.isBorderVisible());
        linkify(item.isLink());
    }

    private void linkify(boolean linkified) {
        if (!linkified)
            return;

        // Only web URLs are turned into links, with no scheme prefix added to matched text.
        Linkify.addLinks(textViewValue, Patterns.WEB_URL, null);
    }

    @Override
    public String getFieldId() {
        // Null before the first bind.
        if (null == item)
            return null;

        return item.getKey();
    }

    private void setValue(String value) {
        textViewValue.setText(StringResolver.resolve(context, value));
    }

    private void setTitle(String title) {
        textViewTitle.setText(StringResolver.resolve(context, title));
        if(textViewValue!=null)
            textViewValue.setTitle(StringResolver.resolve(context, title));
    }


    private void setBorderVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden border takes no space.
        viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
