/*
 * Weak reference to a ViewDataBinding, with the referent always null here, that also holds a value
 * to pass to a Releaser.
 */
package common;

import androidx.databinding.ViewDataBinding;

import java.lang.ref.WeakReference;

public class ReleasableRef<T> extends WeakReference<ViewDataBinding> {
    private T value;
    private Releaser<T> releaser;

    /**
     * Hands value to the releaser at most once; value is cleared afterwards, so a second call
     * returns false.
     */
    public boolean release() {
        boolean result = false;
        if (value != null) {
            result = true;
            releaser.releaseValue(value);
        }
        value = null;
        return result;
    }

    protected ReleasableRef() {
        super(null);
    }
}
