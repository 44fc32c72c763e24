// Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime is not served): the
// base of the mappers from layouts to bindings, the app's and the libraries' (signature-pad ships
// one compiled against this name). It is the app's o.BindingMapper, which common.BindingInflater
// asks.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import o.BindingComponent;
import o.BindingMapper;

public abstract class DataBinderMapper extends BindingMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    /** The mappers of the libraries whose layouts this one relies on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View view, int layoutId) {
        return getDataBinder((DataBindingComponent) component, view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(BindingComponent component, View[] views, int layoutId) {
        return getDataBinder((DataBindingComponent) component, views, layoutId);
    }

    @Override
    public List<BindingMapper> getDependencies() {
        return new ArrayList<>(collectDependencies());
    }
}
