/*
 * Creates an InfoRowBinding over an inflated row. Nine ids map to slots 1 to 9, and the root
 * RelativeLayout takes slot 0, which is kept privately here instead of being passed to the base
 * class. With no variables, invalidateAll marks one dirty bit and schedules a rebind, and
 * executeBindings clears that bit.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class InfoRowBindingImpl extends InfoRowBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(2131364767, 1);
        viewsWithIds.put(2131364957, 2);
        viewsWithIds.put(2131364963, 3);
        viewsWithIds.put(2131364918, 4);
        viewsWithIds.put(2131365377, 5);
        viewsWithIds.put(2131362438, 6);
        viewsWithIds.put(2131365095, 7);
        // This key comes from butterknife.R, not the app's R, but mapBindings treats it like the
        // others. It fills slot 8, which is passed on as timeText.
        viewsWithIds.put(butterknife.R.id.time, 8);
        viewsWithIds.put(2131365094, 9);
    }

    public InfoRowBindingImpl(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private InfoRowBindingImpl(BindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 is cast only to View and becomes divider. Slot 8 becomes timeText and slot 9
        // becomes dateText.
        super(bindingComponent, view, 0, (ImageView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[4], (ImageView) bindings[2], (LinearLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (LinearLayout) bindings[7], (View) bindings[5]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // The root's binding tag has served mapBindings and is cleared before setRootTag attaches
        // this binding to the view.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
