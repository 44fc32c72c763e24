/*
 * Data-binding base for a list screen: inflate builds the generated binding from a fixed layout
 * resource, and the fields expose its container, title, list and empty view, while subclasses take
 * the view model.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
    protected ItemListViewModel viewModel;
    public final LinearLayout container;
    public final TextView title;
    public final RecyclerView recyclerView;
    public final TextView emptyView;

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static ItemListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static ItemListBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // The cast requires the inflated layout to produce an ItemListBinding subclass; any other
        // binding type throws ClassCastException.
        return (ItemListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559335, viewGroup, b, o);
    }

    protected ItemListBinding(final Object o, final View view, final int n, final LinearLayout container, final TextView title, final RecyclerView recyclerView, final TextView emptyView) {
        super(o, view, n);
        this.container = container;
        this.title = title;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    /**
     * Left to subclasses; the protected viewModel field is available to hold the bound model.
     */
    public abstract void setViewModel(final ItemListViewModel p0);
}
