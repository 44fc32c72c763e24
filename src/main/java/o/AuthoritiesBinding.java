/*
 * Abstract base for a data binding of a layout with a root LinearLayout, an icon, a RecyclerView
 * and a switch, exposed as public final fields. Subclasses pass the views in through the
 * constructor. Callers get an instance from inflate, which creates the layout with no parent and
 * does not attach it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AuthoritiesBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final SwitchCompat switchView;
    public final LinearLayout rootLayout;

    @Deprecated
    public static AuthoritiesBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // The generic return type casts the generated binding to this class, so the layout id must
        // belong to a binding that extends it.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558618, null, false, bindingComponent);
    }

    public static AuthoritiesBinding inflate(LayoutInflater layoutInflater) {
        // Uses the app-wide default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    protected AuthoritiesBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout rootLayout, ImageView icon, RecyclerView recyclerView, SwitchCompat switchView) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
    }
}
