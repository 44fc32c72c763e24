/*
 * Binds a layout of plain views with no included layouts and no binding expressions. mapBindings
 * fills 26 slots, and the private constructor hands them to the superclass in a fixed order. The
 * dirty flag only tracks whether a rebind was requested, so executeBindings just clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BrokerSecretKeysBinding extends LegacyBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    // With no included layouts, slots 1 to 25 come only from the view-id map below, and slot 0 is
    // the root.
    INCLUDES = null;
    // Each entry maps a view id to its slot, and each slot number must match the index that the
    // private constructor reads and casts.
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(2131364945, 1);
    VIEW_IDS.put(2131362817, 2);
    VIEW_IDS.put(2131363857, 3);
    VIEW_IDS.put(2131364999, 4);
    VIEW_IDS.put(2131362170, 5);
    VIEW_IDS.put(2131364911, 6);
    VIEW_IDS.put(2131363643, 7);
    VIEW_IDS.put(2131364908, 8);
    VIEW_IDS.put(2131365084, 9);
    VIEW_IDS.put(2131365013, 10);
    VIEW_IDS.put(2131362909, 11);
    VIEW_IDS.put(2131364966, 12);
    VIEW_IDS.put(2131364751, 13);
    VIEW_IDS.put(2131362818, 14);
    VIEW_IDS.put(2131364958, 15);
    VIEW_IDS.put(2131364978, 16);
    VIEW_IDS.put(2131361922, 17);
    VIEW_IDS.put(2131362736, 18);
    VIEW_IDS.put(2131364070, 19);
    VIEW_IDS.put(2131361904, 20);
    VIEW_IDS.put(2131362737, 21);
    VIEW_IDS.put(2131364069, 22);
    VIEW_IDS.put(2131364734, 23);
    VIEW_IDS.put(2131362487, 24);
    VIEW_IDS.put(2131365088, 25);
  }

  /**
   * Nonzero until the first executeBindings, so a fresh binding reports pending bindings.
   */
  private long mDirtyFlags = -1;

  public BrokerSecretKeysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, INCLUDES, VIEW_IDS));
  }

  private BrokerSecretKeysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes zero as the local field count, which fits executeBindings having nothing to evaluate.
    // The argument order follows the superclass parameters, not the slot numbers.
    super(bindingComponent, root, 0, (LinearLayout) bindings[20], (LinearLayout) bindings[17], (TextView) bindings[5], (Button) bindings[24], (ImageButton) bindings[18], (ImageButton) bindings[21], (TextView) bindings[2], (TextView) bindings[14], (ImageView) bindings[11], (RelativeLayout) bindings[7], (RelativeLayout) bindings[0], (LinearLayout) bindings[3], (ImageButton) bindings[22], (ImageButton) bindings[19], (TextView) bindings[23], (TextView) bindings[13], (TextView) bindings[8], (LinearLayout) bindings[6], (RelativeLayout) bindings[1], (ImageView) bindings[15], (TextView) bindings[12], (ImageView) bindings[16], (ImageView) bindings[4], (TextView) bindings[10], (TextView) bindings[9], (ImageView) bindings[25]);
    // Clears the lookup tag on rootLayout before the root view is tagged with this binding.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flag is all this does, and it is what makes hasPendingBindings return
        // false.
        mDirtyFlags = 0;
    }
  }
}
