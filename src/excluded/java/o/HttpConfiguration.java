/*
 * Data-binding base for a layout that holds a RecyclerView, a toolbar, a fragment container and a
 * ViewState. The data-binding runtime supplies the concrete subclass. The static inflate methods
 * build one from a fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HttpConfiguration extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final ToolbarView toolbar;

  public final FragmentContainerView container;

  public final ViewState mState;

  protected HttpConfiguration(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarView toolbar, FragmentContainerView container,
      ViewState state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.container = container;
    this.mState = state;
  }

  public static HttpConfiguration inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HttpConfiguration inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller must add the root view to a hierarchy
    // itself. component selects the binding component, and the one-argument overload uses the
    // library default.
    return ViewDataBinding.<HttpConfiguration>inflateInternal(inflater, 2131558909, null, false, component);
  }
}
