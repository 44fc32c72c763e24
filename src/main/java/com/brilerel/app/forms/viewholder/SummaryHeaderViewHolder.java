/*
 * Fills one header row of a form summary list with an icon chosen by entity type, a header text,
 * an optional status and a nested vertical list of the item's activities. The constructor binds
 * the four views through ButterKnife, and bind can then be called each time the row is reused.
 * Every branch in bind sets visibility both ways, so a recycled row never keeps the status or
 * nested list of a previous item.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.models.forms.FormSummaryItem;

import o.EntityType;
import o.SummaryItemAdapter;

/**
 * ViewHolder for Opportunity/Lead header
 */
public class SummaryHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.entity_type_iv)
    ImageView mEntityTypeImage;

    @BindView(R.id.header_tv)
    TextView mHeaderTextView;

    @BindView(R.id.header_status)
    TextView mHeaderStatus;

    @BindView(R.id.opportunity_rv)
    RecyclerView mSummaryActivitiesRecyclerView;

    public SummaryHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Each call builds a new layout manager and adapter from the item's activities list rather
     * than updating the ones attached before.
     */
    public void bind(FormSummaryItem summaryItem) {

        setEntityImage(summaryItem.getEntityType());
        mHeaderTextView.setText(summaryItem.getItemHeader());
        if (summaryItem.getStatus() != null) {
            mHeaderStatus.setText(summaryItem.getStatus());
            mHeaderStatus.setVisibility(View.VISIBLE);
        } else {
            mHeaderStatus.setVisibility(View.GONE);
        }

        // A null or empty activities list hides the nested list instead of attaching an empty
        // adapter.
        if (summaryItem.getFormSummaryActivitiesItems() != null && summaryItem.getFormSummaryActivitiesItems().size() > 0) {
            mSummaryActivitiesRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(itemView.getContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mSummaryActivitiesRecyclerView.setHasFixedSize(true);
            mSummaryActivitiesRecyclerView.setLayoutManager(mLinearLayoutManager);
            SummaryItemAdapter summaryItems = new SummaryItemAdapter(summaryItem.getFormSummaryActivitiesItems());
            mSummaryActivitiesRecyclerView.setAdapter(summaryItems);
        } else {
            mSummaryActivitiesRecyclerView.setVisibility(View.GONE);

        }

    }

    /**
     * Only the value returned by EntityType.LEAD gets the user icon; every other int, including
     * unknown ones, gets the deal icon.
     */
    private void setEntityImage(int entityType) {
        if (entityType == EntityType.LEAD.getEntityType()) {
            mEntityTypeImage.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_user_type));
        } else {
            mEntityTypeImage.setImageDrawable(itemView.getResources().getDrawable(R.drawable.ic_dealo));
        }

    }
}
