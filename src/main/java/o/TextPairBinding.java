/*
 * Abstract binding holding a title and a subtitle TextView; the root view and local field count
 * pass straight to ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView subtitleView;
    
    protected TextPairBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
