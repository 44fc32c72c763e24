/*
 * Implements a binding for a layout with a FrameLayout root and four further views that have IDs.
 * It has no bound variables, so binding work only tracks a dirty flag. The public constructor
 * collects the views through mapBindings, passes them to LayoutBinding and then marks everything
 * dirty.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FramedListBindingImpl extends LayoutBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts nonzero, so the binding counts as pending even before the constructor's invalidateAll
    * runs.
    */
   private long mDirtyFlags = -1L;
   private final FrameLayout rootLayout;

   static {
      // Maps each view ID to its slot in the bindings array. Slot 0 is the root, so these IDs fill
      // slots 1 to 4, and mapBindings is asked for 5 slots.
      sViewsWithIds.put(2131365107, 1);
      sViewsWithIds.put(2131362556, 2);
      sViewsWithIds.put(2131364213, 3);
      sViewsWithIds.put(2131362057, 4);
   }

   public FramedListBindingImpl(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private FramedListBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to LayoutBinding in its parameter order: 4, 2, 3, 1.
      super(bindingComponent, root, 0, (FrameLayout)bindings[4], (ImageView)bindings[2], (RecyclerView)bindings[3], (RelativeLayout)bindings[1]);
      this.rootLayout = (FrameLayout)bindings[0];
      // The root's layout tag is cleared after mapBindings has used it, and setRootTag then
      // attaches this binding to root.
      this.rootLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value means a rebind is pending. The value 1 is the only bit set here.
         this.mDirtyFlags = 1L;
      }

      // Runs outside the lock, so the flag update is not held while the rebind is scheduled.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // With nothing to evaluate, clearing the flag is the whole rebind, and hasPendingBindings
         // reports false afterward.
         this.mDirtyFlags = 0L;
      }
   }
}
