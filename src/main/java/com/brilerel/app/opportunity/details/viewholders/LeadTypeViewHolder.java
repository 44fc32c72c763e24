/*
 * Binds a lead-type field row: the title and value are resolved from string keys, the value is
 * colored by the lead's state, and the bottom border can be shown or hidden. bind must run first,
 * because bindValue and onValueClick read the Lead it stores. Tapping the value opens the lead
 * detail screen for the linked prospect.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.LeadDetailActivity;
import com.brilerel.app.R;

import common.StringResolver;

import o.FieldItem;
import o.FieldViewHolder;
import o.Lead;

public class LeadTypeViewHolder extends FieldViewHolder {

    private Context context;
    private Lead lead;

    @BindView(R.id.textView_title)
    TextView textViewTitle;

    @BindView(R.id.textView_value)
    TextView textViewValue;

    @BindView(R.id.viewBorder)
    View viewBorder;

    public LeadTypeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(FieldItem item) {
        // The base item is stored before the cast so getFieldId() works. The cast requires every
        // item bound here to be a Lead.
        this.item = item;
        lead = (Lead) item;
        bindTitle(item.getTitle());
        bindValue(item.getValue());
        setBorderVisible(item.isBorderVisible());
    }

    /**
     * Returns the bound item's key, or null before the first bind.
     */
    @Override
    public String getFieldId() {
        if (item != null) {
            return item.getKey();
        }
        return null;
    }

    /**
     * The value is shown through StringResolver, and bindValue then sets the value color. Because
     * it dereferences lead, it must be called only after bind has stored a Lead.
     */
    public void bindValue(String valueID) {

        textViewValue.setText(StringResolver.resolve(context,valueID));

        if(lead != null && (!lead.isActive() || lead.isDeleted()) || TextUtils.isEmpty(valueID)){
            textViewValue.setTextColor(context.getResources().getColor(R.color.c_ff4818));
        }else{
            textViewValue.setTextColor(context.getResources().getColor(R.color.link_blue));
        }

        // The linked flag decides the color the value ends with: link_blue when linked, c_ff4818
        // otherwise.
        if(lead.isLinked()){
            textViewValue.setTextColor(context.getResources().getColor(R.color.link_blue));
        }else{
            textViewValue.setTextColor(context.getResources().getColor(R.color.c_ff4818));
        }
    }

    private void bindTitle(String titleID) {
        textViewTitle.setText(StringResolver.resolve(context,titleID));
    }

    /**
     * Unlinked leads ignore the tap. A linked lead opens LeadDetailActivity only when it is
     * active, not deleted and has a prospect, which is passed as a parcelable under "prospect".
     */
    @OnClick
    void onValueClick(){

        if(!lead.isLinked()){
            return;
        }

        if (lead != null && !lead.isDeleted() && lead.getProspect() != null && lead.isActive()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("prospect", lead.getProspect());
            Intent intent = new Intent(context, LeadDetailActivity.class);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
    private void setBorderVisible(boolean isBorderVisible) {
        // GONE also removes the border's space from the layout, unlike INVISIBLE.
        viewBorder.setVisibility(isBorderVisible ? View.VISIBLE : View.GONE);
    }
}
