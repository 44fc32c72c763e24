/*
 * Abstract data-binding base for a title bar, holding a title TextView, an ImageButton and the
 * LinearLayout root as public final fields set once in the constructor.
 */
package o;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {

    public final ImageButton actionButton;

    public final LinearLayout rootLayout;

    public final TextView titleText;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText, ImageButton actionButton, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
    }
}
