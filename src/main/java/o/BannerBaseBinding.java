/*
 * Abstract binding for a banner layout that exposes its ViewPager, CircleIndicatorView and
 * ShimmerFrameLayout as public fields and leaves setModel to subclasses. The static inflate
 * methods build it from one fixed layout resource through the data binding library.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.views.CircleIndicatorView;

public abstract class BannerBaseBinding extends ViewDataBinding {
    protected BannerModel model;
    public final CircleIndicatorView indicator;
    public final ShimmerFrameLayout shimmerLayout;
    public final ViewPager viewPager;

    protected BannerBaseBinding(Object bindingComponent, View root, int localFieldCount, ViewPager viewPager, CircleIndicatorView indicator, ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.indicator = indicator;
        this.shimmerLayout = shimmerLayout;
    }

    public static BannerBaseBinding inflate(LayoutInflater layoutInflater) {
        // Delegates to the two-argument overload using the library's default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerBaseBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Passing a null parent with attach set to false means the inflated root is not added to
        // any view group, so the caller must attach it.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558600, null, false, bindingComponent);
    }

    public abstract void setModel(BannerModel bannerModel);
}
