/*
 * Abstract data binding base for an item layout with two text lines and a divider. Subclasses such
 * as CardItemBinding supply these views through the constructor.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemBinding extends ViewDataBinding {
    public final View divider;
    public final TextView primaryText;
    public final TextView secondaryText;

    protected AbstractItemBinding(Object bindingComponent, View view, int localFieldCount, TextView primaryText, TextView secondaryText, View divider) {
        super(bindingComponent, view, localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.divider = divider;
    }
}
