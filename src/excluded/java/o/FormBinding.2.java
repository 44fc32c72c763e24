/*
 * Data-binding class for a check-in form layout that binds no variables and only exposes its
 * views. The static table assigns each view id a slot in a 27-entry array. The public constructor
 * has mapBindings fill that array from the inflated view tree, and the private constructor hands
 * the typed views to the base class. A dirty-flag field, guarded by this object's lock, records
 * whether a rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class FormBinding extends FormBindingBase {

    /**
     * Null means the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is not listed because it
     * always holds the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor, e.g.
        // checkOutTimeInput is slot 13, which is cast to TextInputEditText and passed first.
        sViewsWithIds.put(R.id.fluidParent, 1);
        sViewsWithIds.put(R.id.checkIn, 2);
        sViewsWithIds.put(R.id.addCheckInButton, 3);
        sViewsWithIds.put(R.id.addCheckIn, 4);
        sViewsWithIds.put(R.id.checkInDate, 5);
        sViewsWithIds.put(R.id.checkInDay, 6);
        sViewsWithIds.put(R.id.checkInMonth, 7);
        sViewsWithIds.put(R.id.dayPassDurationTabs, 8);
        sViewsWithIds.put(R.id.editCheckIn, 9);
        sViewsWithIds.put(R.id.checkInTimeLayout, 10);
        sViewsWithIds.put(R.id.checkInTimeInput, 11);
        sViewsWithIds.put(R.id.checkOut, 12);
        sViewsWithIds.put(R.id.checkOutTimeInput, 13);
        sViewsWithIds.put(R.id.entryMethodLayout, 14);
        sViewsWithIds.put(R.id.entryOtherEdit, 15);
        sViewsWithIds.put(R.id.entryOtherInput, 16);
        sViewsWithIds.put(R.id.entryOtherLayout, 17);
        sViewsWithIds.put(R.id.flightCheck, 18);
        sViewsWithIds.put(R.id.flightDate, 19);
        sViewsWithIds.put(R.id.flightDateLayout, 20);
        sViewsWithIds.put(R.id.flightNumberEdit, 21);
        sViewsWithIds.put(R.id.flightNumberInput, 22);
        sViewsWithIds.put(R.id.flightTimeEdit, 23);
        sViewsWithIds.put(R.id.flightTimeInput, 24);
        sViewsWithIds.put(R.id.notes, 25);
        sViewsWithIds.put(R.id.registered_guest_alert_text, 26);
    }

    public FormBinding(BindingComponent bindingComponent, View view) {
        // 27 is the array size: slot 0 for the root plus the 26 id'd views in slots 1 to 26.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private FormBinding(BindingComponent bindingComponent, View view, Object bindings[]) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // must fit the view actually at that slot or inflation fails with ClassCastException.
        super(bindingComponent, view, 0, (com.google.android.material.textfield.TextInputEditText)bindings[13], (com.google.android.material.textfield.TextInputLayout)bindings[12], (LinearLayout)bindings[9], (com.google.android.material.textfield.TextInputEditText)bindings[11], (com.google.android.material.textfield.TextInputLayout)bindings[10], (ImageView)bindings[4], (LinearLayout)bindings[3], (ImageView)bindings[2], (ImageView)bindings[7], (TextView)bindings[25], (RelativeLayout)bindings[1], (LinearLayout)bindings[8], (ImageView)bindings[6], (LinearLayout)bindings[5], (LinearLayout)bindings[26], (com.google.android.material.textfield.TextInputEditText)bindings[22], (LinearLayout)bindings[20], (com.google.android.material.textfield.TextInputEditText)bindings[24], (com.google.android.material.textfield.TextInputLayout)bindings[23], (com.google.android.material.textfield.TextInputLayout)bindings[21], (com.google.android.material.textfield.TextInputEditText)bindings[19], (com.google.android.material.textfield.TextInputLayout)bindings[18], (LinearLayout)bindings[14], (com.google.android.material.textfield.TextInputEditText)bindings[17], (com.google.android.material.textfield.TextInputLayout)bindings[16], (LinearLayout)bindings[15]);
        // Starts with every bit set; invalidateAll below narrows this to 1 and schedules the first
        // bind.
        mDirtyFlags = -1L;
        mRoot = (RelativeLayout)bindings[0];
        // Clears any tag left on the root layout; setRootTag then ties this binding to the
        // inflated view.
        mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are read and written only under this object's lock, so an invalidate cannot
        // interleave with executeBindings clearing them.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a bind was requested and has not run yet.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables bound there is nothing to apply, so the bind only clears the flags
            // and hasPendingBindings turns false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
