/*
 * Abstract data-binding class keeping a FrameLayout and an included layout binding as final
 * fields; the superclass receives the binding component, root view and local field count.
 */
package core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
  @NonNull public final FrameLayout frameContainer;

  @NonNull public final IncludedLayoutBinding fileStores;

  protected FrameBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, IncludedLayoutBinding fileStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.fileStores = fileStores;
  }
}
