/*
 * Abstract binding that exposes six views, four TextViews, an ImageView and a LinearLayout, as
 * public final fields for callers to use directly; it binds no variables.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileSummaryBinding extends ViewDataBinding {

    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final ImageView avatarImage;
    public final LinearLayout actionLayout;
    public final TextView footerText;

    /**
     * The views are passed by position and four of them share the TextView type, so swapping two
     * arguments still compiles but connects the wrong fields.
     */
    protected ProfileSummaryBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, TextView subtitleText, TextView detailText, ImageView avatarImage, LinearLayout actionLayout, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.avatarImage = avatarImage;
        this.actionLayout = actionLayout;
        this.footerText = footerText;
    }
}
