/*
 * Connects the chip holder's fields to their views. The constructor looks up the parent layout,
 * the chip group and the line view by id, and unbind sets all three back to null.
 */
package com.brilerel.app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.google.android.material.chip.ChipGroup;
import com.brilerel.app.R;

import o.ViewBinder;

public class MultiSelectChipViewHolder_ViewBinding implements Unbinder {
  private MultiSelectChipViewHolder target;

  /**
   * Each lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field.
   */
  @UiThread
  public MultiSelectChipViewHolder_ViewBinding(MultiSelectChipViewHolder target, View source) {
    this.target = target;

    target.mChipGroupParentLayout = ViewBinder.findRequiredViewAsType(source, R.id.chipMainLayout, "field 'mChipGroupParentLayout'", LinearLayout.class);
    target.mChipGroup = ViewBinder.findRequiredViewAsType(source, R.id.mChipGroup, "field 'mChipGroup'", ChipGroup.class);
    target.chipLineView = ViewBinder.findRequiredView(source, R.id.chipLineView, "field 'chipLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiSelectChipViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChipGroupParentLayout = null;
    target.mChipGroup = null;
    target.chipLineView = null;
  }
}
