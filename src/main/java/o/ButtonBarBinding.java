/*
 * Serves as the abstract binding base for a layout with three buttons, an icon ImageView, and
 * title and subtitle TextViews. The views are exposed as final fields that the constructor sets
 * once from the views a subclass has mapped. inflate builds an instance through
 * ViewDataBinding.inflateInternal, using the default binding component unless one is given.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button firstButton;
    public final ImageView iconImage;
    public final Button secondButton;
    public final Button thirdButton;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The constructor parameters order the views as buttons, title, icon, then subtitle, and any
     * caller must pass them in exactly that sequence.
     */
    protected ButtonBarBinding(final Object o, final View view, final int n, final Button firstButton, final Button secondButton, final Button thirdButton, final TextView titleText, final ImageView iconImage, final TextView subtitleText) {
        super(o, view, n);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }

    public static ButtonBarBinding inflate(final LayoutInflater layoutInflater) {
        // Delegates with the default component that DataBindingUtil supplies.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBarBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent and without attaching, so the caller must add the root view to
        // its container itself.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558614, null, false, o);
    }
}
