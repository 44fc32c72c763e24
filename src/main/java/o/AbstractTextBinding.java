/*
 * Data-binding base class for a layout with one TextView. Both static inflate methods inflate the
 * same bottom sheet layout, unattached to any parent, using either a given binding component or
 * the default one from DataBindingUtil.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextBinding extends ViewDataBinding {
    public final TextView textView;

    protected AbstractTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }

    @Deprecated
    public static AbstractTextBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_google_map_key_expired, null, false, component);
    }

    public static AbstractTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
