/*
 * Shows a titled section whose child items are listed in a nested vertical RecyclerView, with an
 * optional border. bind stores the item, casts it to CfsItem and hands its children to a newly
 * created CfsAdapter. getItemKey reports the stored item's id, or null before the first bind.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import o.BaseViewHolder;
import o.CfsAdapter;
import o.CfsItem;
import o.Item;
import o.NoChangeItemAnimator;

public class CFSTypeViewHolder extends BaseViewHolder {
    @BindView
    TextView textViewTitle;
    @BindView
    RecyclerView recyclerViewCfs;
    @BindView
    View viewBorder;

    private Context context;

    public CFSTypeViewHolder(Context context, View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.context = context;
    }

    @Override
    public void bind(Item item) {
        this.item = item;
        CfsItem cfsItem = (CfsItem) item;

        setTitle(cfsItem.getTitle());
        setChildren(cfsItem.getChildren());
        setBorderVisible(item.isBorderVisible());
    }

    @Override
    public String getItemKey() {
        if(item != null) {
            return item.getItemId();
        }

        return null;
    }

    private void setTitle(String title) {
        textViewTitle.setText(title);
    }

    private void setChildren(List<Item> children) {
        // Every bind creates a fresh adapter and layout manager and replaces the previous ones. No
        // state from an earlier item's children carries over when the holder is reused.
        CfsAdapter adapter = new CfsAdapter(context);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        recyclerViewCfs.setLayoutManager(layoutManager);
        recyclerViewCfs.setAdapter(adapter);
        recyclerViewCfs.setItemAnimator(new NoChangeItemAnimator());
        // The children are supplied only after the adapter is attached to the list, so the list
        // picks them up from that adapter.
        adapter.setItems(children);
    }

    private void setBorderVisible(boolean visible) {
        viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
