// Stand-in for androidx.databinding.DataBindingUtil (the data-binding runtime is not served). The
// app holds its own copy of this class, common.BindingInflater; this one hands on to it.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import common.BindingInflater;

public class DataBindingUtil {
    private DataBindingUtil() {
    }

    public static DataBindingComponent getDefaultComponent() {
        return (DataBindingComponent) BindingInflater.getDefaultComponent();
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        return BindingInflater.inflate(inflater, layoutId, parent, attachToParent);
    }
}
