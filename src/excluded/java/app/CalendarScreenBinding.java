/*
 * Data-binding base for a calendar screen, holding final references to its views and to the
 * included header and status bindings. A generated subclass fills these once through the
 * constructor. The static inflate methods build the binding from one fixed layout resource via
 * ViewDataBinding.inflateInternal. The three-argument form supplies the default binding component.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CalendarScreenBinding
  extends ViewDataBinding
{
  public final HeaderBinding header;
  
  /**
   * Each view argument is stored unchanged in the public field of the same role, and
   * localFieldCount goes straight to ViewDataBinding.
   */
  protected CalendarScreenBinding(Object bindingComponent, View root, int localFieldCount, HeaderBinding header, androidx.fragment.app.FragmentContainerView fragmentContainer, RelativeLayout contentLayout, com.brilerel.app.collapsiblecalendar.widget.CalendarCollapsible calendar, LinearLayout calendarContainer, RelativeLayout calendarLayout, StatusBinding status, ImageView icon, ProgressBar progressBar, TextView titleText, RelativeLayout bottomLayout)
  {
    super(bindingComponent, root, localFieldCount);
    this.header = header;
    this.fragmentContainer = fragmentContainer;
    this.contentLayout = contentLayout;
    this.calendar = calendar;
    this.calendarContainer = calendarContainer;
    this.calendarLayout = calendarLayout;
    this.status = status;
    this.icon = icon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
  }
  
  @Deprecated
  public static CalendarScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent)
  {
    // Lets callers pass their own binding component; the cast relies on the fixed layout resource
    // being bound to a CalendarScreenBinding subclass, otherwise it throws ClassCastException.
    return (CalendarScreenBinding)ViewDataBinding.inflateInternal(inflater, 2131558497, parent, attachToParent, bindingComponent);
  }
  
  public static CalendarScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent)
  {
    // Delegates with BindingUtil's default component, so both overloads inflate the same layout
    // and differ only in which component is used.
    return inflate(inflater, parent, attachToParent, BindingUtil.getDefaultComponent());
  }
  
  public final androidx.fragment.app.FragmentContainerView fragmentContainer;
  public final RelativeLayout contentLayout;
  public final com.brilerel.app.collapsiblecalendar.widget.CalendarCollapsible calendar;
  public final LinearLayout calendarContainer;
  public final RelativeLayout calendarLayout;
  public final StatusBinding status;
  public final ImageView icon;
  public final ProgressBar progressBar;
  public final TextView titleText;
  public final RelativeLayout bottomLayout;
}
