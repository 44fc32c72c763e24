/*
 * Declares an abstract binding for a layout with a frame container and an included search toolbar
 * binding, and offers static helpers that inflate that layout and return its binding.
 */
package o;

import app.SearchToolbarBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerLayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final SearchToolbarBinding searchToolbar;

    protected ContainerLayoutBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout container, SearchToolbarBinding searchToolbar) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.searchToolbar = searchToolbar;
    }

    public static ContainerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Delegates with DataBindingUtil's default binding component.
        return inflateWithComponent(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ContainerLayoutBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // Inflates the layout with this fixed resource id and returns the binding created for it
        // as this type.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558514, parent, attachToParent, bindingComponent);
    }
}
