/*
 * Abstract data-binding class that exposes five views of one layout: three TextViews and two
 * ImageViews. The superclass gets the binding component, the root view and the local field count,
 * and this class only keeps the view references. Both inflate methods end in
 * ViewDataBinding.inflateInternal. The one-argument form uses BindingInflater's default component.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountBinding extends ViewDataBinding {

    public final TextView textLabel;
    public final ImageView imageIcon;
    public final ImageView imageChevron;
    public final TextView textDetail;
    public final TextView textSubtitle;

    /**
     * The views are passed in already found in the layout; the fields are final, so they cannot be
     * swapped for others later.
     */
    protected AccountBinding(Object bindingComponent, View root, int localFieldCount
        , TextView textLabel
        , ImageView imageIcon
        , ImageView imageChevron
        , TextView textDetail
        , TextView textSubtitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textLabel = textLabel;
        this.imageIcon = imageIcon;
        this.imageChevron = imageChevron;
        this.textDetail = textDetail;
        this.textSubtitle = textSubtitle;
    }

    public static AccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, BindingInflater.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToParent false, so the caller must add the root view to a
     * hierarchy itself.
     */
    @Deprecated
    public static AccountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // 2131558769 is the layout resource bound by this class
        return ViewDataBinding.inflateInternal(inflater, 2131558769, null, false, bindingComponent);
    }
}
