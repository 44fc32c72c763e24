/*
 * Data-binding base for one layout resource; the one-argument inflate supplies the default binding
 * component and delegates to the deprecated two-argument form.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AccountModeConfigurationBinding extends ViewDataBinding {
    protected AccountModeConfigurationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static AccountModeConfigurationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountModeConfigurationBinding inflate(LayoutInflater inflater, Object component) {
        // Passes no parent and attachToParent false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.inflateInternal(inflater, 2131558575, null, false, component);
    }
}
