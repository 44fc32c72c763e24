/*
 * Abstract data binding for a list row with a title, an icon, a container and a check icon;
 * subclasses supply setItem to bind a ListItemModel. Both inflate overloads end in inflateInternal
 * with one fixed layout and cast the result, and the short form supplies BindingUtil's default
 * component.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {

    protected ListItemModel item;

    public final ImageView checkIcon;

    public final LinearLayout container;

    public final ImageView icon;

    public final TextView titleText;


    /**
     * Arguments map in order to titleText, icon, container and checkIcon; the two ImageViews share
     * a type, so swapping them compiles but binds the wrong views.
     */
    protected ListItemBinding(Object obj, View view, int rid,
                              TextView textView, ImageView imageView,
                              LinearLayout linearLayout, ImageView imageView2) {
        super(obj, view, rid);
        this.titleText = textView;
        this.icon = imageView;
        this.container = linearLayout;
        this.checkIcon = imageView2;
    }

    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, BindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131559334, viewGroup, attachToParent, obj);
    }

    public abstract void setItem(ListItemModel item);
}
