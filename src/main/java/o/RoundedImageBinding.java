/*
 * Abstract binding holder for the rounded image layout. It stores eight views as public fields and
 * provides static inflate methods that build the binding from the rounded_image layout. The
 * one-argument inflate uses the default binding component; the two-argument form takes the
 * component as a parameter.
 */
package o;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.R;

public abstract class RoundedImageBinding extends ViewDataBinding {
    public final TextView actionView;
    public final RelativeLayout container;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView descriptionView;
    public final com.brilerel.app.views.RoundedImageView roundedImageView;
    public final ImageView closeIconView;

    /**
     * The parameter order differs from the field declaration order, so a subclass must follow this
     * signature, not the field list.
     */
    protected RoundedImageBinding(Object bindingComponent, View view, int localFieldCount, TextView titleView, ImageView iconView, ImageView closeIconView, TextView subtitleView, TextView descriptionView, RelativeLayout container, TextView actionView, com.brilerel.app.views.RoundedImageView roundedImageView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.closeIconView = closeIconView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.container = container;
        this.actionView = actionView;
        this.roundedImageView = roundedImageView;
    }

    public static RoundedImageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RoundedImageBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflated with no parent and attachToParent set to false, so the caller must add the root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.rounded_image, null, false, component);
    }
}
