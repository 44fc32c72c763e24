/*
 * Abstract data-binding base that exposes an icon ImageView and a label TextView, passing the
 * component, root view and local field count straight to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    protected ImageTextBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
