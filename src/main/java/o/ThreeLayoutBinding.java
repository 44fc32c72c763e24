/*
 * Abstract data-binding base that exposes a layout's two linear layouts, image, text view and root
 * relative layout as public final fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeLayoutBinding extends ViewDataBinding {
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ImageView imageView;
    public final TextView textView;
    public final RelativeLayout rootLayout;

    /**
     * The five views are assigned in the order given; component, view and viewCount go to
     * ViewDataBinding unchanged.
     */
    protected ThreeLayoutBinding(Object component, View view, int viewCount, LinearLayout firstLayout, LinearLayout secondLayout, ImageView imageView, TextView textView, RelativeLayout rootLayout) {
        super(component, view, viewCount);
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.rootLayout = rootLayout;
    }
}
