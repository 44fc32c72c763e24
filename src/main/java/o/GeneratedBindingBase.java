package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for generated bindings that only forwards to ViewDataBinding.
 */
public abstract class GeneratedBindingBase extends ViewDataBinding {
    protected GeneratedBindingBase(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
