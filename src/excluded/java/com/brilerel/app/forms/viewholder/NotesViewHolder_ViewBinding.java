/*
 * Attaches a NotesViewHolder's four view fields to views found by id in the item view, and unbind
 * clears them again. No listeners are installed, so unbind only nulls fields. A second unbind
 * throws IllegalStateException because target is already cleared.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.brilerel.app.R;

import o.ViewFinder;

public class NotesViewHolder_ViewBinding implements Unbinder {
  private NotesViewHolder target;

  public NotesViewHolder_ViewBinding(NotesViewHolder target, View source) {
    this.target = target;

    target.mNotesFieldEt = ViewFinder.findRequiredViewAsType(source, R.id.notesFieldEt, "field 'mNotesFieldEt'", TextInputEditText.class);
    target.mErrorTv = ViewFinder.findRequiredViewAsType(source, R.id._formNFError, "field 'mErrorTv'", TextView.class);
    target.mTextInputLayout = ViewFinder.findRequiredViewAsType(source, R.id.multiSelectTextLayout, "field 'mTextInputLayout'", TextInputLayout.class);
    target.fetchingDataLayout = ViewFinder.findRequiredViewAsType(source, R.id.fetchingDependencyLayout, "field 'fetchingDataLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // target is cleared before the fields, so unbinding twice fails at the check instead of
    // touching a released holder.
    NotesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNotesFieldEt = null;
    target.mErrorTv = null;
    target.mTextInputLayout = null;
    target.fetchingDataLayout = null;
  }
}
