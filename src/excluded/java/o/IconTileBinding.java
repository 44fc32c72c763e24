/*
 * Abstract data-binding class for an icon tile layout that exposes its content layout, card, icon,
 * title, image, secondary icon and shimmer views as public fields. A subclass fills these fields
 * from the inflated view tree and applies a LayoutStyle and an ItemViewModel through the abstract
 * setters. The static inflate methods create an instance through ViewDataBinding.inflateInternal
 * with no parent and without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class IconTileBinding extends ViewDataBinding {
    /**
     * Kept here so that subclasses can read it when bindings run; it is set only through
     * setLayout.
     */
    protected LayoutStyle layout;
    protected ItemViewModel viewModel;
    public final RelativeLayout contentLayout;
    public final CardView cardView;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView imageView;
    public final ImageView secondaryIconView;
    public final ShimmerFrameLayout shimmerLayout;
    protected IconTileBinding(Object dataBindingComponent, View view, int component, RelativeLayout relativeLayout, CardView cardView, ImageView imageView, TextView textView, ImageView imageView2, ImageView imageView3, ShimmerFrameLayout shimmerFrameLayout) {
        super(dataBindingComponent, view, component);
        this.contentLayout = relativeLayout;
        this.cardView = cardView;
        this.iconView = imageView;
        this.titleView = textView;
        this.imageView = imageView2;
        this.secondaryIconView = imageView3;
        this.shimmerLayout = shimmerFrameLayout;
    }

    public static IconTileBinding inflate(LayoutInflater inflater) {
        // Uses the component returned by BindingDefaults.getDefaultComponent().
        return inflate(inflater, BindingDefaults.getDefaultComponent());
    }

    @Deprecated
    public static IconTileBinding inflate(LayoutInflater inflater, Object component) {
        return (IconTileBinding) ViewDataBinding.inflateInternal(inflater, 2131558857, null, false, component);
    }

    public abstract void setLayout(LayoutStyle layout);

    public abstract void setViewModel(ItemViewModel viewModel);
}
