/*
 * Data-binding base class that holds a layout's navigation, extra and message views and its
 * shimmer container as public final fields.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {
    public final View extraView;
    public final View messageView;
    public final View navigationView;
    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Argument order matters: view1 becomes navigationView, view2 becomes extraView and view3
     * becomes messageView.
     */
    protected ShimmerBinding(Object obj, View view, int i, View view1, View view2, View view3,
            ShimmerFrameLayout shimmerlayout) {
        super(obj, view, i);
        navigationView = view1;
        extraView = view2;
        messageView = view3;
        shimmerLayout = shimmerlayout;
    }
}
