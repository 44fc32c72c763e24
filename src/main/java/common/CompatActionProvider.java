/*
 * Base class for menu action providers. A subclass must supply createActionView; the other hooks
 * default to no submenu, no visibility override, no default action and always visible. It holds at
 * most one visibility listener and one sub-UI listener at a time; reset clears both so the
 * instance can be reused.
 */
package common;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class CompatActionProvider {
   private final Context context;
   private VisibilityListener visibilityListener;
   private CompatActionProvider.SubUiListener subUiListener;

   public CompatActionProvider(Context context) {
      this.context = context;
   }

   /**
    * Ignores the menu item and delegates to the no-argument createActionView.
    */
   public View createActionView(MenuItem item) {
      return this.createActionView();
   }

   /**
    * Does nothing when no sub-UI listener is set.
    */
   public void notifySubUiVisibilityChanged(boolean visible) {
      CompatActionProvider.SubUiListener listener = this.subUiListener;
      if (listener != null) {
         listener.onSubUiVisibilityChanged(visible);
      }

   }

   public void setSubUiListener(CompatActionProvider.SubUiListener listener) {
      this.subUiListener = listener;
   }

   /**
    * Only warns, never refuses: the new listener always replaces the old one. Replacing a listener
    * with null, or setting one when none is set, logs nothing.
    */
   public void setVisibilityListener(VisibilityListener listener) {
      VisibilityListener current = this.visibilityListener;
      if (current != null && listener != null) {
         StringBuilder message = new StringBuilder();
         message.append("setVisibilityListener: Setting a new ActionProvider.VisibilityListener when one is already set. Are you reusing this ");
         message.append(this.getClass().getSimpleName());
         message.append(" instance while it is still in use somewhere else?");
         Log.w("ActionProvider(support)", message.toString());
      }

      this.visibilityListener = listener;
   }

   /**
    * Drops both listeners so a later setVisibilityListener does not log the reuse warning.
    */
   public void reset() {
      this.visibilityListener = null;
      this.subUiListener = null;
   }

   public abstract View createActionView();

   public boolean hasSubMenu() {
      return false;
   }

   public boolean overridesItemVisibility() {
      return false;
   }

   /**
    * Empty by default; only useful together with a hasSubMenu override that returns true.
    */
   public void prepareSubMenu(SubMenu subMenu) {
   }

   public boolean performDefaultAction() {
      return false;
   }

   public boolean isVisible() {
      return true;
   }

   public interface SubUiListener {
      void onSubUiVisibilityChanged(boolean visible);
   }

   public interface VisibilityListener {
      void onVisibilityChanged(boolean visible);
   }
}
