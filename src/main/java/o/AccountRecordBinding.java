/*
 * Data-binding base class exposing the layout's root RelativeLayout and its ProgressBar as final
 * fields; subclasses supply both views, and the binding component, view and field count go to
 * ViewDataBinding.
 */
package o;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AccountRecordBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final ProgressBar progressBar;

    protected AccountRecordBinding(Object bindingComponent, View view, int localFieldCount, RelativeLayout rootLayout, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }
}
