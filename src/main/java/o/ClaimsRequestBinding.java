/*
 * Data binding over an eight-slot view array. The static table maps seven view ids to slots 1
 * through 7, and slot 0 is the root RelativeLayout. The constructor hands the views to
 * ItemSelectionBinding, clears the tag on footerLayout, tags the root and invalidates. One long of
 * dirty flags is guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ClaimsRequestBinding extends ItemSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Key is a view id resource, value is the slot index it fills.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ll_parentClaims, 1);
    sViewsWithIds.put(R.id.claimsDetailsView, 2);
    sViewsWithIds.put(R.id.claims_icon, 3);
    sViewsWithIds.put(R.id.claims_heading, 4);
    sViewsWithIds.put(R.id.claimsNavigationButton, 5);
    sViewsWithIds.put(R.id.ll_viewClaims, 6);
    sViewsWithIds.put(R.id.txt_viewClaims, 7);
  }

  /**
   * Starts with all bits set, and the constructor's invalidateAll call then sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public ClaimsRequestBinding(final BindingComponent bindingComponent, final View view) {
    this(bindingComponent, view,
        mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
  }

  private ClaimsRequestBinding(final BindingComponent bindingComponent,
      final View view, final Object[] bindings) {
    // Superclass parameter order is not slot order: slot 2 comes first and root slot 0 comes
    // seventh.
    super(bindingComponent, view, 0, (RelativeLayout) bindings[2],
        (RelativeLayout) bindings[3],
        (ImageView) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[7],
        (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (ImageView) bindings[1]);
    this.footerLayout.setTag(null);
    // Tags are set before invalidateAll so the rebind it requests runs on a fully set-up binding.
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit means work is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clears the flag without updating any view.
      mDirtyFlags = 0x0L;
    }
  }
}
