/*
 * Binds a container holding an included toolbar binding and a recycler view, and colors the
 * container from a toolbar style. Setting the style sets bit 0x2 and requests a rebind;
 * invalidateAll sets bit 0x4 and also invalidates the included toolbar binding. executeBindings
 * colors the container when either bit is set and then always runs the included binding.
 * hasPendingBindings reports work pending in either binding.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;

public class RecyclerToolbarBinding extends RecyclerBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root at slot 0 includes one layout named toolbar, whose binding takes slot 1, and
        // the recycler view is found by id at slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {2131559437});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363146, 2);
    }
    private final LinearLayout containerLayout;

    private long mDirtyFlags = -1L;

    public RecyclerToolbarBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyclerToolbarBinding(BindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, 1
            , (RecyclerView) objArr[2]
            , (ToolbarBinding) objArr[1]
        );
        this.containerLayout = (LinearLayout) objArr[0];
        this.containerLayout.setTag(null);
        // The included toolbar binding is registered as a child of this one before the first bind
        // is scheduled.
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
    @Override

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setToolbarStyle(ToolbarStyle newValue) {
        this.toolbarStyle = newValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarStyle toolbarStyle = this.toolbarStyle;

        int backgroundColor = 0;
        Color color = null;

        // Example: after setToolbarStyle alone, dirtyFlags is 0x2 and 0x2 & 0x6 is nonzero, so the
        // container is recolored; a null style or color leaves backgroundColor at 0, which is
        // still applied.
        if ((dirtyFlags & 0x6L) != 0) {

            if (toolbarStyle != null) {
                color = toolbarStyle.getBackgroundColor();
            }

            if (color != null) {
                backgroundColor = color.getColorInt(2131100689);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            BackgroundBindingAdapter.setBackground(this.containerLayout, ColorConverters.toDrawable(backgroundColor));
        }
        // Runs outside the flag checks, so the included toolbar binding gets its turn on every
        // pass of this one.
        executeBindingsOn(toolbarLayout);
    }
}
