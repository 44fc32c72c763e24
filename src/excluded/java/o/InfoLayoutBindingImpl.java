/*
 * Data binding for an eleven-view layout. The static table maps view ids to slots 1 through 10 of
 * the array that mapBindings fills. Slot 0 is the root LinearLayout. The private constructor
 * passes the views to the superclass, clears the root tag, calls onNavigationEvent with the view,
 * then marks everything dirty. One long of dirty flags is guarded by the instance lock: asBinder
 * sets it, ICustomTabsCallback$Stub reports it and ICustomTabsCallback clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class InfoLayoutBindingImpl extends InfoLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Key is a view id, value is a slot index; root slot 0 has no entry, hence the array size of 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131363570, 1);
    sViewsWithIds.put(2131362570, 2);
    sViewsWithIds.put(2131362830, 3);
    sViewsWithIds.put(2131362670, 4);
    sViewsWithIds.put(2131362669, 5);
    sViewsWithIds.put(2131362695, 6);
    sViewsWithIds.put(2131363620, 7);
    sViewsWithIds.put(2131363619, 8);
    sViewsWithIds.put(2131362665, 9);
    sViewsWithIds.put(2131362664, 10);
  }

  /**
   * Starts with all bits set, and the constructor's asBinder call then sets it to 1.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public InfoLayoutBindingImpl(final BindingComponent bindingComponent, final View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  private InfoLayoutBindingImpl(final BindingComponent bindingComponent,
      final View view, final Object[] bindings) {
    // The superclass takes the views in its own parameter order, not slot order; for example, slot
    // 2 comes first and slot 1 eighth.
    super(bindingComponent, view, 0, (TextView) bindings[2], (LinearLayout) bindings[9],
        (TextView) bindings[10], (ImageView) bindings[5], (LinearLayout) bindings[4],
        (TextView) bindings[6], (LinearLayout) bindings[3], (ImageView) bindings[1],
        (LinearLayout) bindings[7], (TextView) bindings[8]);
    rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    onNavigationEvent(view);
    asBinder();
  }

  @Override
  public void asBinder() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Runs after the flag is set, so a later ICustomTabsCallback$Stub call sees pending work.
    ICustomTabsCallback$Default();
  }

  @Override
  public boolean ICustomTabsCallback$Stub() {
    synchronized (this) {
      // Any nonzero bit counts as pending; the lock keeps the read consistent with writes from
      // other threads.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void ICustomTabsCallback() {
    synchronized (this) {
      // Clears the flag without updating any view.
      mDirtyFlags = 0x0L;
    }
  }
}
