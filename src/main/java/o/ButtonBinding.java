/*
 * Abstract binding that holds a Button and an ImageView. The static inflate methods build it from
 * a layout resource, using the default data binding component unless the caller supplies one.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
    public final Button button;
    public final ImageView icon;

    protected ButtonBinding(Object bindingComponent, View view, int localFieldCount, Button button, ImageView icon) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
        this.icon = icon;
    }

    public static ButtonBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ButtonBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // No parent is passed and nothing is attached, so the caller adds the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.inflateInternal(layoutInflater, 2131558617, (ViewGroup) null, false, obj);
    }
}
