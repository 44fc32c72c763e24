/*
 * Abstract binding base that exposes a layout's RecyclerView and included toolbar binding as final
 * fields, and holds a Theme that subclasses store and apply through setTheme.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarLayoutBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final ToolbarBinding toolbar;
  protected Theme theme;

  protected AbstractToolbarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setTheme(Theme theme);
}
