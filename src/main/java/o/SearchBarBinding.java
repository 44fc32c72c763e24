/*
 * Abstract data binding for a bar with left and right icons and a title. Both inflate overloads
 * call inflateInternal with a null parent and attachToParent false, so the caller must attach the
 * returned root view; the one-argument form supplies DataBindingUtil's default component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBarBinding extends ViewDataBinding {

    public final ImageView leftIcon;

    public final ImageView rightIcon;

    public final TextView titleText;


    protected SearchBarBinding(Object bindingComponent, View view, int localFieldCount,
                               ImageView leftIcon, ImageView rightIcon, TextView titleText) {
        super(bindingComponent, view, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
    }

    public static SearchBarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static SearchBarBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, 2131559412, null, false, obj);
    }


}
