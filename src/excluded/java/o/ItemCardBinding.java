/*
 * Binds a card layout with three views and no bound expressions. The root CardView is bindings[0],
 * and the LinearLayout and TextView are found through sViewsWithIds. A dirty-flag word under this
 * object's lock records pending work. asBinder sets the flag and calls
 * ICustomTabsCallback$Default, ICustomTabsCallback$Stub reports whether it is non-zero, and
 * ICustomTabsCallback clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public class ItemCardBinding extends BaseItemCardBinding {

  private static final ViewDataBinding.extraCallbackWithResult sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, so the binding reads as dirty even before the constructor
   * calls asBinder.
   */
  private long mDirtyFlags = -1L;

  // view ids mapped to their binding indexes
  static {
    sViewsWithIds.put(2131363308, 1);
    sViewsWithIds.put(2131363650, 2);
  }

  public ItemCardBinding(performGetLayoutInflater bindingComponent, View root) {

    // 3 is the number of views, matching bindings[0] through bindings[2]. sIncludes is null
    // because no layouts are included.
    this(bindingComponent, root, onNavigationEvent(bindingComponent, root, 3, sIncludes, sViewsWithIds));

  }

  private ItemCardBinding(performGetLayoutInflater bindingComponent, View root, Object[] bindings) {

    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
    );

    // Runs after super has stored the resolved views, so cardView is already assigned.
    cardView.setTag(null);
    onNavigationEvent(root);
    asBinder();
  }

  // Marks all bindings dirty.
  @Override
  public void asBinder() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    ICustomTabsCallback$Default();
  }

  // Reports whether any binding is dirty.
  @Override
  public boolean ICustomTabsCallback$Stub() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  // Clears the dirty flags; there are no bound expressions to evaluate.
  @Override
  public void ICustomTabsCallback() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
