/*
 * Data-binding implementation for the month/year picker layout that finds its views by id once, at
 * construction, and tracks whether a rebind is pending. invalidateAll sets the pending flag and
 * executeBindings clears it, with no variables bound in between.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class MonthYearPickerBindingImpl extends MonthYearPickerBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 holds the root, so
     * the four ids take slots 1 to 4 of 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long pendingBindings;

    static {
        sViewsWithIds.put(R.id.text_month_year_title, 1);
        sViewsWithIds.put(R.id.header_layout, 2);
        sViewsWithIds.put(R.id.month_year_text_view, 3);
        sViewsWithIds.put(R.id.date_picker_year, 4);
    }

    public MonthYearPickerBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private MonthYearPickerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[2], (RelativeLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[3]);
        this.pendingBindings = -1L;
        this.headerLayout.setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings resets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingBindings = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingBindings != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingBindings = 0L;
        }
    }
}
