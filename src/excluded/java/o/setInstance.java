/*
 * Data-binding class for a layout with a Toolbar and an ImageView, tracking dirty state in
 * pendingFlags. The constructor binds both views, clears the toolbar tag and then calls
 * asBinder(). asBinder() sets the flag and calls ICustomTabsCallback$Default().
 * ICustomTabsCallback clears the flag, and ICustomTabsCallback$Stub reports whether it is still
 * set.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public class setInstance extends setUseBroker {
    private static final ViewDataBinding.extraCallbackWithResult includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, until the constructor's asBinder() call sets it to 1.
     */
    private long pendingFlags = -1;
    private final Toolbar toolbar;

    public setInstance(performGetLayoutInflater inflater, View view) {
        // Two view slots are resolved: views[1] is the ivLogo entry registered in viewIds and
        // becomes the ImageView, and views[0] becomes the toolbar.
        this(inflater, view, onNavigationEvent(inflater, view, 2, includedLayouts, viewIds));
    }

    static {
        viewIds.put(com.test.Pattern.app.app.starter.R.id.ivLogo, 1);
    }

    private setInstance(performGetLayoutInflater inflater, View view, Object[] views) {
        super(inflater, view, 0, (ImageView) views[1]);
        this.toolbar = (Toolbar) views[0];
        this.toolbar.setTag(null);
        onNavigationEvent(view);
        asBinder();
    }

    @Override
    public void asBinder() {
        // All reads and writes of the flag happen under the instance lock.
        synchronized (this) {
            this.pendingFlags = 1;
        }
        ICustomTabsCallback$Default();
    }

    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }
}
