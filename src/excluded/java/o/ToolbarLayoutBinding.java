/*
 * Concrete data binding for a layout whose root LinearLayout holds a RecyclerView and an included
 * toolbar binding, applying a Theme's colors as backgrounds. setTheme and invalidateAll mark bits
 * in dirtyFlags and request a rebind. executeBindings later snapshots and clears the flags under
 * the lock, recomputes both backgrounds if either bit is set, and then runs the toolbar's pending
 * bindings.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ToolbarLayoutBinding extends AbstractToolbarLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    // Registers the included toolbar layout under root index 0, to be bound into slot 2 of the
    // bindings array.
    INCLUDES.setIncludes(0,
        new String[] {"toolbar"}, new int[] {2}, new int[] {2131559437});
  }

  private static final SparseIntArray VIEWS_WITH_IDS = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
   * any binding runs.
   */
  private long dirtyFlags = -1;
  private final android.widget.LinearLayout container;

  public ToolbarLayoutBinding(BindingComponent inflater, View root) {
    this(inflater, root, mapBindings(inflater, root, 3, INCLUDES, VIEWS_WITH_IDS));
  }

  private ToolbarLayoutBinding(BindingComponent inflater, View root, Object[] bindings) {
    super(inflater, root, 1,
      (androidx.recyclerview.widget.RecyclerView) bindings[1],
      (ToolbarBinding) bindings[2]
      );
    this.recyclerView.setTag(null);
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: a full invalidation replaces any pending theme bit with
        // 0x4, which the 0x6 mask in executeBindings still catches.
        dirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar also counts, even when this binding's own flags are
    // clear.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setTheme(Theme theme) {
    this.theme = theme;
    synchronized(this) {
        // Bit 0x2 marks the theme as changed.
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then clearing under the lock means a setTheme call made during binding sets
        // fresh flags for the next pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    int themeContainerPrimaryDarkColor = 0;
    Theme theme = this.theme;
    int themeRecyclerViewBg = 0;
    com.brilerel.app.models.themes.components.Color themeLayoutToolbarContainerColors = null;

    // The mask 0x6 covers both the theme bit 0x2 and the invalidate-all bit 0x4; with a null theme
    // or no colors, both backgrounds get color 0.
    if ((dirtyFlags & 0x6L) != 0) {
      themeLayoutToolbarContainerColors = (theme != null) ? theme.getColors() : null;
      themeContainerPrimaryDarkColor = (themeLayoutToolbarContainerColors != null) ? themeLayoutToolbarContainerColors.getColor(2131100689) : 0;
      themeRecyclerViewBg = (themeLayoutToolbarContainerColors != null) ? themeLayoutToolbarContainerColors.getColor(2131099707) : 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      BackgroundBindingAdapter.setBackground(this.recyclerView, ColorConverters.convertColorToDrawable(themeRecyclerViewBg));
      BackgroundBindingAdapter.setBackground(this.container, ColorConverters.convertColorToDrawable(themeContainerPrimaryDarkColor));
    }

    // The toolbar is bound last, after this layout's backgrounds are set.
    executeBindingsOn(toolbar);
  }
}
