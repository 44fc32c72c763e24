package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds two text views and a divider, which subclasses pass to the constructor.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView primaryText;
    public final TextView secondaryText;

    protected AbstractItemBinding(Object obj, View view, int i, TextView textView, TextView textView2, View view2) {
        super(obj, view, i);
        this.primaryText = textView;
        this.secondaryText = textView2;
        this.divider = view2;
    }
}
