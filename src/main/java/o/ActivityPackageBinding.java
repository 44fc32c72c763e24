/*
 * Data-binding class that exposes a relative root layout, content and footer linear layouts, and
 * title, subtitle and action text views as public final fields. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding and assigns each view reference
 * once.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPackageBinding extends ViewDataBinding {
    public final TextView actionText;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    protected ActivityPackageBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rootLayout, LinearLayout contentLayout, TextView titleText, LinearLayout footerLayout, TextView subtitleText, TextView actionText) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
