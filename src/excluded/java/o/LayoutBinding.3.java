/*
 * Binds a fixed view tree to the parent class. A static table places fifteen view ids at slots 1
 * to 15 of a sixteen-slot array, and the private constructor casts each slot to its view type and
 * passes them up. A long flag tracks whether a rebind is pending, guarded by this object's lock.
 * The public constructor is the entry point, since it builds the array that the private one reads.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class LayoutBinding extends postAuthResult {
    /**
     * No included layouts, so null is passed to the array builder together with the id table.
     */
    private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so ICustomTabsCallback$Stub reports pending work even before the constructor's
     * asBinder call sets it to 1.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is not in the table because the constructor takes it as the root LinearLayout.
        // The values here must stay in step with the slot casts in the super call.
        sparseIntArray.put(2131365161, 1);
        sViewsWithIds.put(2131365160, 2);
        sViewsWithIds.put(2131362496, 3);
        sViewsWithIds.put(2131364948, 4);
        sViewsWithIds.put(2131362257, 5);
        sViewsWithIds.put(2131362263, 6);
        sViewsWithIds.put(2131364911, 7);
        sViewsWithIds.put(2131364908, 8);
        sViewsWithIds.put(2131364910, 9);
        sViewsWithIds.put(2131364909, 10);
        sViewsWithIds.put(2131364927, 11);
        sViewsWithIds.put(2131362909, 12);
        sViewsWithIds.put(2131364966, 13);
        sViewsWithIds.put(2131362736, 14);
        sViewsWithIds.put(2131364070, 15);
    }

    public LayoutBinding(BindingComponent bindingComponent, View root) {
        // 16 is the array length, one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutBinding(BindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (LinearLayout) objects[0], (SeekBar) objects[5], (View) objects[6], (TextView) objects[3], (ImageView) objects[14], (ImageView) objects[12], (ImageView) objects[15], (TextView) objects[8], (ImageView) objects[10], (ImageView) objects[9], (LinearLayout) objects[7], (TextView) objects[11], (TextView) objects[4], (TextView) objects[13], (SeekBar) objects[2], (View) objects[1]);
        this.onMessageChannelReady.setTag(null);
        onNavigationEvent(root);
        // Runs last, so the dirty flag is set only after the view fields are passed up and the
        // root is handled.
        asBinder();
    }

    /**
     * Marks the binding dirty under the lock, then calls ICustomTabsCallback$Default outside it,
     * so that call does not run while this monitor is held.
     */
    @Override
    public void asBinder() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        ICustomTabsCallback$Default();
    }

    /**
     * Reads under the same lock as the writers; any nonzero value, including the initial -1,
     * counts as dirty.
     */
    @Override
    public boolean ICustomTabsCallback$Stub() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Clears every bit, so ICustomTabsCallback$Stub returns false until asBinder runs again.
     */
    @Override
    public void ICustomTabsCallback() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
