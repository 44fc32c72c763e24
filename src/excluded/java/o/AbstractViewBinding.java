/*
 * Abstract data-binding base for a list item: it keeps the bound model and state and the icon
 * ImageView, and each subclass writes its own setModel and setState.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractViewBinding extends ViewDataBinding {
    protected ListItemModel model;
    protected ListItemState state;
    public final ImageView iconView;

    public abstract void setState(ListItemState listItemState);

    public abstract void setModel(ListItemModel listItemModel);

    /**
     * Passes the bindings provider, root view and local field count to ViewDataBinding and keeps
     * the given ImageView as the icon.
     */
    protected AbstractViewBinding(Object componentBindingsProvider, View view, int localFieldCount, ImageView imageView) {
        super(componentBindingsProvider, view, localFieldCount);
        this.iconView = imageView;
    }
}
