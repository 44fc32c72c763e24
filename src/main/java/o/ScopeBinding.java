/*
 * Declares a data-binding class for a layout with an icon, a recycler view, and title and subtitle
 * texts, each exposed as a public final field. Both inflate methods build an unattached instance
 * from a fixed layout resource; the one-argument form uses the default binding component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScopeBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    protected ScopeBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ScopeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScopeBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Passes a null parent and attachToParent false, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558938, null, false, obj);
    }
}
