/*
 * Abstract binding that exposes a list layout's header LinearLayout, RecyclerView and icon as
 * public final fields, set once from views the subclass located; it binds no variables.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public final ImageView icon;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;

    /**
     * The parameter order (header, list, icon) differs from the field order, so subclasses must
     * pass their views in this order.
     */
    protected ListContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, RecyclerView recyclerView, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.icon = icon;
    }
}
