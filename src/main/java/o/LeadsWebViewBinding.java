/*
 * Holds data-binding references to the views of one layout: three images, two text views, several
 * containers, a shimmer layout and an LSWebView. The class is abstract, so a subclass passes the
 * already-found views through the constructor, and each one becomes a public final field that
 * callers read directly.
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

public abstract class LeadsWebViewBinding extends ViewDataBinding {
    public final ImageView imageViewBack;
    public final ImageView imageViewClose;
    public final ImageView imageViewIcon;
    public final LinearLayout linearLayout;
    public final FrameLayout frameLayout;
    public final RelativeLayout relativeLayoutContent;
    public final RelativeLayout relativeLayoutTop;
    public final ShimmerFrameLayout shimmerLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    public final LSWebView webView;

    /**
     * The parameter order differs from the field order, so a subclass must pass views by this
     * signature; swapping two ImageView or two RelativeLayout arguments would still compile but
     * bind the wrong view.
     */
    protected LeadsWebViewBinding(Object bindingComponent, View view,
                                  int i, ImageView imageViewBack, RelativeLayout relativeLayoutTop,
                                  TextView titleText, ImageView imageViewClose,
                                  RelativeLayout relativeLayoutContent,
                                  LSWebView webView, LinearLayout linearLayout,
                                  FrameLayout frameLayout, ShimmerFrameLayout shimmerLayout,
                                  TextView subtitleText, ImageView imageViewIcon) {
        // bindingComponent, the root view and i go straight to ViewDataBinding before any field is
        // set.
        super(bindingComponent, view, i);
        this.imageViewBack = imageViewBack;
        this.relativeLayoutTop = relativeLayoutTop;
        this.titleText = titleText;
        this.imageViewClose = imageViewClose;
        this.relativeLayoutContent = relativeLayoutContent;
        this.webView = webView;
        this.linearLayout = linearLayout;
        this.frameLayout = frameLayout;
        this.shimmerLayout = shimmerLayout;
        this.subtitleText = subtitleText;
        this.imageViewIcon = imageViewIcon;
    }
}
