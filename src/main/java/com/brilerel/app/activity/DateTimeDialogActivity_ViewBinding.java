/*
 * Fills DateTimeDialogActivity's tab layout and pager fields from a source view, failing with the
 * field's name if either view is missing or of the wrong type. unbind nulls both fields and may
 * run only once.
 */
package com.brilerel.app.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.google.android.material.tabs.TabLayout;
import com.brilerel.app.views.CustomViewPager;

import butterknife.internal.Utils;

public class DateTimeDialogActivity_ViewBinding implements Unbinder {
  private DateTimeDialogActivity target;

  @UiThread
  public DateTimeDialogActivity_ViewBinding(DateTimeDialogActivity target, View source) {
    this.target = target;

    target.mDateTimePickerTabLayout = Utils.findRequiredViewAsType(source, R.id.date_time_picker_tab_layout, "field 'mDateTimePickerTabLayout'", TabLayout.class);
    target.mViewDateTimePickerViewPager = Utils.findRequiredViewAsType(source, R.id.date_time_picker_view_pager, "field 'mViewDateTimePickerViewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DateTimeDialogActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateTimePickerTabLayout = null;
    target.mViewDateTimePickerViewPager = null;
  }
}
