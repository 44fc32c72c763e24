/*
 * Abstract binding base that holds a text view, a recycler view and a handler. A subclass
 * implements setHandler and passes the binding component, root view and local field count through
 * to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ClientCapabilitiesBinding extends ViewDataBinding {
    /**
     * Protected so that a subclass's setHandler can store the handler here for its bindings to
     * read.
     */
    protected ClientCapabilitiesHandler handler;
    public final TextView textView;
    public final RecyclerView recyclerView;

    public abstract void setHandler(ClientCapabilitiesHandler handler);

    protected ClientCapabilitiesBinding(Object obj, View view, int i, TextView textView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
