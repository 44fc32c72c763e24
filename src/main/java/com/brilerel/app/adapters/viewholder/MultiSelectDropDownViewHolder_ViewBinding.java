/*
 * Binds the single checkbox of the drop-down option row by id and clears it on unbind. A second
 * unbind throws because the holder reference is already null.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class MultiSelectDropDownViewHolder_ViewBinding implements Unbinder {
  private MultiSelectDropDownViewHolder target;

  public MultiSelectDropDownViewHolder_ViewBinding(MultiSelectDropDownViewHolder target,
      View source) {
    this.target = target;

    target.multiSelectCheckBox = ViewBindingUtils.findRequiredViewAsType(source, R.id.multiselect_checkbox, "field 'multiSelectCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    MultiSelectDropDownViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's reference to the row's checkbox.
    target.multiSelectCheckBox = null;
  }
}
