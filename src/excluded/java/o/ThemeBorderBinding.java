/*
 * Data-binding base for a layout holding a RecyclerView. The view is fixed at construction, while
 * the border style, host and section binding are protected fields that subclasses fill through the
 * abstract setters.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.BorderStyle;

public abstract class ThemeBorderBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    protected BorderStyle borderStyle;
    protected getDefaultCollectorHost host;
    protected DetailsSectionViewHolder_ViewBinding sectionBinding;

    public abstract void setBorderStyle(BorderStyle borderStyle);

    public abstract void setHost(getDefaultCollectorHost host);

    public abstract void setSectionBinding(DetailsSectionViewHolder_ViewBinding detailsSectionViewHolder_ViewBinding);

    protected ThemeBorderBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        // Passes the binding component, root view and int to ViewDataBinding before storing the
        // RecyclerView.
        super(obj, view, i);
        this.recyclerView = recyclerView;
    }
}
