/*
 * Data-binding class for a layout with a root, a text view, a web view and a progress bar.
 * mapBindings fills four slots using viewIds, and the private constructor casts them into the
 * superclass fields. dirtyFlags only marks whether a rebind is pending, since no variables are
 * bound.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.views.webview.LSWebView;

public class TokenParameters$Builder extends AccountBinding {

    // The ids for the views for which data binding must be applied.
    private static final SparseIntArray viewIds;
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private long dirtyFlags = -1;
    // views
    private final RelativeLayout rootLayout;

    static {
        // Slot 0 is reserved for the root, so the three ids map to slots 1 to 3, and the 4 passed
        // to mapBindings must equal this count plus one.
        viewIds = new SparseIntArray();
        viewIds.put(2131363907, 1);
        viewIds.put(2131362963, 2);
        viewIds.put(2131362961, 3);
    }

    public TokenParameters$Builder(BindingComponent dataBindingComponent, View viewRoot) {
        this(dataBindingComponent,
                viewRoot, mapBindings(dataBindingComponent, viewRoot, 4, includes, viewIds));
    }

    private TokenParameters$Builder(BindingComponent dataBindingComponent, View viewRoot,
                                    Object[] views) {
        super(dataBindingComponent, viewRoot, 0,
                (ProgressBar) views[3],
                (LSWebView) views[2],
                (TextView) views[1]);
        // The root's tag is cleared once mapBindings has read it. setRootTag then attaches this
        // binding to the root view.
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);

        setRootTag(viewRoot);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
