/*
 * Data binding for a layout whose root LinearLayout holds an included toolbar binding and a
 * RecyclerView. It applies the style's background color to the root. Dirty flags track pending
 * work. invalidateAll marks this binding and the included toolbar as dirty. executeBindings takes
 * and clears the flags under the lock, then rebinds the root background and the toolbar.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.models.themes.components.Color;

public class ToolbarBinding extends ListWithToolbarBinding {
   private static final ViewDataBinding.IncludedLayouts INCLUDES;
   private static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Starts at -1 (all bits set), so everything counts as dirty until the constructor's
    * invalidateAll runs.
    */
   private long dirtyFlags = -1L;
   private final LinearLayout rootLayout;

   public ToolbarBinding(BindingComponent bindingComponent, View root) {
      // mapBindings collects three views: index 0 the root, 1 the included toolbar, 2 the
      // RecyclerView found through the registered id.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
   }

   private ToolbarBinding(BindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1, (RecyclerView)bindings[2], (ToolbarLayoutBinding)bindings[1]);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      this.setContainedBinding(this.toolbar);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 4 falls inside the mask 6 used below, so a full invalidate also reapplies the
         // background.
         this.dirtyFlags = 4L;
      }

      this.toolbar.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      // Pending work in the included toolbar counts as pending here too.
      if (this.toolbar.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      int backgroundColor = 0;
      ScreenTheme style = this.mStyle;
      Color color = null;
      // For example, flags 4 gives 4 & 6 = 4, so the background is bound; flags 0 skips it.
      long styleFlags = flags & 6L;
      if (styleFlags != 0L) {
         if (style != null) {
            color = style.getBackgroundColor();
         }

         if (color != null) {
            // With no style or no color, the value stays 0; otherwise the color is resolved with a
            // resource id passed in.
            backgroundColor = color.resolve(2131100689);
         }
      }

      if (styleFlags != 0L) {
         BackgroundAdapters.setBackground(this.rootLayout, ColorConverters.toDrawable(backgroundColor));
      }

      // The included toolbar is rebound after the root on every call, whatever the flags were.
      executeBindingsOn(this.toolbar);
   }

   static {
      INCLUDES = new ViewDataBinding.IncludedLayouts(3);
      INCLUDES.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{2131559437});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131364225, 2);
   }
}
