/*
 * Renders one detail section as a title above a nested list. bind casts the item to
 * DetailSectionItem, and when it carries a section, sets the title and rebuilds the inner
 * RecyclerView before handing it the section's fields. When the section is null, the row keeps
 * whatever the previous bind showed.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import java.util.List;

import o.DetailFieldAdapter;
import o.DetailSection;
import o.DetailSectionItem;
import o.FieldItem;
import o.ItemDecorations;
import o.ItemViewHolder;
import o.RecyclerItemAnimator;
import o.ViewItem;

public class ActivityDetailViewHolder extends ItemViewHolder {
    @BindView
    TextView sectionTitleTv;

    @BindView
    RecyclerView detailFieldRecyclerView;

    private Context context;

    public ActivityDetailViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(ViewItem issuer) {
        // Throws ClassCastException if anything other than a DetailSectionItem is bound here.
        DetailSectionItem sectionItem = (DetailSectionItem) issuer;
        DetailSection section = sectionItem.getSection();
        if (section != null) {
            setTitle(section.getTitle());
            populateFields(section.getFields(), section.isShowDivider());
        }
    }

    private void populateFields(List<FieldItem> fields, boolean showDivider) {
        // A new adapter and layout manager are created on every bind, so no field rows or scroll
        // state carry over from the section this holder showed before.
        DetailFieldAdapter adapter = new DetailFieldAdapter(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);

        detailFieldRecyclerView.setLayoutManager(linearLayoutManager);

        detailFieldRecyclerView.setAdapter(adapter);
        detailFieldRecyclerView.setItemAnimator(new RecyclerItemAnimator());

        // Decorations from earlier binds are removed first, so a recycled holder keeps at most
        // one divider.
        while (detailFieldRecyclerView.getItemDecorationCount() > 0)
            detailFieldRecyclerView.removeItemDecorationAt(0);
        // The divider follows the section's isShowDivider flag and uses the layout manager's
        // vertical orientation.
        if (showDivider)
            detailFieldRecyclerView.addItemDecoration(ItemDecorations.createDivider(context, R.drawable.divider_gray, linearLayoutManager.getOrientation()));

        // Items are handed over last, once the adapter, animator and decorations are already
        // attached.
        adapter.setItems(fields);
    }

    private void setTitle(String title) {
        sectionTitleTv.setText(title);
    }
}
