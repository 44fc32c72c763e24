/*
 * Abstract binding for a screen with a RecyclerView, a ShimmerFrameLayout and a
 * SwipeRefreshLayout, each fixed in a public final field by the constructor. The ClaimInViewModel
 * sits in a protected field, and subclasses must implement setViewModel.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ClaimInBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final ShimmerFrameLayout shimmerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    protected ClaimInViewModel viewModel;

    public abstract void setViewModel(ClaimInViewModel viewModel);

    /**
     * localFieldCount, bindingComponent and the root view go straight to ViewDataBinding.
     */
    protected ClaimInBinding(Object bindingComponent, View view, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, ShimmerFrameLayout shimmerLayout, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerLayout = shimmerLayout;
        this.swipeRefresh = swipeRefresh;
    }
}
