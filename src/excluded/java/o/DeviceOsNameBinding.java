/*
 * Abstract data-binding class for one item layout, exposing its divider, icon, container and three
 * text views as public fields and taking an ItemPresenter through setPresenter. Instances come
 * from inflate, which inflates a fixed layout resource through ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceOsNameBinding extends ViewDataBinding {
    public final View divider;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    protected ItemPresenter presenter;

    /**
     * Argument order differs from field order: the ImageView and LinearLayout come after the
     * second text view, then the divider, then the third text view.
     */
    protected DeviceOsNameBinding(
            Object obj, View view, int i,
            TextView textView,
            TextView textView2,
            ImageView imageView,
            LinearLayout linearLayout,
            View view2,
            TextView textView3) {
        super(obj, view, i);
        this.firstText = textView;
        this.secondText = textView2;
        this.icon = imageView;
        this.container = linearLayout;
        this.divider = view2;
        this.thirdText = textView3;
    }

    /**
     * Delegates using the default binding component from BindingComponents.
     */
    public static DeviceOsNameBinding inflate(LayoutInflater layoutInflater,
                                              ViewGroup viewGroup, boolean z) {
        return inflate(
                layoutInflater, viewGroup, z,
                BindingComponents.getDefaultComponent());
    }

    @Deprecated
    public static DeviceOsNameBinding inflate(
            LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z,
            Object obj) {
        return (DeviceOsNameBinding) ViewDataBinding.inflateInternal(
                layoutInflater, 2131559337,
                viewGroup, z, obj);
    }

    public abstract void setPresenter(ItemPresenter presenter);
}
