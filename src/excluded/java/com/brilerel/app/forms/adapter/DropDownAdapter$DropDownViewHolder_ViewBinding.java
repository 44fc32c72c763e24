/*
 * Binds the drop-down row's check box to the view holder's field and clears that reference on
 * unbind.
 */
package com.brilerel.app.forms.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class DropDownAdapter$DropDownViewHolder_ViewBinding implements Unbinder {
  private DropDownAdapter.DropDownViewHolder target;

  public DropDownAdapter$DropDownViewHolder_ViewBinding(DropDownAdapter.DropDownViewHolder target,
      View source) {
    this.target = target;

    target.mDropDownCheckBox = ViewBindingUtils.findRequiredViewAsType(source, R.id.item_drop_down_check_box, "field 'mDropDownCheckBox'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    DropDownAdapter.DropDownViewHolder target = this.target;
    this.target = null;
    // Because target is nulled first, a repeated unbind call finds null and does nothing instead
    // of throwing.
    if (target != null) target.mDropDownCheckBox = null;
  }


}
