/*
 * Declares an abstract data-binding base for a details section layout. It holds a view model and a
 * details holder, which subclasses receive through the two abstract setters.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DetailsSectionBinding extends ViewDataBinding {

  protected getHexCollectorTimeout mViewModel;

  protected DetailsSectionViewHolder mDetails;

  protected DetailsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(getHexCollectorTimeout viewModel);

  public abstract void setDetails(DetailsSectionViewHolder details);
}
