/*
 * Connects ProductViewHolder's fields to views in the item layout and disconnects them again. The
 * constructor finds each required view by id, casts it and assigns it to the holder. It also
 * routes clicks on the input to handleDropdownInput through a debouncing listener. unbind nulls
 * every field and removes that listener, and it may run only once.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

public class ProductViewHolder_ViewBinding implements Unbinder {
  private ProductViewHolder target;

  /**
   * The input view is kept so that unbind can remove its click listener.
   */
  private View fieldInputView;

  public ProductViewHolder_ViewBinding(final ProductViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing view throws an error whose text names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.mFieldInput, "field 'mFieldInput' and method 'handleDropdownInput'");
    target.mFieldInput = Utils.castView(view, R.id.mFieldInput, "field 'mFieldInput'", EditText.class);
    fieldInputView = view;
    // The debouncing listener ignores rapid repeated taps, so one burst of taps opens the dropdown
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleDropdownInput();
      }
    });
    target.mErrorTv = Utils.findRequiredViewAsType(source, R.id.mErrorTv, "field 'mErrorTv'", TextView.class);
    // The layout field is found under the id form_text_field_boxed, not under its field name.
    target.mTextInputLayout = Utils.findRequiredViewAsType(source, R.id.form_text_field_boxed, "field 'mTextInputLayout'", TextInputLayout.class);
    target.mMultiSelectProdcutChipGroup = Utils.findRequiredViewAsType(source, R.id.mMultiSelectProdcutChipGroup, "field 'mMultiSelectProdcutChipGroup'", ChipGroup.class);
    target.fetchingDataLayout = Utils.findRequiredViewAsType(source, R.id.rl_loader, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFieldInput = null;
    target.mErrorTv = null;
    target.mTextInputLayout = null;
    target.mMultiSelectProdcutChipGroup = null;
    target.fetchingDataLayout = null;

    fieldInputView.setOnClickListener(null);
    fieldInputView = null;
  }
}
