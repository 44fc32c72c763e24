/*
 * Abstract mapper from layouts to bindings. Subclasses build a ViewDataBinding from one or several
 * views for a layout id and turn a layout name into an id. By default a mapper has no
 * dependencies.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.Collections;

public abstract class BindingMapper {
    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(BindingComponent bindingComponent, View[] views, int layoutId);

    public abstract int getLayoutId(String name);

    public java.util.List<BindingMapper> getDependencies() {
        return Collections.emptyList();
    }
}
