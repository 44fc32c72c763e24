/*
 * Abstract data binding that exposes five views of its layout as final fields: two linear layouts,
 * an icon, a status text and a root RelativeLayout. The constructor stores the views a subclass
 * passes in.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SecureHardwareBinding extends ViewDataBinding {
   public final LinearLayout contentLayout;
   public final ImageView icon;
   public final LinearLayout footerLayout;
   public final TextView statusText;
   public final RelativeLayout rootLayout;

   protected SecureHardwareBinding(Object component, View root, int localFieldCount, LinearLayout contentLayout, ImageView icon, LinearLayout footerLayout, TextView statusText, RelativeLayout rootLayout) {
      super(component, root, localFieldCount);
      this.contentLayout = contentLayout;
      this.icon = icon;
      this.footerLayout = footerLayout;
      this.statusText = statusText;
      this.rootLayout = rootLayout;
   }
}
