package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the layout's ImageView as a final field for subclasses.
 */
public abstract class ImageDataBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageDataBinding(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.imageView = imageView;
    }
}
