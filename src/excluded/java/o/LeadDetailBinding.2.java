/*
 * A data binding for a layout made of a LinearLayout container and a RecyclerView, whose two
 * backgrounds are colored from the view model's theme color. The setters set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears those bits under the lock and updates
 * only the views the bits affect: bit 1 is the view model, bit 2 is the item, and bit 4 is a full
 * invalidate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class LeadDetailBinding extends LeadDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final LinearLayout container;

    public LeadDetailBinding(BindingComponent dataBindingComponent, View root) {
        // mapBindings collects two views: index 0 is the root container and index 1 is the
        // RecyclerView handed to the base class.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LeadDetailBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        mDirtyFlags = -1L;
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-rebind bit; it matches both the 7 and 5 masks in executeBindings, so
            // both backgrounds get refreshed.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(ThemeViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setItem(LeadTagsViewHolder item) {
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ThemeViewModel viewModel = mViewModel;
        com.brilerel.app.models.themes.components.Color themeColor = null;
        LeadTagsViewHolder item = mItem;
        int containerColor = 0;
        int listColor = 0;
        int itemColorRes = 0;
        // Mask 7 means the view model, the item or a full rebind changed; the container color
        // needs both the theme and the item's color resource. Example: after only setItem the
        // flags are 2, so 2 & 7 is nonzero but 2 & 5 is 0, and only the container is recolored.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                themeColor = viewModel.getThemeColor();
            }
            if (item != null) {
                itemColorRes = item.getColorRes();
            }
            // Mask 5 covers only the view model and a full rebind, because the list color depends
            // on the theme alone; with a null view model the colors stay 0.
            if ((dirtyFlags & 5L) != 0L && themeColor != null) {
                listColor = themeColor.getColor(2131100602);
            }
            if (themeColor != null) {
                containerColor = themeColor.getColor(itemColorRes);
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            BackgroundAdapters.setBackground(container, ColorConverters.toDrawable(containerColor));
        }
        if ((dirtyFlags & 5L) != 0L) {
            BackgroundAdapters.setBackground(recyclerView, ColorConverters.toDrawable(listColor));
        }
    }
}
