/*
 * Abstract binding for the list_fragment layout. It keeps final references to two RecyclerViews, a
 * divider, an empty view, a shimmer layout and the included placeholder and toolbar bindings. The
 * static inflate methods build the concrete binding through ViewDataBinding.inflateInternal, and
 * the three-argument form supplies the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListFragmentBinding extends ViewDataBinding {
    public final RecyclerView gridView;
    public final RecyclerView listView;
    public final View divider;
    public final View emptyView;
    public final PlaceholderBinding placeholder;
    public final ShimmerFrameLayout shimmerLayout;
    public final ToolbarBinding toolbarInclude;

    /**
     * Parameter order differs from field order: listView comes first and gridView last, so
     * subclasses must pass views in this order.
     */
    protected ListFragmentBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView listView, PlaceholderBinding placeholder, ToolbarBinding toolbarInclude, View divider, View emptyView, ShimmerFrameLayout shimmerLayout, RecyclerView gridView) {
        super(bindingComponent, view, localFieldCount);
        this.listView = listView;
        this.placeholder = placeholder;
        this.toolbarInclude = toolbarInclude;
        this.divider = divider;
        this.emptyView = emptyView;
        this.shimmerLayout = shimmerLayout;
        this.gridView = gridView;
    }

    public static ListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates to the deprecated overload with BindingUtil's default component.
        return inflate(layoutInflater, viewGroup, attachToParent, BindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding inflated for list_fragment extends this class;
        // attachToParent decides whether the root is added to viewGroup.
        return (ListFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.list_fragment, viewGroup, attachToParent, bindingComponent);
    }
}
