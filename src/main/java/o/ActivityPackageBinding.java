package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Generated-style binding for a layout with a relative root; the constructor's parameter order
 * differs from the field order, so callers must pass views in the constructor's sequence.
 */
public abstract class ActivityPackageBinding extends ViewDataBinding {
    public final TextView actionText;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final RelativeLayout rootLayout;
    public final TextView subtitleText;
    public final TextView titleText;

    protected ActivityPackageBinding(Object obj, View view, int i, RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, LinearLayout linearLayout2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.contentLayout = linearLayout;
        this.titleText = textView;
        this.footerLayout = linearLayout2;
        this.subtitleText = textView2;
        this.actionText = textView3;
    }
}
