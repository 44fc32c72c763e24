/*
 * Abstract binding that exposes two LinearLayouts and a TextView from an inflated layout.
 * Subclasses supply the views, and the static inflate methods create an instance through
 * ViewDataBinding.inflateInternal.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    public final LinearLayout headerContainer;
    public final LinearLayout footerContainer;
    public final TextView titleView;

    protected ItemHeaderBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView) {
        super(obj, view, i);
        this.headerContainer = linearLayout;
        this.footerContainer = linearLayout2;
        this.titleView = textView;
    }

    public static ItemHeaderBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, performPause.extraCallback());
    }

    @Deprecated
    public static ItemHeaderBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // The layout is inflated with a null parent and attachToParent false, so the caller must
        // add the returned root to a container.
        return (ItemHeaderBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558580, (ViewGroup) null, false, obj);
    }
}
