/*
 * Data-binding base for a location form layout. It exposes the layout's LinearLayout and
 * RecyclerView as fields so that subclasses and callers can reach them directly.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractLocationFormBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    
    /**
     * The first three arguments go unchanged to the ViewDataBinding constructor, and the two views
     * are kept as public final fields.
     */
    protected AbstractLocationFormBinding(final Object o, final View view, final int n, final LinearLayout container, final RecyclerView recyclerView) {
        super(o, view, n);
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
