/*
 * Implements ListContainerBinding for a layout with a LinearLayout root, an ImageView and a
 * RecyclerView, and no bound variables. The constructor maps the views, passes them to the
 * superclass and marks the binding dirty. executeBindings only clears that mark.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ImageListBindingImpl extends ListContainerBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts nonzero, so work is pending from construction on.
    */
   private long mDirtyFlags = -1L;

   static {
      // The two ID'd views take slots 1 and 2. Slot 0 holds the root, so mapBindings needs 3
      // slots.
      sViewsWithIds.put(2131362456, 1);
      sViewsWithIds.put(2131362256, 2);
   }

   public ImageListBindingImpl(BindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
   }

   private ImageListBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings) {
      // bindings[0] is the root LinearLayout. The RecyclerView comes from slot 2 and the ImageView
      // from slot 1.
      super(bindingComponent, root, 0, (LinearLayout)bindings[0], (RecyclerView)bindings[2], (ImageView)bindings[1]);
      this.headerLayout.setTag(null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Locked so that invalidateAll, hasPendingBindings and executeBindings see one consistent
         // flag.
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
         // Clearing the flag is all a rebind does here, since no values are bound.
         this.mDirtyFlags = 0L;
      }
   }
}
