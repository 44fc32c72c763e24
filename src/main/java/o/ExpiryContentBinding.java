/*
 * Abstract data-binding base that holds final references to the views of one inflated layout,
 * among them a web view and a shimmer container. A subclass supplies each view to the constructor
 * once, and callers then reach the views through these fields instead of looking them up.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.views.webview.LSWebView;

public abstract class ExpiryContentBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final LinearLayout bottomLayout;
    public final FrameLayout containerLayout;
    public final ImageView closeIcon;
    public final RelativeLayout contentLayout;
    public final ImageView iconView;
    public final RelativeLayout headerLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;
    public final LSWebView webView;

    /**
     * The view parameters come in a different order from the field declarations, so a subclass
     * must pass views by this parameter order; swapping two views of the same type would still
     * compile but bind the wrong view. localFieldCount goes straight to ViewDataBinding.
     */
    protected ExpiryContentBinding(Object bindingComponent, View root, int localFieldCount, ImageView backButton, RelativeLayout headerLayout, TextView titleText, LinearLayout bottomLayout, ImageView closeIcon, RelativeLayout contentLayout, LSWebView webView, FrameLayout containerLayout, ShimmerFrameLayout shimmerLayout, TextView subtitleText, ImageView iconView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.bottomLayout = bottomLayout;
        this.closeIcon = closeIcon;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.containerLayout = containerLayout;
        this.shimmerLayout = shimmerLayout;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }
}
