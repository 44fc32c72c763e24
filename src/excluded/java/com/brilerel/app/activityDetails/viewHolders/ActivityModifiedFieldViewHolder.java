/*
 * Shows who last changed an activity and when, as two label/value rows. The constructor binds the
 * four text views to the item view, and each bind call fills them. Each label is a resource string
 * with ":" appended, and each value is the item's string, passed through unchanged.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import o.ActivityItemViewHolder;
import o.ActivityModifiedItem;
import o.BaseItem;
import o.ResourceHelper;

public class ActivityModifiedFieldViewHolder extends ActivityItemViewHolder {

    @BindView(R.id.activity_modified_by_tv) TextView activityModifiedByTv;
    @BindView(R.id.activity_modified_by_name_tv) TextView activityModifiedByNameTv;
    @BindView(R.id.activity_modified_on_tv) TextView activityModifiedOnTv;
    @BindView(R.id.activity_modified_on_value_tv) TextView activityModifiedOnValueTv;
    private Context context;

    public ActivityModifiedFieldViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(BaseItem object) {
        // The item must be an ActivityModifiedItem, because any other BaseItem makes this cast
        // throw ClassCastException.
        ActivityModifiedItem activityModifiedItem = (ActivityModifiedItem) object;
        setModifiedBy(activityModifiedItem.getModifiedBy());
        setModifiedOn(activityModifiedItem.getModifiedOn());
    }

    private void setModifiedOn(String modifiedOn) {
        // The colon is added in code, so the resource text carries none of it; the value view
        // receives modifiedOn exactly as given.
        String modifiedOnLabel = ResourceHelper.getString(context, 2131887452) + ":";
        activityModifiedOnTv.setText(modifiedOnLabel);
        activityModifiedOnValueTv.setText(modifiedOn);
    }

    private void setModifiedBy(String modifiedBy) {
        String modifiedByLabel = ResourceHelper.getString(context, 2131887450) + ":";
        activityModifiedByTv.setText(modifiedByLabel);
        activityModifiedByNameTv.setText(modifiedBy);
    }
}
