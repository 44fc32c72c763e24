/*
 * Binds the section header's name TextView into SectionViewHolder on construction and sets it back
 * to null on unbind. A second unbind throws IllegalStateException because target is already null.
 * No listeners are attached, so unbind has nothing to detach.
 */
package com.brilerel.app.opportunity.list.sort.viewholder;

import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewFinder;

public class SectionViewHolder_ViewBinding implements Unbinder {
  private SectionViewHolder target;

  public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
    this.target = target;

    target.textViewSectionName = ViewFinder.findRequiredViewAsType(source, R.id.textViewSectionName, "field 'textViewSectionName'", TextView.class);
  }

  @Override
  public void unbind() {
    SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewSectionName = null;
  }
}
