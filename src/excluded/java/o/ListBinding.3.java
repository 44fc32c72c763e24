/*
 * Abstract data-binding base for a layout with a list, a header and an empty-state view;
 * subclasses implement bind to apply a ProcedureModel.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final HeaderLayoutBinding header;
    public final EmptyLayoutBinding emptyView;

    protected ProcedureModel model;

    /**
     * component, view and viewCount go unchanged to ViewDataBinding, and the three views are kept
     * as public final fields.
     */
    protected ListBinding(Object component, View view, int viewCount, RecyclerView recyclerView, HeaderLayoutBinding header, EmptyLayoutBinding emptyView) {
        super(component, view, viewCount);
        this.recyclerView = recyclerView;
        this.header = header;
        this.emptyView = emptyView;
    }

    public abstract void bind(ProcedureModel procedureModel);
}
