/*
 * Provides a data-binding base that exposes four views of a layout as public final fields. Its
 * constructor passes the binding component, root and local field count to ViewDataBinding, then
 * stores the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RawIdTokenBinding extends ViewDataBinding {
   public final LinearLayout bodyLayout;
   public final RelativeLayout containerLayout;
   public final LinearLayout headerLayout;
   public final ImageView iconView;

   /**
    * The view parameters come in header, body, icon, container order, which differs from the field
    * order, so callers must match this signature.
    */
   protected RawIdTokenBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, LinearLayout bodyLayout, ImageView iconView, RelativeLayout containerLayout) {
      super(bindingComponent, root, localFieldCount);
      this.headerLayout = headerLayout;
      this.bodyLayout = bodyLayout;
      this.iconView = iconView;
      this.containerLayout = containerLayout;
   }
}
