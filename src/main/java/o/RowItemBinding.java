/*
 * Data-binding base for a row with a close icon, an icon view and a title text. Subclasses pass in
 * the resolved views, and the constructor stores them after calling ViewDataBinding's constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RowItemBinding extends ViewDataBinding {
    public final ImageView closeButton;
    public final ImageView iconView;
    public final TextView titleText;

    /**
     * The arguments come in the order close button, title, icon, which differs from the order of
     * the fields.
     */
    protected RowItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView closeButton, TextView titleText, ImageView iconView) {
        super(bindingComponent, view, localFieldCount);
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.iconView = iconView;
    }
}
