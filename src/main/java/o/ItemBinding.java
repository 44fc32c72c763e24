/*
 * Abstract data binding base for an item layout holding an icon, a text, a button and a
 * RelativeLayout container. Subclasses pass these in, and they are exposed as final fields. The
 * int goes to ViewDataBinding unchanged as its local field count.
 */
package o;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {
    public final Button button;
    public final RelativeLayout container;
    public final ImageView icon;
    public final TextView text;

    protected ItemBinding(Object bindingComponent, View view, int localFieldCount, ImageView icon, TextView text, Button button, RelativeLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.icon = icon;
        this.text = text;
        this.button = button;
        this.container = container;
    }
}
