/*
 * Abstract data binding for a layout with a RelativeLayout container holding a RecyclerView. It
 * exposes both views as final fields. Its inflate overloads inflate one fixed layout resource
 * through ViewDataBinding.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBinding extends ViewDataBinding {
   public final RelativeLayout container;
   public final androidx.recyclerview.widget.RecyclerView recyclerView;

   /**
    * Stores the views resolved by the generated subclass; localFieldCount passes through to
    * ViewDataBinding.
    */
   protected RecyclerBinding(Object component, View root, int localFieldCount, RelativeLayout container, androidx.recyclerview.widget.RecyclerView recyclerView) {
      super(component, root, localFieldCount);
      this.container = container;
      this.recyclerView = recyclerView;
   }

   /**
    * Uses the default binding component from DataBindingUtil.
    */
   public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
      // The layout resource id is fixed, so every call inflates the same layout. attachToParent
      // decides whether the result is added to parent.
      return ViewDataBinding.inflateInternal(inflater, 2131559093, parent, attachToParent, component);
   }
}
