/*
 * Data binding for a toolbar layout with an image button and a title text. It accepts a style but
 * binds nothing from it. The dirty flags only record that a rebind was requested: invalidateAll
 * sets them and requests a rebind, and executeBindings just clears them.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import common.TopNavigationBarConfig;

public class ToolbarBinding extends BaseToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so pending work is reported until the constructor's invalidateAll sets the
     * flags to 1.
     */
    private long mDirtyFlags = -1L;
    private final Toolbar toolbar;
    private TopNavigationBarConfig style;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public ToolbarBinding(BindingComponent bindingComponent, View root) {
        // mapBindings collects three views: index 0 the Toolbar root, 1 the image button, 2 the
        // title text, the last two found through the ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 0x3, sIncludes, sViewsWithIds));
    }

    private ToolbarBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding observes nothing.
        super(bindingComponent, root, 0, (ImageView) bindings[0x1], (TextView) bindings[0x2]);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * The top bar's look from the UI settings (common.UiConfigProvider), which carries nothing for
     * this layout to show yet.
     */
    public void setStyle(TopNavigationBarConfig style) {
        this.style = style;
    }

    static {
        // No included layouts, so there is nothing to set for includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBtn, 1);
        sViewsWithIds.put(R.id.titleText, 2);
    }
}
