/*
 * Fills one activity row of a form summary with its name, an optional status text, an optional
 * error message and a status icon. bind sets both the content and the visibility of each view on
 * every call, so a recycled row keeps nothing from the item it showed before.
 */
package com.brilerel.app.forms.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.forms.FormSummaryActivitiesItems;

/**
 * View holder for a single activity item of a form summary
 */
public class SummaryItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.opportunity_image)
    ImageView mItemStatusImageView;

    @BindView(R.id.oppurtunity_title)
    TextView mItemNameTV;

    @BindView(R.id.txt_opportunity_status)
    TextView mItemStatusTV;

    @BindView(R.id.opportunity_error_txt)
    TextView mItemErrorTV;

    public SummaryItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The status feeds two views: a non-null status is shown as text, and setStatusIcon checks it
     * separately for the two values that get an icon.
     */
    public void bind(FormSummaryActivitiesItems activitiesItems) {
        mItemNameTV.setText(activitiesItems.getActivityName());
        if (activitiesItems.getStatus() != null) {
            mItemStatusTV.setText(activitiesItems.getStatus());
            mItemStatusTV.setVisibility(View.VISIBLE);
        } else {
            mItemStatusTV.setVisibility(View.GONE);
        }
        setErrorMessage(activitiesItems.getErrorMessage());
        setStatusIcon(activitiesItems.getStatus());
    }

    private void setErrorMessage(String error) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the error line.
        if (!TextUtils.isEmpty(error)) {
            mItemErrorTV.setText(error);
            mItemErrorTV.setVisibility(View.VISIBLE);
        } else {
            mItemErrorTV.setVisibility(View.GONE);
        }
    }

    private void setStatusIcon(String status) {
        // The comparison ignores case and is called on the literal, so a null status is simply
        // false; "CREATED" or "updated" gets the edit icon, and any other value or null gets the
        // transparent resource.
        if ("Created".equalsIgnoreCase(status) || "Updated".equalsIgnoreCase(status)) {
            mItemStatusImageView.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_dealo_cedit));
        } else {
            mItemStatusImageView.setImageDrawable(itemView.getResources().getDrawable(R.color.transparent));
        }
    }
}
