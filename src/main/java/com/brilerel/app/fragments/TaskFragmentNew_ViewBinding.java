/*
 * Connects a TaskFragmentNew to its inflated layout. Sixteen views are looked up in the source
 * view by R.id and stored in the fragment's fields. Three further views (try again, try again when
 * there is no data, and location refresh) are bound only to click listeners, which call
 * onTryAgainClick, onNoDataTryAgainClick and refreshLocation on the fragment. Those three are held
 * in this object rather than in the fragment, so unbind can remove their listeners after nulling
 * the sixteen fields. Unbind may run only once.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.collapsiblecalendar.widget.CalendarCollapsible;

import o.ClickHandler;
import o.ViewUtils;

public class TaskFragmentNew_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call finds it null and throws.
   */
  private TaskFragmentNew target;

  /**
   * This and the next two fields are the only references kept to the click-only views; without
   * them, unbind could not detach their listeners.
   */
  private View tryAgainView;

  private View noDataTryAgainView;

  private View refreshLocationView;

  /**
   * `target` is final so the anonymous ClickHandlers can capture it. Each click listener therefore
   * references the fragment until unbind removes it.
   */
  public TaskFragmentNew_ViewBinding(final TaskFragmentNew target, View source) {
    this.target = target;

    // The sixteen field lookups come first. Each one passes the R.id, the expected view class and
    // a string naming the field it fills.
    target.mTasksView = ViewUtils.findRequiredViewAsType(source, R.id.task_list_view, "field 'mTasksView'", ListView.class);
    target.mSwipeRefreshLayout = ViewUtils.findRequiredViewAsType(source, R.id.task_swipe_refresh, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutNoTaskIllustration = ViewUtils.findRequiredViewAsType(source, R.id.task_no_task_layout, "field 'layoutNoTaskIllustration'", LinearLayout.class);
    target.layoutNoInternet = ViewUtils.findRequiredViewAsType(source, R.id.task_no_internet_layout, "field 'layoutNoInternet'", LinearLayout.class);
    target.layoutNoData = ViewUtils.findRequiredViewAsType(source, R.id.task_no_data_layout, "field 'layoutNoData'", RelativeLayout.class);
    target.layoutMain = ViewUtils.findRequiredViewAsType(source, R.id.task_layout_main, "field 'layoutMain'", RelativeLayout.class);
    target.layoutNoFilterData = ViewUtils.findRequiredViewAsType(source, R.id.task_no_filter_layout, "field 'layoutNoFilterData'", LinearLayout.class);
    target.progressBarText = ViewUtils.findRequiredViewAsType(source, R.id.task_progress_text, "field 'progressBarText'", TextView.class);
    target.horizontalProgressBar = ViewUtils.findRequiredViewAsType(source, R.id.task_progress_layout, "field 'horizontalProgressBar'", RelativeLayout.class);
    target.mOfflineLayout = ViewUtils.findRequiredViewAsType(source, R.id.task_offline_layout, "field 'mOfflineLayout'", LinearLayout.class);
    target.taskCurrentLocationLayout = ViewUtils.findRequiredViewAsType(source, R.id.task_location_layout, "field 'taskCurrentLocationLayout'", RelativeLayout.class);
    target.taskCurrentLocationTv = ViewUtils.findRequiredViewAsType(source, R.id.task_location_text, "field 'taskCurrentLocationTv'", TextView.class);
    target.textViewTaskCount = ViewUtils.findRequiredViewAsType(source, R.id.task_count_text, "field 'textViewTaskCount'", TextView.class);
    target.llCountParentLayout = ViewUtils.findRequiredViewAsType(source, R.id.task_count_layout, "field 'llCountParentLayout'", RelativeLayout.class);
    target.linearLayoutNoSearchTaskLayout = ViewUtils.findRequiredViewAsType(source, R.id.task_no_search_layout, "field 'linearLayoutNoSearchTaskLayout'", LinearLayout.class);
    target.calendarCollapsible = ViewUtils.findRequiredViewAsType(source, R.id.task_calendar, "field 'calendarCollapsible'", CalendarCollapsible.class);
    View view;
    // The description mentions only a method because no fragment field receives this view. It
    // exists solely as a click target.
    view = ViewUtils.findRequiredView(source, R.id.task_try_again, "method 'onTryAgainClick'");
    tryAgainView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onTryAgainClick();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.task_no_data_try_again, "method 'onNoDataTryAgainClick'");
    noDataTryAgainView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onNoDataTryAgainClick();
      }
    });
    view = ViewUtils.findRequiredView(source, R.id.task_location_refresh, "method 'refreshLocation'");
    refreshLocationView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.refreshLocation();
      }
    });
  }

  /**
   * Nulls the fields in the same order they were bound, then detaches the three click listeners.
   */
  @Override
  public void unbind() {
    TaskFragmentNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so a call arriving while this one is still running also
    // throws instead of clearing twice.
    this.target = null;

    target.mTasksView = null;
    target.mSwipeRefreshLayout = null;
    target.layoutNoTaskIllustration = null;
    target.layoutNoInternet = null;
    target.layoutNoData = null;
    target.layoutMain = null;
    target.layoutNoFilterData = null;
    target.progressBarText = null;
    target.horizontalProgressBar = null;
    target.mOfflineLayout = null;
    target.taskCurrentLocationLayout = null;
    target.taskCurrentLocationTv = null;
    target.textViewTaskCount = null;
    target.llCountParentLayout = null;
    target.linearLayoutNoSearchTaskLayout = null;
    target.calendarCollapsible = null;

    // Removing the listeners drops the last references from these views back to the fragment.
    tryAgainView.setOnClickListener(null);
    tryAgainView = null;
    noDataTryAgainView.setOnClickListener(null);
    noDataTryAgainView = null;
    refreshLocationView.setOnClickListener(null);
    refreshLocationView = null;
  }
}
