/*
 * Binding base for a layout holding one RecyclerView, passing the binding component, root and
 * field count to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class verifyChromeTabOrBrowser extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected verifyChromeTabOrBrowser(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
