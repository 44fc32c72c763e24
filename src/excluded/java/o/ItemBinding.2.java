/*
 * Abstract data-binding class for a layout made of a root LinearLayout, a header RelativeLayout,
 * three ImageViews and a RecyclerView. Each is a public final field set once by the constructor.
 * Concrete subclasses pass these views up, and the static methods inflate the layout and cast the
 * result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemBinding extends ViewDataBinding {
   public final LinearLayout rootLayout;
   public final RelativeLayout headerLayout;
   public final ImageView iconStart;
   public final ImageView iconEnd;
   public final ImageView iconCenter;
   public final RecyclerView recyclerView;

   protected ItemBinding(Object component, View root, int localFieldCount, LinearLayout rootLayout, RelativeLayout headerLayout, ImageView iconStart, ImageView iconEnd, ImageView iconCenter, RecyclerView recyclerView) {
      super(component, root, localFieldCount);
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.iconCenter = iconCenter;
      this.recyclerView = recyclerView;
   }

   public static ItemBinding inflate(LayoutInflater inflater) {
      // Uses the default binding component from BindingUtil.
      return inflateWithComponent(inflater, BindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ItemBinding inflateWithComponent(LayoutInflater inflater, Object component) {
      // Inflates with no parent and attachToParent false, so the caller must add the returned root
      // view itself.
      return (ItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558611, (ViewGroup)null, false, component);
   }
}
