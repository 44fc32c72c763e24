/*
 * Holds the data-binding views for a layout with a logo image, a container, a title text and a
 * divider. The protected constructor stores the views a generated subclass passes in. The static
 * inflate methods build the binding from a fixed layout resource.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LogoTitleBinding extends ViewDataBinding {
    public final ImageView ivLogo;
    public final LinearLayout llContainer;
    public final TextView tvTitle;
    public final View divider;

    protected LogoTitleBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivLogo, LinearLayout llContainer, TextView tvTitle, View dividerView) {
        super(bindingComponent, view, localFieldCount);
        this.ivLogo = ivLogo;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.divider = dividerView;
    }

    public static LogoTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default binding component, so most callers need only this overload.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoTitleBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // attachToParent decides whether the inflated root is added to viewGroup or only uses it
        // for layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131559387, viewGroup, attachToParent, bindingComponent);
    }
}
