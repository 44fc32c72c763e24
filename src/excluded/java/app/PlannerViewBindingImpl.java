/*
 * Data-binding implementation for a planner view that applies a SmartViewTheme to its views and
 * hosts three included state layouts for no filter data, no internet and no fetched data. setTheme
 * stores the theme and sets a dirty bit, while invalidateAll sets the full-rebind bit and
 * invalidates the included bindings; both request a rebind. executeBindings later snapshots and
 * clears the flags under the lock. If the theme or full bit was set, it resolves colors, typeface
 * and text size through the theme's nested styles and pushes them onto the views. The included
 * bindings are executed on every pass regardless.
 */
package app;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.brilerel.app.models.themes.components.Color;
import com.brilerel.app.models.themes.components.ImageStyle;
import com.brilerel.app.models.themes.smartViews.SmartViewTheme;
import com.brilerel.app.models.themes.viewstyles.ButtonViewStyle;
import com.brilerel.app.models.themes.viewstyles.TextViewStyle;

public class PlannerViewBindingImpl extends PlannerViewBinding {
  /**
   * Places the three included layouts at binding slots 10, 11 and 12 under the root at slot 0,
   * each with its layout resource id.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  /**
   * Maps ids of views that have no binding expressions to their slot in the bindings array that
   * mapBindings fills.
   */
  private static final SparseIntArray viewIds;
  private final RelativeLayout mboundView0;
  
  /**
   * Pending-work bits guarded by synchronized(this): 8 means the theme changed, 16 means full
   * rebind; the initial all-ones value is replaced by invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;
  
  static  {
    // 17 is the slot count and must equal the count passed to mapBindings below.
    ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(17);
    includedLayouts = layouts;
    layouts.setIncludes(0, new String[] { "layout_no_filter_data", "layout_no_internet", "no_fetch_data_illustration_layout" }, new int[] { 10, 11, 12 }, new int[] { 2131558997, 2131558998, 2131559177 });
    viewIds = new SparseIntArray();
    viewIds.put(2131365172, 9);
    viewIds.put(2131365381, 13);
    viewIds.put(2131362925, 14);
    viewIds.put(2131362922, 15);
    viewIds.put(2131364292, 16);
  }
  
  public PlannerViewBindingImpl(BindingComponent bindingComponent, View root)
  {
    // mapBindings walks the view tree once and fills a 17-entry array using the include table and
    // id map; the private constructor then casts each slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIds));
  }
  
  private PlannerViewBindingImpl(BindingComponent bindingComponent, View root, Object[] bindings)
  {
    // 3 is the local field count for ViewDataBinding; every slot index here must agree with
    // includedLayouts and viewIds, or a cast throws ClassCastException.
    super(bindingComponent, root, 3, (ImageButton)bindings[7], (TextView)bindings[15], (RelativeLayout)bindings[14], (RelativeLayout)bindings[5], (LinearLayout)bindings[8], (NoFetchDataIllustrationLayoutBinding)bindings[12], (LayoutNoFilterDataBinding)bindings[10], (LayoutNoInternetBinding)bindings[11], (RelativeLayout)bindings[1], (TextView)bindings[2], (Button)bindings[16], (FrameLayout)bindings[6], (View)bindings[9], (View)bindings[4], (ImageView)bindings[13], (ImageButton)bindings[3]);
    // Clears the lookup tags that mapBindings used to find these views, now that each view is held
    // in a field.
    mdateButton.setTag(null);
    mheroSeparator.setTag(null);
    RelativeLayout rootLayout = (RelativeLayout)bindings[0];
    mboundView0 = rootLayout;
    rootLayout.setTag(null);
    mplannerContainer.setTag(null);
    // Attaches each included binding to this one as its container.
    setContainedBinding(mincludeNointernet);
    setContainedBinding(mincludeNoFilterData);
    setContainedBinding(mincludeNofetchdata);
    mtitleText.setTag(null);
    mtitleText2.setTag(null);
    mviewAll.setTag(null);
    mviewToday.setTag(null);
    mviewWeek.setTag(null);
    // setRootTag links the root view back to this binding; invalidateAll then schedules the first
    // full bind.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Assigns rather than ORs: 16 alone already passes the 0x18 mask in executeBindings, so any
      // pending 8 adds nothing.
      mDirtyFlags = 16L;
    }
    // A full rebind also has to reach the three included layouts, so each is invalidated too.
    mincludeNoFilterData.invalidateAll();
    mincludeNofetchdata.invalidateAll();
    mincludeNointernet.invalidateAll();
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any own bit means pending; otherwise each included binding is asked in turn and the first
      // with pending work makes this return true.
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (mincludeNoFilterData.hasPendingBindings()) {
      return true;
    }
    if (mincludeNofetchdata.hasPendingBindings()) {
      return true;
    }
    if (mincludeNointernet.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public void setTheme(SmartViewTheme theme)
  {
    // The theme is written before the lock is taken, so an executeBindings that later acquires the
    // lock and sees bit 8 also reads this theme.
    mTheme = theme;
    synchronized (this)
    {
      mDirtyFlags |= 8L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Snapshot and clear happen together under the lock, so a setTheme arriving mid-pass sets
      // the bit again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    // Reading the theme once into a local keeps a single pass from mixing values from two
    // different themes.
    SmartViewTheme theme = mTheme;
    // 0x18: theme changed (8) or full rebind (16)
    long themeDirty = dirtyFlags & 0x18L;
    // These defaults are what the views receive when the theme or any nested style is null; a null
    // theme yields null typeface and zero for every color and size.
    Typeface titleTypeface = null;
    int dateButtonTint = 0;
    int dateIconTint = 0;
    int weekIconTint = 0;
    int rootBackground = 0;
    int separatorBackground = 0;
    int titleBackground = 0;
    int titleTextColor = 0;
    int titleTextSize = 0;
    if (themeDirty != 0L)
    {
      ButtonViewStyle buttonStyle;
      Color themeColor;
      HeaderStyle headerStyle;
      // Each level from theme down to color is null-checked in turn, so a missing style leaves
      // only the values derived from it at their defaults.
      if (theme != null)
      {
        buttonStyle = theme.getButtonStyle();
        themeColor = theme.getColor();
        headerStyle = theme.getHeaderStyle();
      }
      else
      {
        buttonStyle = null;
        headerStyle = null;
        themeColor = null;
      }
      Color buttonBackgroundColor;
      ImageStyle buttonImageStyle;
      if (buttonStyle != null)
      {
        buttonBackgroundColor = buttonStyle.getBackgroundColor();
        buttonImageStyle = buttonStyle.getImageStyle();
      }
      else
      {
        buttonImageStyle = null;
        buttonBackgroundColor = null;
      }
      if (themeColor != null)
      {
        rootBackground = themeColor.resolve(2131100682);
        separatorBackground = themeColor.resolve(2131100013);
      }
      ButtonViewStyle titleButtonStyle;
      if (headerStyle != null) {
        titleButtonStyle = headerStyle.getButtonStyle();
      } else {
        titleButtonStyle = null;
      }
      // The date button tint and its icon tint use the same resource id but read different colors:
      // the button background and its image tint.
      dateButtonTint = buttonBackgroundColor != null ? buttonBackgroundColor.resolve(2131099720) : 0;
      Color buttonImageTint;
      if (buttonImageStyle != null) {
        buttonImageTint = buttonImageStyle.getTintColor();
      } else {
        buttonImageTint = null;
      }
      TextViewStyle titleTextStyle;
      ImageStyle titleImageStyle;
      Color titleBackgroundColor;
      if (titleButtonStyle != null)
      {
        titleTextStyle = titleButtonStyle.getTextStyle();
        titleImageStyle = titleButtonStyle.getImageStyle();
        titleBackgroundColor = titleButtonStyle.getBackgroundColor();
      }
      else
      {
        titleBackgroundColor = null;
        titleTextStyle = null;
        titleImageStyle = null;
      }
      dateIconTint = buttonImageTint != null ? buttonImageTint.resolve(2131099720) : 0;
      Color textColor;
      FontStyle font;
      if (titleTextStyle != null)
      {
        textColor = titleTextStyle.getTextColor();
        font = titleTextStyle.getFont();
      }
      else
      {
        textColor = null;
        font = null;
      }
      Color titleImageTint;
      if (titleImageStyle != null) {
        titleImageTint = titleImageStyle.getTintColor();
      } else {
        titleImageTint = null;
      }
      // The title background is resolved with the same id as the root background, while the title
      // text color and week icon tint share another id.
      titleBackground = titleBackgroundColor != null ? titleBackgroundColor.resolve(2131100682) : 0;
      titleTextColor = textColor != null ? textColor.resolve(2131099719) : 0;
      // Typeface and text size are computed only when a font exists; otherwise null and 0 are what
      // the second title text receives below.
      if (font != null)
      {
        titleTypeface = font.getTypeface(2131296260, 0);
        titleTextSize = font.getSize(14);
      }
      if (titleImageTint != null) {
        weekIconTint = titleImageTint.resolve(2131099719);
      }
    }
    // The same mask guards the writes, so no view is touched on a pass where neither the theme bit
    // nor the full-rebind bit was set.
    if (themeDirty != 0L)
    {
      // Tint lists need API 21 or later; on older builds the two button tints are skipped while
      // backgrounds and text styling are still applied.
      if (getBuildSdkInt() >= 21)
      {
        mdateButton.setBackgroundTintList(BindingConverters.toColorStateList(dateButtonTint));
        mdateButton.setImageTintList(BindingConverters.toColorStateList(dateIconTint));
        mviewWeek.setImageTintList(BindingConverters.toColorStateList(weekIconTint));
      }
      // The separator color also becomes the background of the view-all and view-today controls.
      ViewAdapters.setBackground(mheroSeparator, BindingConverters.toDrawable(separatorBackground));
      ViewAdapters.setBackground(mboundView0, BindingConverters.toDrawable(rootBackground));
      ViewAdapters.setBackground(mtitleText, BindingConverters.toDrawable(titleBackground));
      mtitleText2.setTextColor(titleTextColor);
      TextAdapters.setTextSize(mtitleText2, titleTextSize);
      mtitleText2.setTypeface(titleTypeface);
      ViewAdapters.setBackground(mviewAll, BindingConverters.toDrawable(separatorBackground));
      ViewAdapters.setBackground(mviewToday, BindingConverters.toDrawable(separatorBackground));
    }
    // Runs outside the theme check, so included layouts apply their own pending changes even when
    // the theme is unchanged.
    executeBindingsOn(mincludeNoFilterData);
    executeBindingsOn(mincludeNofetchdata);
    executeBindingsOn(mincludeNointernet);
  }
}
