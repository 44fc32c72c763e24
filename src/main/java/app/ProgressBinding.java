/*
 * Concrete data binding for a progress layout: a root LinearLayout, a ProgressBar and a TextView,
 * with no bound variables. dirtyFlags tracks pending work under the object's lock. invalidateAll
 * marks the binding dirty and requests a rebind, and executeBindings only clears the flag.
 */
package app;

import o.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends o.ProgressBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   /**
    * Maps two view ids to binding slots 1 and 2. Slot 0 is the root layout.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long dirtyFlags;
   private final LinearLayout rootLayout;

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   public ProgressBinding(BindingComponent component, View root) {
      // mapBindings fills three slots: slot 0 is the root LinearLayout, slot 1 the ProgressBar and
      // slot 2 the TextView, matching the casts below.
      this(component, root, mapBindings(component, root, 3, INCLUDES, sViewsWithIds));
   }

   private ProgressBinding(BindingComponent component, View root, Object[] bindings) {
      super(component, root, 0, (TextView)bindings[2], (ProgressBar)bindings[1]);
      this.dirtyFlags = -1L;
      this.rootLayout = (LinearLayout)bindings[0];
      // Clears the root layout's tag and then tags the root view through setRootTag.
      this.rootLayout.setTag((Object)null);
      this.setRootTag(root);
      // Resets dirtyFlags from -1 to 1 and requests a rebind, so hasPendingBindings is true until
      // executeBindings runs.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds.put(2131363207, 1);
      sViewsWithIds.put(2131361876, 2);
   }
}
