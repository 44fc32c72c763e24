/*
 * Assigns the checkbox with id mMultiSelectionCheckBox to the row holder's field, found in the
 * inflated row as an AppCompatCheckBox. unbind sets the field back to null and can only run once
 * per binding.
 */
package com.brilerel.app.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBinder;

public class SearchableFieldMultiSelectionAdapter$MultiSelectionItemViewHolder_ViewBinding implements Unbinder {
  private SearchableFieldMultiSelectionAdapter.MultiSelectionItemViewHolder target;

  @UiThread
  public SearchableFieldMultiSelectionAdapter$MultiSelectionItemViewHolder_ViewBinding(
      SearchableFieldMultiSelectionAdapter.MultiSelectionItemViewHolder target, View source) {
    this.target = target;

    target.mMultiSelectionCheckBox = ViewBinder.findRequiredViewAsType(source, R.id.mMultiSelectionCheckBox, "field 'mMultiSelectionCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchableFieldMultiSelectionAdapter.MultiSelectionItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultiSelectionCheckBox = null;
  }
}
