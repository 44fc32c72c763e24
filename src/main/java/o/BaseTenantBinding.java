/*
 * Abstract ViewDataBinding base that holds two TextView references, firstText and secondText,
 * which a subclass supplies with the binding component, root view and local field count.
 */
package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTenantBinding extends ViewDataBinding {

    public final TextView firstText;

    public final TextView secondText;

    protected BaseTenantBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
