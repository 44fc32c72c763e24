/*
 * Shows a GridItem's child items in a nested RecyclerView. Each bind stores the item, sets a
 * LinearLayoutManager with the item's orientation, and attaches a new SectionAdapter built from
 * the payload factory. That adapter is then filled with the item's items.
 */
package o;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ListSectionViewHolder extends BaseViewHolder {
    private final Context context;
    private final RecyclerBinding binding;
    private final PayloadFactory payloadFactory;
    private GridItem gridItem;

    public ListSectionViewHolder(Context mContext, RecyclerBinding binding, PayloadFactory shimmerViewHolderCreator) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(shimmerViewHolderCreator, "shimmerViewHolderCreator");
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
        this.context = mContext;
        this.binding = binding;
        this.payloadFactory = shimmerViewHolderCreator;
    }

    @Override
    public void bind(Item item) {
        Intrinsics.checkNotNullParameter(item, "item");
        super.bind(item);
        GridItem boundItem = null;
        if (item instanceof GridItem) {
            boundItem = (GridItem)item;
        }

        // Any item that is not a GridItem clears the stored item to null.
        this.gridItem = boundItem;
        RecyclerView recyclerView = this.binding.recyclerView;
        Context context = this.context;
        GridItem current = this.gridItem;
        int orientation;
        if (current != null) {
            orientation = current.getOrientation();
        } else {
            // 1 is LinearLayoutManager's VERTICAL value, so a missing GridItem lays the list out
            // vertically.
            orientation = 1;
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, false));
        // A new adapter on every bind means nothing from the previously bound item carries over.
        SectionAdapter adapter = new SectionAdapter(this.payloadFactory);
        this.binding.recyclerView.setAdapter(adapter);
        current = this.gridItem;
        // With no GridItem the adapter receives null items.
        adapter.setItems(current != null ? current.getItems() : null);
    }
}
