/*
 * Abstract data-binding base that holds a layout's frame container, icon, list and root relative
 * layout as public final fields, set once in the constructor.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final RelativeLayout rootLayout;

    /**
     * component, view and viewCount go unchanged to ViewDataBinding; the other views are assigned
     * in the order they are declared.
     */
    protected LayoutBinding(Object component, View view, int viewCount, FrameLayout container, ImageView icon, RecyclerView recyclerView, RelativeLayout rootLayout) {
        super(component, view, viewCount);
        this.container = container;
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
    }
}
