/*
 * Abstract data-binding base that keeps references to a layout's title and subtitle text views,
 * its container and its icon, passed in once by a subclass constructor. It also holds a view model
 * field that subclasses must accept through setViewModel.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DocumentBindingBase extends ViewDataBinding {
    public final ImageView icon;
    protected DocumentViewModel viewModel;
    public final LinearLayout container;
    public final TextView subtitleText;
    public final TextView titleText;

    public abstract void setViewModel(DocumentViewModel viewModel);

    /**
     * localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
     * watches.
     */
    protected DocumentBindingBase(Object bindingComponent, View view, int localFieldCount, TextView titleText, TextView subtitleText, LinearLayout container, ImageView icon) {
        super(bindingComponent, view, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.container = container;
        this.icon = icon;
    }
}
