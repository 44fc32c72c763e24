/*
 * Binds the three row views of a bottom-dialog item holder from its inflated row and releases them
 * again. The constructor finds each view by id and stores it in the holder, with the lookup helper
 * reporting the named field if a view is missing or of the wrong type; unbind sets the same three
 * fields back to null.
 */
package com.brilerel.app.bottomDialogView;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;

import o.BindingUtils;

public class BottomDialogViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private BottomDialogViewAdapter.ItemViewHolder target;

  public BottomDialogViewAdapter$ItemViewHolder_ViewBinding(
      BottomDialogViewAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.itemNameTv = BindingUtils.findRequiredViewAsType(source, R.id.text, "field 'itemNameTv'", TextView.class);
    target.imageButton = BindingUtils.findRequiredViewAsType(source, com.microsoft.identity.msal.R.id.image, "field 'imageButton'", ImageButton.class);
    target.parentLayout = BindingUtils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BottomDialogViewAdapter.ItemViewHolder target = this.target;
    // Nulling the stored target comes before clearing the fields, so a second unbind finds it null
    // and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.imageButton = null;
    target.parentLayout = null;
  }
}
