/*
 * Builds a grid section. inflate creates the binding, then setupGrid gives its list a six-column
 * GridLayoutManager and attaches an adapter over the same items. The span of each item depends on
 * how many items there are. The items list is held by reference, so the span lookup reads its
 * current size on every call.
 */
package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.List;

public final class GridSectionView {

    private final Context context;
    private final List<GridEntry> items;
    private GridSectionBinding binding;

    public GridSectionView(Context context, List<GridEntry> items) {
        NullChecks.checkParameter(context, "context");
        this.context = context;
        this.items = items;
    }

    public final View inflate(LayoutInflater inflater) {
        NullChecks.checkParameter(inflater, "inflater");
        GridSectionBinding recordBinding = GridSectionBinding.inflate(inflater);

        NullChecks.checkExpression(recordBinding, "inflate(inflater)");
        // The binding must be stored before setupGrid runs, because setupGrid reads this field and
        // takes the uninitialized-binding path when it is null.
        this.binding = recordBinding;
        this.setupGrid();
        GridSectionBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            binding = null;
        }

        View root = binding.getRoot();
        NullChecks.checkExpression(root, "binding.root");
        return root;
    }

    public final void setupGrid() {
        // Spans are out of six columns: 6 fills a row, 3 is half a row, 2 is a third.
        GridLayoutManager glm = new GridLayoutManager(this.context, 6);
        glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                List list = GridSectionView.this.items;
                Integer size = list != null ? list.size() : null;
                // One item fills the row, two or four items go two per row (span 3), and three
                // items go three per row (span 2). A null list or any other count takes the
                // pattern below. For example, 7 items give positions 0-1 at half width, 2-4 at
                // thirds, then 5-6 at half width again.
                if (size != null && size == 1) {
                    return 6;
                } else if ((size == null || size != 2) && (size == null || size != 4)) {
                    if (size != null && size == 3) {
                        return 2;
                    }
                    // other sizes repeat a 3-3-2-2-2 span pattern every five items
                    int column = position % 5;
                    if (column == 0 || column == 1) {
                        return 3;
                    }
                    if (column == 2 || column == 3 || column == 4) {
                        return 2;
                    }
                    return 6;
                } else {
                    return 3;
                }
            }
        });
        GridSectionBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            binding = null;
        }
        GridLayoutManager layoutManager = glm;
        binding.list.setLayoutManager(layoutManager);
        binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            binding = null;
        }

        // The adapter shows the same list whose size drives the span lookup above.
        binding.list.setAdapter(new GridItemAdapter(this.context, this.items));
    }
}
