/*
 * Implements ImageRowBinding for a layout whose root is a LinearLayout, with no bound variables.
 * The constructor maps the views, stores them through the superclass and marks the binding dirty,
 * and executeBindings only clears that mark.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public class ImageRowBindingImpl extends ImageRowBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Nonzero from the start, so hasPendingBindings is true until executeBindings runs.
    */
   private long mDirtyFlags = -1L;

   static {
      // Slots 1 and 2 go to the two ID'd views. Slot 0 is the root, giving 3 slots in total.
      sViewsWithIds.put(2131362456, 1);
      sViewsWithIds.put(2131362253, 2);
   }

   public ImageRowBindingImpl(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ImageRowBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[2] becomes topLayout and bindings[0], the root, becomes bottomLayout, which is
      // why bottomLayout's tag is cleared next.
      super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[0], (ImageView)bindings[1]);
      this.bottomLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // The value 1 is the single dirty bit. Setting it and then calling requestRebind queues a
         // pass through executeBindings.
         this.mDirtyFlags = 1L;
      }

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
         // No values are bound, so resetting the flag completes the rebind.
         this.mDirtyFlags = 0L;
      }
   }
}
