/*
 * Binds a detail layout that has title, subtitle and footer text views, a RecyclerView and a
 * LinearLayout container. Each view is kept as a public final field that the constructor sets
 * once.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailContentBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView footerText;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * Views arrive in the order title, subtitle, list, container, footer, which differs from the
     * field declaration order, so callers must pass them in this order.
     */
    protected DetailContentBinding(Object bindingComponent, View view, int localFieldCount, TextView titleText, TextView subtitleText, RecyclerView recyclerView, LinearLayout container, TextView footerText) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.container = container;
        this.footerText = footerText;
    }
}
