/*
 * Holds, for one data-bound layout, final references to its views and to the bindings of its
 * included sub-layouts, so callers and subclasses reach them directly instead of looking views up
 * by id. Each reference is assigned once in the constructor and never changes after that.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CustomTabsSessionBinding extends ViewDataBinding {
   /**
    * Fields typed as other bindings (header, account, actions, state) stand for included layouts
    * with their own binding objects; the rest are plain views.
    */
   public final SessionHeaderBinding sessionHeader;
   public final LinearLayout sessionContainer;
   public final TextView sessionTitle;
   public final androidx.fragment.app.FragmentContainerView fragmentContainer;
   public final SessionAccountBinding sessionAccount;
   public final SessionActionsBinding sessionActions;
   public final LinearLayout actionsContainer;
   public final TextView subtitle;
   public final ImageView icon;
   public final TextView footerText;
   public final LinearLayout footerContainer;
   public final Toolbar toolbar;
   public final SessionStateBinding sessionState;

   /**
    * The first three arguments go to ViewDataBinding unchanged, with localFieldCount giving the
    * number of observable fields it tracks; every other argument is stored as passed, without null
    * checks.
    */
   protected CustomTabsSessionBinding(Object bindingComponent, View root, int localFieldCount, SessionHeaderBinding sessionHeader, LinearLayout sessionContainer, TextView sessionTitle, androidx.fragment.app.FragmentContainerView fragmentContainer, SessionAccountBinding sessionAccount, SessionActionsBinding sessionActions, LinearLayout actionsContainer, TextView subtitle, ImageView icon, TextView footerText, LinearLayout footerContainer, Toolbar toolbar, SessionStateBinding sessionState) {
      super(bindingComponent, root, localFieldCount);
      this.sessionHeader = sessionHeader;
      this.sessionContainer = sessionContainer;
      this.sessionTitle = sessionTitle;
      this.fragmentContainer = fragmentContainer;
      this.sessionAccount = sessionAccount;
      this.sessionActions = sessionActions;
      this.actionsContainer = actionsContainer;
      this.subtitle = subtitle;
      this.icon = icon;
      this.footerText = footerText;
      this.footerContainer = footerContainer;
      this.toolbar = toolbar;
      this.sessionState = sessionState;
   }
}
