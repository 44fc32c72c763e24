package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class that exposes one TextView.
 */
public abstract class TextBinding extends ViewDataBinding {
    public final TextView textView;

    protected TextBinding(Object obj, View view, int i, TextView textView) {
        super(obj, view, i);
        this.textView = textView;
    }
}
