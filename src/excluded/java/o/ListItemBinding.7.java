/*
 * Abstract data-binding class for a layout whose only exposed view is a LinearLayout. Its static
 * inflate methods inflate that layout and return the generated binding.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
    public final LinearLayout listContainer;

    protected ListItemBinding(Object obj, View view, int i, LinearLayout linearLayout) {
        super(obj, view, i);
        this.listContainer = linearLayout;
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, BindingComponents.getDefault());
    }

    @Deprecated
    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // Inflates layout id 2131559350. z decides whether the result is attached to viewGroup,
        // and obj is the binding component. The two-argument overload passes the default component
        // here.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131559350, viewGroup, z, obj);
    }
}
