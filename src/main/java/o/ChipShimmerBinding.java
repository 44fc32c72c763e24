/*
 * Defines the data-binding base for a layout with header, content and footer sections, a
 * ChipGroup, a ShimmerFrameLayout, a divider, a back button and an AccountMode field, each exposed
 * as a public final field. Concrete subclasses pass the views they locate to the protected
 * constructor. The static inflate methods build an instance from one fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;

public abstract class ChipShimmerBinding extends ViewDataBinding {
   public final ImageView imageView;
   public final TextView titleText;
   public final LinearLayout contentLayout;
   public final LinearLayout footerLayout;
   public final TextView subtitleText;
   public final RelativeLayout headerLayout;
   public final ChipGroup chipGroup;
   public final AccountMode accountMode;
   public final TextView actionText;
   public final ImageButton backButton;
   public final View divider;
   public final ShimmerFrameLayout shimmerLayout;

   /**
    * localFieldCount goes to ViewDataBinding as its count of observed local fields. Every other
    * argument is stored unchanged, without checks.
    */
   protected ChipShimmerBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView titleText, LinearLayout contentLayout, LinearLayout footerLayout, TextView subtitleText, RelativeLayout headerLayout, ChipGroup chipGroup, AccountMode accountMode, TextView actionText, ImageButton backButton, View divider, ShimmerFrameLayout shimmerLayout) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.titleText = titleText;
      this.contentLayout = contentLayout;
      this.footerLayout = footerLayout;
      this.subtitleText = subtitleText;
      this.headerLayout = headerLayout;
      this.chipGroup = chipGroup;
      this.accountMode = accountMode;
      this.actionText = actionText;
      this.backButton = backButton;
      this.divider = divider;
      this.shimmerLayout = shimmerLayout;
   }

   public static ChipShimmerBinding inflate(LayoutInflater inflater) {
      // Takes DataBindingUtil's default binding component and delegates to the two-argument
      // overload.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ChipShimmerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
      // Inflates the fixed layout with no parent and attachToParent false, so the caller must add
      // the returned binding's root to a view tree.
      return ViewDataBinding.inflateInternal(inflater, 2131558743, null, false, bindingComponent);
   }
}
