/*
 * Base data binding for a layout holding a RecyclerView and a TextView, which the constructor
 * stores for callers. inflate builds the binding from the layout resource through ViewDataBinding,
 * using the default binding component unless one is passed in.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final TextView textView;

    protected ListBinding(Object bindingComponent, View view, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    public static ListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and attachToParent set to false, so the returned root view is
        // not added to any view group.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131559159, null, false, obj);
    }
}
