/*
 * Shows a SlideData as a two-column grid: each bind sets a new GridLayoutManager and
 * SlideRecyclerAdapter on the binding's RecyclerView and reuses the one SpacingDecoration built in
 * the constructor.
 */
package o;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

public final class BannerSectionHolder extends BaseViewHolder {
    private final RecyclerBinding binding;
    private final SpacingDecoration spacing;

    public BannerSectionHolder(RecyclerBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
        spacing = new SpacingDecoration(itemView.getContext().getResources().getDimensionPixelSize(2131165354));
    }

    /**
     * Static so the null check and root lookup can run inside the super(...) argument, before any
     * instance field is set.
     */
    private static View rootOf(RecyclerBinding binding) {
        Intrinsics.checkNotNullParameter((Object) binding, "binding");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void bind(Context context, SlideData data) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Span count 2 matches the grid's column count below; null data gives the adapter a null
        // item list.
        spacing.setSpanCount(2);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.recyclerView.setAdapter(new SlideRecyclerAdapter(context, data != null ? data.getItems() : null));
        binding.recyclerView.extraCallback(spacing);
        binding.recyclerView.extraCallbackWithResult(spacing);
    }
}
