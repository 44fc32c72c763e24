/*
 * Abstract data-binding base for a device info row. The constructor stores the icon, title,
 * subtitle, container, arrow and action views once as public final fields, and subclasses attach a
 * DeviceOsHeader view model through setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceInfoBinding extends ViewDataBinding {
    /**
     * The constructor never assigns this field, so it stays null until something sets it.
     */
    protected DeviceOsHeader viewModel;
    public final ImageView icon;
    public final TextView title;
    public final LinearLayout container;
    public final TextView subtitle;
    public final ImageView arrow;
    public final TextView action;

    /**
     * bindingComponent, root and localFieldCount go unchanged to ViewDataBinding before the views
     * are stored.
     */
    protected DeviceInfoBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView title, LinearLayout container, TextView subtitle, ImageView arrow, TextView action) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.title = title;
        this.container = container;
        this.subtitle = subtitle;
        this.arrow = arrow;
        this.action = action;
    }

    public abstract void setViewModel(DeviceOsHeader deviceOsHeader);

}
