/*
 * Abstract binding for a row layout with a container, an icon and a title. It exposes those views
 * and a ThemeHolder item. The static inflate methods inflate the layout resource through
 * ViewDataBinding. The generated subclass wires the views and applies the theme when setItem is
 * called.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StorageHelper$KeyType extends ViewDataBinding
{
    public final LinearLayout container;
    public final ImageView iconView;
    public final TextView titleText;
    protected ThemeHolder item;
    
    protected StorageHelper$KeyType(final Object o, final View view, final int n, final TextView titleText, final ImageView iconView, final LinearLayout container) {
        super(o, view, n);
        this.titleText = titleText;
        this.iconView = iconView;
        this.container = container;
    }
    
    /**
     * Uses the default binding component; the boolean is passed on as attach-to-parent.
     */
    public static StorageHelper$KeyType inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, BindingComponents.getDefault());
    }
    
    @Deprecated
    public static StorageHelper$KeyType inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        // Inflates the fixed layout resource and casts the result, so that layout must produce a
        // binding of this type.
        return (StorageHelper$KeyType)ViewDataBinding.inflateInternal(layoutInflater, 2131559338, viewGroup, b, o);
    }
    
    /**
     * Implementations store the item and schedule a rebind.
     */
    public abstract void setItem(final ThemeHolder item);
}
