/*
 * Base data binding for a layout with one image view. It passes the binding component, root view
 * and local field count to ViewDataBinding and keeps the image view in a public final field.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageDataBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageDataBinding(Object bindingComponent, View view, int localFieldCount, ImageView imageView) {
        super(bindingComponent, view, localFieldCount);
        this.imageView = imageView;
    }
}
