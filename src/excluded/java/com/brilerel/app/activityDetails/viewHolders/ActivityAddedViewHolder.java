/*
 * Fills a list row for an added activity. bind casts the incoming item to ActivityAddedItem and
 * writes its date label, date, description and added-by text into four TextViews that ButterKnife
 * binds in the constructor. The Context kept from construction is used for the fallback label
 * string and for link styling.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.ActivityAddedItem;
import o.AppUtils;
import o.ItemViewHolder;
import o.ResourceUtils;
import o.ViewItem;

public class ActivityAddedViewHolder extends ItemViewHolder {

    @BindView
    TextView activityDateLabelTv;

    @BindView
    TextView activityDateTv;

    @BindView
    TextView activityDescriptionTv;

    @BindView
    TextView activityAddedByTv;

    private Context context;

    public ActivityAddedViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ViewItem issuer) {
        // Throws ClassCastException if any other ViewItem type reaches this holder, so the adapter
        // must route only ActivityAddedItem rows here.
        ActivityAddedItem activityAddedItem = (ActivityAddedItem) issuer;
        setDateLabel(activityAddedItem.getDateLabel());
        setDate(activityAddedItem.getDate());
        setDescription(activityAddedItem.getDescription());
        setAddedBy(activityAddedItem.getAddedBy());
    }

    private void setDateLabel(String label) {
        // A null or empty label falls back to the create_date string resource, so a label of ""
        // shows that resource text instead of a blank.
        if (TextUtils.isEmpty(label))
            activityDateLabelTv.setText(ResourceUtils.getString(context, R.string.create_date));
        else
            activityDateLabelTv.setText(label);
    }

    private void setAddedBy(String addedBy) {
        activityAddedByTv.setText(addedBy);
    }

    private void setDescription(String description) {
        // The view is hidden when the description is null or empty. Otherwise the HTML is
        // rendered, web URLs are linked, and styling runs last so it acts on text that already has
        // links.
        activityDescriptionTv.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        activityDescriptionTv.setText(AppUtils.fromHtml(description));
        Linkify.addLinks(activityDescriptionTv, Patterns.WEB_URL, null);
        AppUtils.styleLinks(context, activityDescriptionTv);
    }

    private void setDate(String date) {
        activityDateTv.setText(date);
    }


}
