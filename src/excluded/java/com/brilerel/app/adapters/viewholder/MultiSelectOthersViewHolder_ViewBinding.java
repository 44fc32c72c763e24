/*
 * Looks up the four views of the other-option row by id, stores them in the view holder's fields,
 * and nulls them again on unbind. The separator line is fetched as a plain View, while the others
 * are cast to their widget classes.
 */
package com.brilerel.app.adapters.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

public class MultiSelectOthersViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a repeated unbind call is caught.
   */
  private MultiSelectOthersViewHolder target;

  public MultiSelectOthersViewHolder_ViewBinding(MultiSelectOthersViewHolder target, View source) {
    this.target = target;

    target.multiSelectOthersCheckBox = ViewBindingUtils.findRequiredViewAsType(source, R.id.multiselect_others_checkbox, "field 'multiSelectOthersCheckBox'", AppCompatCheckBox.class);
    target.multiSelectOthersEt = ViewBindingUtils.findRequiredViewAsType(source, R.id.multiselect_others_et, "field 'multiSelectOthersEt'", AppCompatEditText.class);
    target.multiSelectEtLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.multiselect_et_layout, "field 'multiSelectEtLayout'", LinearLayout.class);
    target.lineView = ViewBindingUtils.findRequiredView(source, R.id.line_separator, "field 'lineView'");
  }

  @Override
  public void unbind() {
    MultiSelectOthersViewHolder target = this.target;
    // Throws on a second call because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set.
    target.multiSelectOthersCheckBox = null;
    target.multiSelectOthersEt = null;
    target.multiSelectEtLayout = null;
    target.lineView = null;
  }
}
