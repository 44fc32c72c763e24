/*
 * Shows one website field in a detail list, filling a title, a value and a border divider from a
 * FieldItem that must be a WebsiteItem. The value is colored as a link unless it is empty or
 * flagged as plain text. A long press copies the shown text. A tap, routed by the companion
 * binding class to onWebsiteClick, opens the raw value as a link unless it is plain text. Both the
 * tap handler and getValueText read what bind stored, so before the first bind they do nothing or
 * return null.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import o.BaseViewHolder;
import o.FieldItem;
import o.TextActions;
import o.TextFormatter;
import o.WebsiteItem;

public class WebsiteTypeViewHolder extends BaseViewHolder {

    @BindView(R.id.opportunityFieldTitleTv)
    TextView textViewTitle;

    @BindView(R.id.opportunityFieldValueTv)
    TextView textViewValue;

    @BindView(R.id.borderView)
    View viewBorder;

    private WebsiteItem websiteItem;

    private Context context;

    public WebsiteTypeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }


    @Override
    public void bind(FieldItem item) {
        this.item = item;
        // The cast throws ClassCastException for any other FieldItem type. It must happen before
        // setValue, which reads websiteItem's plain-text flag; otherwise a reused holder would
        // color the value by the previous row's item.
        websiteItem = (WebsiteItem) item;

        setTitle(item.getTitle());
        setValue(item.getValue());
        setBorderVisible(item.isBorderVisible());
        // Runs on every bind, but setOnLongClickListener replaces the earlier listener, so
        // recycled holders never stack copies.
        bindLongClick();
    }

    private void bindLongClick() {
        textViewValue.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the formatted text on screen, not the raw value; returning true consumes
                // the long press so no tap follows it.
                TextActions.copyText(context, textViewValue.getText().toString());
                return true;
            }
        });
    }

    @Override
    public String getValueText() {
        if (item != null) {
            // Gives the item's display value rather than the TextView content, which has been
            // passed through TextFormatter.
            return item.getDisplayValue();
        }
        return null;
    }

    @OnClick
    void onWebsiteClick() {
        if (websiteItem != null
                && websiteItem.getValue() != null
                && !websiteItem.isPlainText()) {
            TextActions.openLink(context, websiteItem.getValue());
        }
    }

    private void setValue(String value) {
        textViewValue.setText(TextFormatter.format(context, value));
        // An empty or null value, or one flagged plain text, gets the plain color; a non-empty
        // link such as a site address gets the link color, matching when onWebsiteClick will
        // actually open it.
        if (TextUtils.isEmpty(value) || (websiteItem != null && websiteItem.isPlainText())) {
            //If the value is empty or if link is plain text, use the plain text color
            textViewValue.setTextColor(context.getResources().getColor(2131099719));
        } else {
            //For url, use the link color
            textViewValue.setTextColor(context.getResources().getColor(2131099749));
        }
    }

    private void setTitle(String title) {
        textViewTitle.setText(TextFormatter.format(context, title));
    }

    private void setBorderVisible(boolean isVisible) {
        viewBorder.setVisibility(isVisible? View.VISIBLE : View.GONE);
    }
}
