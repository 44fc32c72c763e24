/*
 * Data-binding class for a web-view screen whose eleven tagged views are located in one
 * mapBindings pass and passed to the LeadsWebViewBinding superclass. The id table gives slots 1 to
 * 11 and slot 0 is the root, so twelve slots are requested. With no binding expressions, the dirty
 * flag only tracks whether a rebind is pending, and executeBindings just clears it.
 */
package common;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;
import com.brilerel.app.views.webview.LSWebView;

import o.BindingComponent;
import o.LeadsWebViewBinding;

public class WebViewLayoutBindingImpl extends LeadsWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.top_nav_bar_parent, 1);
        viewsWithIds.put(R.id.web_view_progress_ll, 2);
        viewsWithIds.put(R.id.web_view_pb, 3);
        viewsWithIds.put(R.id.load_url_lsweb_wv, 4);
        viewsWithIds.put(R.id.shimmer_layout_sfl, 5);
        viewsWithIds.put(R.id.error_view_ll, 6);
        viewsWithIds.put(R.id.back_iv, 7);
        viewsWithIds.put(R.id.close_iv, 8);
        viewsWithIds.put(R.id.forward_iv, 9);
        viewsWithIds.put(R.id.refresh_iv, 10);
        // This entry is keyed by a raw numeric resource id rather than an R.id constant; it fills
        // slot 11.
        viewsWithIds.put(2131362927, 11);
    }


    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public WebViewLayoutBindingImpl(BindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
    }

    private WebViewLayoutBindingImpl(BindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Arguments pick slots by number, not in table order, so changing a slot number in the
        // table changes which view each argument receives.
        super(bindingComponent, root, 0,
                (ImageView) bindings[10],
                (RelativeLayout) bindings[9],
                (TextView) bindings[11],
                (ImageView) bindings[8],
                (RelativeLayout) bindings[7],
                (LSWebView) bindings[4],
                (LinearLayout) bindings[6],
                (FrameLayout) bindings[3],
                (ShimmerFrameLayout) bindings[5],
                (TextView) bindings[1],
                (ImageView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronised so a flag set by invalidateAll on one thread is seen on another.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is applied, so clearing the flag is the whole binding step;
            // hasPendingBindings then returns false until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
