/*
 * Base binding for a shimmer placeholder layout: it stores final references to title and subtitle
 * texts, an icon, four relative layouts and a ShimmerFrameLayout, each set once by a subclass.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLayoutBinding extends ViewDataBinding {
    public final RelativeLayout buttonLayout;
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final ImageView iconImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The four RelativeLayouts arrive back to back as content, header, footer, button, an order
     * that differs from the field declarations, so a subclass must follow this parameter list and
     * not the field list.
     */
    protected ShimmerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView iconImage, TextView subtitleText, RelativeLayout contentLayout,
            RelativeLayout headerLayout, RelativeLayout footerLayout, RelativeLayout buttonLayout,
            ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.buttonLayout = buttonLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
