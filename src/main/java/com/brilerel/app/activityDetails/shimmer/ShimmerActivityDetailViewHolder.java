/*
 * Prepares the placeholder shown in place of activity details. setUp gives the nested RecyclerView
 * a ShimmerAdapter, a vertical layout, the default animator and a gray divider, then freezes its
 * layout. There is no bind step, so setUp is the one call needed after construction.
 */
package com.brilerel.app.activityDetails.shimmer;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;
import com.brilerel.app.forms.adapter.ShimmerAdapter;

import o.ItemDecorations;

public class ShimmerActivityDetailViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.detailFieldRecyclerView)
    RecyclerView recyclerView;

    private Context context;

    public ShimmerActivityDetailViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    /**
     * Has no item parameter, because every placeholder row looks the same.
     */
    public void setUp() {
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        ShimmerAdapter adapter = new ShimmerAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);

        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Placeholder list only, so it must not scroll
        recyclerView.setLayoutFrozen(true);


        // No existing decorations are removed first, so each extra setUp call on the same holder
        // adds one more divider.
        recyclerView.addItemDecoration(ItemDecorations.createDivider(context, R.drawable.divider_gray, linearLayoutManager.getOrientation()));
    }
}
