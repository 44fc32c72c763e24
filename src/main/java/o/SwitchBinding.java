/*
 * Data-binding base exposing one Switch; both inflate overloads create the view with no parent and
 * without attaching it.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {
    public final Switch switchView;

    public static SwitchBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // With a null parent and attach false, the returned root is detached, and the caller must
        // add it to a view hierarchy.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558613, null, false, o);
    }

    protected SwitchBinding(final Object o, final View view, final int n, final Switch switchView) {
        super(o, view, n);
        this.switchView = switchView;
    }
}
