package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one image view and one text view from its layout.
 */
public abstract class AbstractContentBinding extends ViewDataBinding
{
    public final ImageView imageView;
    public final TextView textView;
    
    protected AbstractContentBinding(final Object component, final View view, final int count, final ImageView imageView, final TextView textView) {
        super(component, view, count);
        this.imageView = imageView;
        this.textView = textView;
    }
}
