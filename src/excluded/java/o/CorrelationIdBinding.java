/*
 * Data-binding class for a layout whose root RelativeLayout holds an arc progress bar and six
 * other views found by id. setViewModel stores the model, marks it dirty and requests a rebind.
 * executeBindings later reads the model's colour resource, resolves it against the root view's
 * context and paints the progress bar's fill with it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.arcprogressbar.ArcProgressBar;

public class CorrelationIdBinding extends CorrelationIdBindingBase
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 0 and 1 are taken
     * by the root and the progress bar, which need no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags;
    private final RelativeLayout mainLayout;

    static {
        sViewsWithIds.put(2131364682, 2);
        sViewsWithIds.put(2131365444, 3);
        sViewsWithIds.put(2131365440, 4);
        sViewsWithIds.put(2131364685, 5);
        sViewsWithIds.put(2131363905, 6);
        sViewsWithIds.put(2131364683, 7);
    }

    public CorrelationIdBinding(final BindingComponent bindingComponent, final View view) {
        // 8 is the slot count: root at 0, progress bar at 1, the id-mapped views at 2 through 7.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, CorrelationIdBinding.sIncludes, CorrelationIdBinding.sViewsWithIds));
    }

    private CorrelationIdBinding(final BindingComponent bindingComponent, final View view, final Object[] array) {
        super(bindingComponent, view, 0, (ImageView) array[6], (RelativeLayout) array[2], (ShimmerFrameLayout) array[7], (ArcProgressBar) array[1], (RelativeLayout) array[5], (ImageView) array[4], (ImageView) array[3]);
        this.dirtyFlags = -1L;
        (this.mainLayout = (RelativeLayout) array[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) marks a full invalidation, and bit 0 (value 1) marks a view-model
            // change; executeBindings treats either as a reason to rebind.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void setViewModel(final ProgressViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(34);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a setViewModel that runs during
            // binding sets a fresh bit and triggers another pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final ProgressViewModel viewModel = this.viewModel;
        // Mask 0x3 covers both bits; for example, flags of 1 after setViewModel, or 2 after
        // invalidateAll, both give a non-zero n and recolour the bar.
        final long n = dirtyFlags & 0x3L;
        int color = 0;
        if (n != 0L) {
            if (viewModel != null) {
                color = viewModel.getColorRes();
            }
            // With a null view model the colour resource stays 0 and is still passed to
            // ColorUtil.getColor.
            color = ColorUtil.getColor(this.getRoot().getContext(), color);
        }
        if (n != 0L) {
            this.progressBar.setFillColor(color);
        }
    }
}
