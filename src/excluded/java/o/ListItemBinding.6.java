/*
 * Data-binding class for a list item layout holding an image, a nested RecyclerView and two text
 * views; subclasses pass the bound views to the constructor, which keeps them as public final
 * fields. Both inflate overloads end in inflateInternal with no parent, so the caller must attach
 * the returned root view itself.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final TextView titleView;

    public final TextView subtitleView;

    protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static ListItemBinding inflate(LayoutInflater inflater) {
        // Uses the component from BindingDefaults.getComponent in place of an explicit one.
        return inflate(inflater, BindingDefaults.getComponent());
    }

    @Deprecated
    public static ListItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(inflater, 2131558945, null, false, bindingComponent);
    }
}
