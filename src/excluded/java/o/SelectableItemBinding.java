/*
 * Declares the label TextView and the item and theme variables for a selectable row, with abstract
 * setters. The implementing class stores each value and schedules a rebind.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
    public final TextView label;
    protected SelectableItem item;
    protected ItemTheme theme;

    protected SelectableItemBinding(Object bindingComponent, View view, int localFieldCount, TextView label) {
        super(bindingComponent, view, localFieldCount);
        this.label = label;
    }

    public abstract void setTheme(ItemTheme theme);

    public abstract void setItem(SelectableItem item);
}
