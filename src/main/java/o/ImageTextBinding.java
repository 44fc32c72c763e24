package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an icon and a label that the subclass constructor supplies.
 */
public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView icon;

    public final TextView label;

    protected ImageTextBinding(Object obj, View view, int rid, ImageView imageView, TextView textView) {
        super(obj, view, rid);
        this.icon = imageView;
        this.label = textView;
    }
}
