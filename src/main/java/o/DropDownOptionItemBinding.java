/*
 * Data binding for the drop-down option row layout: it exposes the row's icon and label views as
 * fields that DropDownOptionViewHolder draws into, and the static inflate methods create an
 * instance from a LayoutInflater.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DropDownOptionItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;

    public static DropDownOptionItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DropDownOptionItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToParent false, so the caller places the returned root
        // view itself; the one-argument overload passes the default binding component.
        return ViewDataBinding.inflateInternal(inflater, 2131559154, null, false, component);
    }

    protected DropDownOptionItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
