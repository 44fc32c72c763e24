/*
 * Base hooks for bind and unbind events, with no-op defaults; isEnabled returns true unless
 * overridden.
 */
package common;

import androidx.databinding.ViewDataBinding;

public abstract class BindingCallbacks<T extends ViewDataBinding> {
    public void onBind(final T binding) {
    }

    public void onUnbind(final T binding) {
    }

    public boolean isEnabled(final T binding) {
        return true;
    }
}
