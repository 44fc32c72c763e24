/*
 * Abstract data-binding class for the login_webview layout. The constructor stores its header,
 * footer, content, icon, title and subtitle texts, circle indicator, shimmer layout and view pager
 * as final fields. The one-argument inflate supplies the default binding component and delegates
 * to the deprecated overload, which inflates the layout with no parent and without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;
import com.brilerel.app.views.CircleIndicatorView;

public abstract class InteractiveTokenBinding extends ViewDataBinding {
    public final ImageView icon;
    public final RelativeLayout header;
    public final TextView titleText;
    public final CircleIndicatorView indicator;
    public final RelativeLayout footer;
    public final RelativeLayout content;
    public final TextView subtitleText;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewPager viewPager;

    /**
     * The views go straight into final fields after ViewDataBinding receives bindingComponent,
     * root and localFieldCount.
     */
    protected InteractiveTokenBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, RelativeLayout header, TextView titleText, CircleIndicatorView indicator, RelativeLayout footer, RelativeLayout content, TextView subtitleText, ShimmerFrameLayout shimmerLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.header = header;
        this.titleText = titleText;
        this.indicator = indicator;
        this.footer = footer;
        this.content = content;
        this.subtitleText = subtitleText;
        this.shimmerLayout = shimmerLayout;
        this.viewPager = viewPager;
    }


    /**
     * The returned binding's root has no parent, so the caller must add it to a view hierarchy or
     * set it as content itself.
     */
    public static InteractiveTokenBinding inflate(LayoutInflater layoutInflater) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Although marked deprecated, this is the overload that does the inflation, so the
     * one-argument inflate depends on it.
     */
    @Deprecated
    public static InteractiveTokenBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent with attach set to false means no parent layout params are applied and the
        // root is not added anywhere.
        return inflateInternal(layoutInflater, R.layout.login_webview, null, false, bindingComponent);
    }
}
