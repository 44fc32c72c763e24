package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that exposes the single text view of its layout.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
    public final TextView textView;

    protected SimpleItemBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }
}
