/*
 * Data binding for a layout that holds a FragmentContainerView, exposed as fragmentContainer. Both
 * inflate methods load the same fixed layout resource. The short form passes the default binding
 * component to the long one.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public final androidx.fragment.app.FragmentContainerView fragmentContainer;

    protected FragmentHostBinding(Object bindingComponent, View view, int localFieldCount, androidx.fragment.app.FragmentContainerView fragmentContainer) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    public static FragmentHostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent decides whether the inflated root view is added to viewGroup.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHostBinding inflateWithComponent(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // The layout id is fixed, so every call inflates the same layout.
        return ViewDataBinding.inflateInternal(inflater, 2131559098, viewGroup, attachToParent, component);
    }
}
