/*
 * Data binding for a layout with an image pager, a shimmer loading layout and a circle indicator.
 * Eight view ids map to slots 1 to 8 of a nine-slot binding array, and slot 0 is a RelativeLayout.
 * The private constructor passes the slots, cast to their types, in the order the superclass
 * constructor takes them, which is not slot order. With no binding expressions, executeBindings
 * only clears the dirty flags. invalidateAll sets the single dirty bit and requests a rebind, and
 * hasPendingBindings stays true until executeBindings runs.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShimmerPagerBinding extends InteractiveTokenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit, so a pending rebind is reported from construction on.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.layoutIndicator, 1);
        sViewsWithIds.put(R.id.imgView, 2);
        sViewsWithIds.put(R.id.img_brilerel, 3);
        sViewsWithIds.put(R.id.layout_get_guide, 4);
        sViewsWithIds.put(R.id.layoutImage, 5);
        sViewsWithIds.put(R.id.vpReportImages, 6);
        sViewsWithIds.put(R.id.loadingLayout, 7);
        sViewsWithIds.put(R.id.indicatorView, 8);
    }

    public ShimmerPagerBinding(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShimmerPagerBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.brilerel.app.views.CircleIndicatorView) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The superclass view subtitleText has its tag cleared before setRootTag tags the root
        // view.
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-evaluation on the next frame.
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
}
