/*
 * View binding for a claims list layout whose root relative layout holds a recycler view, a linear
 * layout and a progress bar, each found by id. There are no included layouts and no observed
 * fields, so its dirty state is a single flag: set on invalidation, checked for pending work and
 * cleared on execution. No view values are ever set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ClaimsListBinding extends AbstractClaimsListBinding {
    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1;
    private final RelativeLayout relativeLayout;

    static {
        // The three ids map to indexes 1 to 3, which the private constructor casts to the recycler
        // view, linear layout and progress bar.
        viewsWithIds.put(2131364225, 1);
        viewsWithIds.put(2131363799, 2);
        viewsWithIds.put(2131364139, 3);
    }

    public ClaimsListBinding(BindingComponent bindingComponent, View view) {
        // Four slots: the root at 0 plus the three views found by id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    private ClaimsListBinding(BindingComponent bindingComponent, View view, Object[] views) {
        // The 0 means no local fields are observed, which is why one flag bit is enough.
        super(bindingComponent, view, 0, (LinearLayout) views[2], (ProgressBar) views[3], (RecyclerView) views[1]);
        this.relativeLayout = (RelativeLayout) views[0];
        this.relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no local fields, bit 1 alone means everything must rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared, so a rebind has no visible effect on the views.
            this.dirtyFlags = 0;
        }
    }
}
