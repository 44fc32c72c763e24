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
     * The parameter order is close button, title, then icon, which differs from the field order.
     */
    protected RowItemBinding(Object obj, View view, int i, ImageView imageView, TextView textView, ImageView imageView2) {
        super(obj, view, i);
        this.closeButton = imageView;
        this.titleText = textView;
        this.iconView = imageView2;
    }
}
