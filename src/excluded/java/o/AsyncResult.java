/*
 * Binds a layout of 25 views: mapBindings fills an array from the inflated view using the static
 * slot table, and the private constructor casts every slot, 0 through 24, to its widget type and
 * passes them to the superclass. Construction ends in asBinder, which sets the dirty flags;
 * ICustomTabsCallback$Stub reports whether any flag is set and ICustomTabsCallback clears them.
 * Every flag read and write locks on the instance.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public class AsyncResult extends MsalServiceException {

    /**
     * No included layouts, so mapBindings gets null for that argument.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // Maps view ids to their index in the bound view array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Starts with all bits set; asBinder replaces this with 1 before construction finishes.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot 0 has no entry here, yet the constructor reads slots 0 through 24, which is why
        // mapBindings is asked for 25.
        VIEW_IDS.put(2131363447, 1);
        VIEW_IDS.put(2131363428, 2);
        VIEW_IDS.put(2131363387, 3);
        VIEW_IDS.put(2131363429, 4);
        VIEW_IDS.put(2131363431, 5);
        VIEW_IDS.put(2131364600, 6);
        VIEW_IDS.put(2131364578, 7);
        VIEW_IDS.put(2131364570, 8);
        VIEW_IDS.put(2131364575, 9);
        VIEW_IDS.put(2131364579, 10);
        VIEW_IDS.put(2131364571, 11);
        VIEW_IDS.put(2131364576, 12);
        VIEW_IDS.put(2131364580, 13);
        VIEW_IDS.put(2131364572, 14);
        VIEW_IDS.put(2131364577, 15);
        VIEW_IDS.put(2131364581, 16);
        VIEW_IDS.put(2131364573, 17);
        VIEW_IDS.put(2131364574, 18);
        VIEW_IDS.put(2131363427, 19);
        VIEW_IDS.put(2131363386, 20);
        VIEW_IDS.put(2131363832, 21);
        VIEW_IDS.put(2131362917, 22);
        VIEW_IDS.put(2131362916, 23);
        VIEW_IDS.put(2131362930, 24);
    }

    public AsyncResult(BindingComponent bindingComponent, View view) {
        // mapBindings returns a 25-entry array in which each found view sits at the slot the table
        // gives its id.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, includes, VIEW_IDS));
    }

    private AsyncResult(BindingComponent bindingComponent, View view, Object views[]) {
        super(bindingComponent, view, 0, (ImageView) views[23], (RelativeLayout) views[22], (TextView) views[24], (RecyclerView) views[20], (ImageView) views[3], (LinearLayout) views[19], (ImageView) views[2], (RelativeLayout) views[4], (ShimmerFrameLayout) views[5], (LinearLayout) views[0], (TextView) views[1], (RelativeLayout) views[21], (ImageButton) views[8], (ImageButton) views[11], (ImageButton) views[14], (ImageButton) views[17], (TextView) views[18], (TextView) views[9], (TextView) views[12], (TextView) views[15], (RelativeLayout) views[7], (RelativeLayout) views[10], (RelativeLayout) views[13], (RelativeLayout) views[16], (LinearLayout) views[6]);
        // The tag on rootLayout is cleared, then setRootTag records this binding on the root view
        // so it can be looked up from that view.
        rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, after every view has been handed to the superclass.
        asBinder();
    }

    public void asBinder() {
        synchronized (this) {
            // Overwrites the whole flag word, dropping the initial -1 and any other set bits.
            mDirtyFlags = 1L;
        }
        ICustomTabsCallback$Default();
    }

    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            // True while any bit is set: 1 right after construction, 0 after ICustomTabsCallback.
            return this.mDirtyFlags != 0L;
        }
    }

    public void ICustomTabsCallback() {
        synchronized (this) {
           this.mDirtyFlags = 0L;
        }

    }
}
