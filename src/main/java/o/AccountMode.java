/*
 * Abstract data-binding base for a layout with one image view and one text view, exposing them as
 * final fields handed in by the subclass constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AccountMode extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    /**
     * Passes the binding component, root and local field count on to ViewDataBinding.
     */
    protected AccountMode(Object bindingComponent, View root, int localFieldCount,
                            ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }
}
