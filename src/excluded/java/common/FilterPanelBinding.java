/*
 * Declares the views of one data-binding layout as public final fields, fixed once in the
 * protected constructor, so callers reach the panel's header, body, footer, chips, progress and
 * text views directly. The static inflate methods create an instance from a LayoutInflater with no
 * parent, using the default binding component unless one is given.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FilterPanelBinding extends ViewDataBinding {
  public final RelativeLayout actionLayout;

  public final RelativeLayout bodyLayout;

  public final com.google.android.material.chip.ChipGroup chipGroup;

  public final AccountMode accountMode;

  public final ProgressBar progressBar;

  /**
   * Binding for an included layout, so that layout's own views are reached through this field
   * rather than as separate fields here.
   */
  public final SectionBinding includedLayout;

  public final TextView titleText;

  public final RelativeLayout footerLayout;

  public final TextView statusText;

  public final TextView subtitleText;

  public final RelativeLayout headerLayout;

  public final ImageButton closeButton;

  public final TextView descriptionText;

  public static FilterPanelBinding inflate(LayoutInflater arg) {
    // Delegates with the component from BindingComponents, so both overloads inflate the same
    // layout.
    return inflate(arg, BindingComponents.getDefaultComponent());
  }

  @Deprecated
  public static FilterPanelBinding inflate(LayoutInflater layoutInflater,
      Object dataBindingComponent) {
    // A null parent and false mean the new root is not attached; the caller has to add it to a
    // view hierarchy.
    return ViewDataBinding.inflateInternal(layoutInflater, 2131558936, null, false, dataBindingComponent);
  }

  protected FilterPanelBinding(Object component, View root, int localFieldCount,
      RelativeLayout actionLayout, RelativeLayout bodyLayout,
      com.google.android.material.chip.ChipGroup chipGroup, AccountMode accountMode,
      ProgressBar progressBar, SectionBinding includedLayout,
      TextView titleText, RelativeLayout footerLayout, TextView statusText,
      TextView subtitleText, RelativeLayout headerLayout, ImageButton closeButton,
      TextView descriptionText) {
    // The superclass gets the component, root and observed local field count before the views are
    // stored.
    super(component, root, localFieldCount);
    this.actionLayout = actionLayout;
    this.bodyLayout = bodyLayout;
    this.chipGroup = chipGroup;
    this.accountMode = accountMode;
    this.progressBar = progressBar;
    this.includedLayout = includedLayout;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
  }
}
