/*
 * A data-binding base class that exposes two TextViews, an ImageView and two LinearLayouts from
 * its layout as final fields. The constructor passes the component, root view and local field
 * count to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
    public final TextView titleText;
    public final ImageView iconImage;
    public final LinearLayout containerLayout;
    public final TextView subtitleText;
    public final LinearLayout contentLayout;

    /**
     * The parameter order differs from the field order: contentLayout comes before subtitleText,
     * and containerLayout comes last, so callers must pass views in this order.
     */
    protected BaseViewBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, ImageView iconImage, LinearLayout contentLayout, TextView subtitleText, LinearLayout containerLayout) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.containerLayout = containerLayout;
    }
}
