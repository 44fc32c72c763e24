/*
 * An abstract data-binding holder that exposes a preview layout's icon, container, title, subtitle
 * and footer views as final fields. Subclasses pass in the views found in the inflated layout, and
 * the component, root view and index go to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProspectPreviewBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final LinearLayout footer;

    protected ProspectPreviewBinding(Object component, View view, int index, ImageView icon, LinearLayout container, TextView title, TextView subtitle, LinearLayout footer) {
        super(component, view, index);
        this.icon = icon;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }
}
