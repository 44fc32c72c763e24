/*
 * Data-binding implementation for a form layout with no bound variables. The static table maps
 * layout view ids to slots in the 26-entry array that mapBindings fills from the root view. The
 * private constructor casts each slot to the view type that the LeadSearchBinding superclass
 * expects. Since nothing is bound, executeBindings only clears the dirty state, invalidateAll
 * marks it dirty and asks for a rebind, and hasPendingBindings reports whether it is dirty. All
 * access to dirtyFlags is synchronized on the binding.
 */
package common;

import o.LeadSearchBinding;
import o.BindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class FormLayoutBindingImpl extends LeadSearchBinding {
   private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
   /**
    * Each entry pairs a view id with the index its view takes in the views array; those indexes
    * must match the casts in the private constructor.
    */
   private static final SparseIntArray viewIds;
   /**
    * Starts with all bits set, so a new binding counts as pending until executeBindings runs.
    */
   private long dirtyFlags = -1L;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewIds = ids;
      ids.put(2131363424, 1);
      viewIds.put(2131364222, 2);
      viewIds.put(2131365434, 3);
      viewIds.put(2131365429, 4);
      viewIds.put(2131363433, 5);
      viewIds.put(2131363430, 6);
      viewIds.put(2131363426, 7);
      viewIds.put(2131365432, 8);
      viewIds.put(2131365431, 9);
      viewIds.put(2131365430, 10);
      viewIds.put(2131365433, 11);
      viewIds.put(2131365438, 12);
      viewIds.put(2131365437, 13);
      viewIds.put(2131365436, 14);
      viewIds.put(2131365439, 15);
      viewIds.put(2131363435, 16);
      viewIds.put(2131363434, 17);
      viewIds.put(2131365435, 18);
      viewIds.put(2131363086, 19);
      viewIds.put(2131365071, 20);
      viewIds.put(2131364729, 21);
      viewIds.put(2131365070, 22);
      viewIds.put(2131362879, 23);
      viewIds.put(2131363436, 24);
      viewIds.put(2131363425, 25);
   }

   public FormLayoutBindingImpl(BindingComponent bindingComponent, View root) {
      // 26 is the size of the views array, so slots 0 to 25 are valid.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 26, includedLayouts, viewIds));
   }

   private FormLayoutBindingImpl(BindingComponent bindingComponent, View root, Object[] views) {
      // The argument order follows the superclass constructor, and each cast must match the real
      // view class at that slot, or a ClassCastException is thrown while the binding is built.
      super(bindingComponent, root, 0, (TextInputEditText)views[23], (LinearLayout)views[19], (RelativeLayout)views[1], (Button)views[25], (RelativeLayout)views[7], (NestedScrollView)views[6], (ImageView)views[5], (TextInputLayout)views[17], (LinearLayout)views[16], (RecyclerView)views[24], (LinearLayout)views[0], (View)views[2], (TextInputEditText)views[21], (TextInputLayout)views[22], (TextInputLayout)views[20], (TextView)views[4], (TextInputEditText)views[10], (TextInputLayout)views[9], (LinearLayout)views[8], (RecyclerView)views[11], (RelativeLayout)views[3], (TextInputEditText)views[18], (TextInputEditText)views[14], (TextInputLayout)views[13], (LinearLayout)views[12], (RecyclerView)views[15]);
      this.resultLayout.setTag((Object)null);
      // setRootTag stores this binding on the root view, so data binding can find it from the view
      // later.
      this.setRootTag(root);
      // Marks the binding dirty and schedules the first rebind.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         // No variables or expressions to apply, so clearing the flag is the whole work.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Called outside the lock, so scheduling the rebind never runs while the monitor is held.
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Nonzero means invalidateAll has run, or the binding was built, after the last
         // executeBindings.
         return this.dirtyFlags != 0L;
      }
   }
}
