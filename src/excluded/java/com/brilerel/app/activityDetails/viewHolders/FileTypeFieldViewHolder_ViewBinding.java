/*
 * Wires a FileTypeFieldViewHolder to its layout. It fills the label, value and divider views by id
 * and turns clicks on the value view into onValueClick calls. unbind clears the fields and removes
 * that click listener.
 */
package com.brilerel.app.activityDetails.viewHolders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewClickListener;
import o.ViewFinder;

public class FileTypeFieldViewHolder_ViewBinding implements Unbinder {
  private FileTypeFieldViewHolder target;

  private View valueView;

  public FileTypeFieldViewHolder_ViewBinding(FileTypeFieldViewHolder target, View source) {
    this.target = target;

    target.fieldLabelTv = ViewFinder.findRequiredViewAsType(source, 2131362996, "field 'fieldLabelTv'", TextView.class);
    // The value view is looked up once and used twice: it is cast into fieldValueTv and also kept
    // as valueView, so unbind can detach its click listener.
    View view = ViewFinder.findRequiredView(source, 2131362997, "field 'fieldValueTv' and method 'onValueClick'");
    target.fieldValueTv = ViewFinder.castView(view, 2131362997, "field 'fieldValueTv'", TextView.class);
    valueView = view;
    valueView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View p0) {
        target.onValueClick();
      }
    });
    target.bottomLineView = ViewFinder.findRequiredView(source, R.id.bottom_line_view, "field 'bottomLineView'");
  }

  @Override
  public void unbind() {
    FileTypeFieldViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fieldLabelTv = null;
    target.fieldValueTv = null;
    target.bottomLineView = null;

    // Clearing the listener also drops the anonymous listener's hold on the target holder.
    valueView.setOnClickListener(null);
    valueView = null;
  }
}
