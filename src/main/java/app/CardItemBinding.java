package app;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import o.BindingComponent;

/**
 * Binds a card layout with a container, an icon and a title; nothing is bound from data, so a
 * rebind only clears the flags.
 */
public class CardItemBinding extends BaseCardBinding {
   private static final ViewDataBinding.IncludedLayouts includes = null;
   private static final SparseIntArray viewIdMap;
   private long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIdMap = ids;
      // Each id maps to its slot in the bindings array; slot 0 is the root card, so these ids take
      // slots 1 to 3.
      ids.put(2131363308, 1);
      viewIdMap.put(2131363650, 2);
      viewIdMap.put(2131363649, 3);
   }

   public CardItemBinding(BindingComponent bindingComponent, View root) {
      // 4 is the bindings array size: the root plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
   }

   private CardItemBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (CardView)bindings[0], (LinearLayout)bindings[1], (ImageView)bindings[3], (TextView)bindings[2]);
      // All bits set first; invalidateAll below narrows the flags to 1.
      this.mDirtyFlags = -1L;
      this.cardView.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   // Marks the whole layout dirty and schedules a rebind.
   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   // Reports whether a rebind is still pending.
   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   // Nothing is bound here, so running the bindings only clears the dirty flags.
   @Override
   public void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }
}
