/*
 * Data binding for the task search toolbar layout. It maps the root and one id-tagged text view
 * into a 2-slot array, and it keeps a dirty-flag word guarded by the instance lock that tracks
 * whether a rebind is pending. It binds no expressions, so executing bindings only clears that
 * flag.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class TaskSearchToolbarBinding extends TaskSearchToolbarBindingBase {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout rootLayout;

    static {
        // This layout includes no other layouts.
        INCLUDES = null;
        // The single id-tagged view goes into slot 1, after the root in slot 0.
        VIEWS_WITH_IDS.put(0x7f0a0543, 1);
    }

    public TaskSearchToolbarBinding(BindingComponent inflater, View view) {
        this(inflater, view, mapBindings(inflater, view, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    private TaskSearchToolbarBinding(BindingComponent inflater, View view, Object aobj[]) {
        // Zero local fields; slot 1 becomes the base class's TextView.
        super(inflater, view, 0, (TextView)aobj[1]);
        mDirtyFlags = -1L;
        rootLayout = (LinearLayout)aobj[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the binding dirty until executeBindings clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound beyond resetting the flags, so hasPendingBindings is false afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
