/*
 * Base binding for a shimmer result layout with the same kinds of views as ShimmerLayoutBinding,
 * except that a result layout takes the place of the button layout.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerResultBinding extends ViewDataBinding {
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;
    public final RelativeLayout headerLayout;
    public final ImageView iconImage;
    public final RelativeLayout resultLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parameter order differs from ShimmerLayoutBinding: the fourth slot here is resultLayout
     * and contentLayout moves to seventh, so calls written for one class cannot be reused
     * unchanged for the other.
     */
    protected ShimmerResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleText, ImageView iconImage, TextView subtitleText, RelativeLayout resultLayout,
            RelativeLayout headerLayout, RelativeLayout footerLayout, RelativeLayout contentLayout,
            ShimmerFrameLayout shimmerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.resultLayout = resultLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.contentLayout = contentLayout;
        this.shimmerLayout = shimmerLayout;
    }
}
