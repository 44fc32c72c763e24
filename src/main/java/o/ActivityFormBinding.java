/*
 * Data-binding class for a form layout with no bound variables. The constructor maps the inflated
 * view tree into a 29-slot array, casts each slot to its widget type and hands them to
 * ContentBinding, then tags the root and marks everything dirty. The dirty flag is only raised by
 * invalidateAll and cleared by executeBindings, since there are no expressions to evaluate.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityFormBinding extends ContentBinding
{
    /**
     * No included layouts, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array mapBindings fills; slots 1 to 28 come
     * from here and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work; with no variables only one bit is used, and nonzero means a rebind
     * is pending.
     */
    private long mDirtyFlags;
    
    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(2131362456, 1);
        ActivityFormBinding.sViewsWithIds.put(2131365159, 2);
        ActivityFormBinding.sViewsWithIds.put(2131365157, 3);
        ActivityFormBinding.sViewsWithIds.put(2131364450, 4);
        ActivityFormBinding.sViewsWithIds.put(2131364746, 5);
        ActivityFormBinding.sViewsWithIds.put(2131364731, 6);
        ActivityFormBinding.sViewsWithIds.put(2131364729, 7);
        ActivityFormBinding.sViewsWithIds.put(2131364730, 8);
        ActivityFormBinding.sViewsWithIds.put(2131364735, 9);
        ActivityFormBinding.sViewsWithIds.put(2131364555, 10);
        ActivityFormBinding.sViewsWithIds.put(2131364722, 11);
        ActivityFormBinding.sViewsWithIds.put(2131364723, 12);
        ActivityFormBinding.sViewsWithIds.put(2131364724, 13);
        ActivityFormBinding.sViewsWithIds.put(2131364727, 14);
        ActivityFormBinding.sViewsWithIds.put(2131364732, 15);
        ActivityFormBinding.sViewsWithIds.put(2131362895, 16);
        ActivityFormBinding.sViewsWithIds.put(2131362881, 17);
        ActivityFormBinding.sViewsWithIds.put(2131362879, 18);
        ActivityFormBinding.sViewsWithIds.put(2131362880, 19);
        ActivityFormBinding.sViewsWithIds.put(2131362883, 20);
        ActivityFormBinding.sViewsWithIds.put(2131362887, 21);
        ActivityFormBinding.sViewsWithIds.put(2131362872, 22);
        ActivityFormBinding.sViewsWithIds.put(2131362873, 23);
        ActivityFormBinding.sViewsWithIds.put(2131362875, 24);
        ActivityFormBinding.sViewsWithIds.put(2131362874, 25);
        ActivityFormBinding.sViewsWithIds.put(2131363930, 26);
        ActivityFormBinding.sViewsWithIds.put(2131363217, 27);
        ActivityFormBinding.sViewsWithIds.put(2131364421, 28);
    }
    
    public ActivityFormBinding(final DataBindingComponent bindingComponent, final View view) {
        // The slot count 29 must exceed the highest index put in sViewsWithIds, which is 28.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 29, ActivityFormBinding.sIncludes, ActivityFormBinding.sViewsWithIds));
    }
    
    private ActivityFormBinding(DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot numbers here must match the indexes in sViewsWithIds; each cast must match the
        // widget type in the layout, or a ClassCastException is thrown on construction.
        super(bindingComponent, view, 0, (ImageView)array[1], (RelativeLayout)array[22], (ImageView)array[23], (ImageView)array[25], (TextView)array[24], (TextInputEditText)array[18], (TextView)array[19], (TextInputLayout)array[17], (LinearLayout)array[20], (TextView)array[21], (LinearLayout)array[16], (ImageView)array[27], (RelativeLayout)array[26], (RelativeLayout)array[0], (Button)array[28], (ScrollView)array[4], (TextView)array[10], (RelativeLayout)array[11], (ImageView)array[12], (TextView)array[13], (ImageView)array[14], (TextInputEditText)array[7], (TextView)array[8], (TextInputLayout)array[6], (View)array[15], (LinearLayout)array[9], (LinearLayout)array[5], (View)array[3], (LinearLayout)array[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tag left on footerLayout by the mapping pass.
        this.footerLayout.setTag((Object)null);
        this.setRootTag(view);
        // Forces a first pass so hasPendingBindings reports true until executeBindings runs.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is changed under the instance lock because rebinding may be requested and
            // executed on different threads.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so a pass only clears the dirty flags.
            this.mDirtyFlags = 0L;
        }
    }
}
