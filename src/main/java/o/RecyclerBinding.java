/*
 * Abstract data binding for a layout with a single RecyclerView, exposed as a field. Both inflate
 * overloads build it with no parent and without attaching it. The one-argument overload uses the
 * default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected RecyclerBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding inflate(LayoutInflater layoutInflater) {
        // Callers must attach the returned binding's root view themselves.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecyclerBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, 2131559158, null, false, obj);
    }
}
