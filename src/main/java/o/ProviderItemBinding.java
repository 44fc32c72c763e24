/*
 * Data-binding base for a provider list row that exposes the row's views as public final fields.
 * The constructor hands component, root and localFieldCount to ViewDataBinding and stores each
 * view passed in. Subclasses therefore supply the views already found: the title, subtitle,
 * description and status texts, the icon and arrow images, the container layout and the divider.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProviderItemBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final ImageView arrowImage;
    public final TextView statusText;

    public final RelativeLayout container;
    public final View divider;

    protected ProviderItemBinding(
            Object component,
            View root,
            int localFieldCount,
            TextView titleText,
            TextView subtitleText,
            TextView descriptionText,
            ImageView iconImage,
            ImageView arrowImage,
            TextView statusText,
            RelativeLayout container,
            View divider
    ) {
        // Java requires this call first, so the base binding is set up before any view field is
        // assigned.
        super(component, root, localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.statusText = statusText;
        this.container = container;
        this.divider = divider;
    }
}
