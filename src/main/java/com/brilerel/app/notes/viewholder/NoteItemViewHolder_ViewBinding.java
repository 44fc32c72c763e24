/*
 * Wires NoteItemViewHolder to its item layout: each view field is looked up by id and checked
 * against its type, and three views get debouncing click listeners, the attachment name and image
 * calling onAttachFileClick and the parent layout calling onItemClick. The clickable views are
 * kept in fields so unbind can detach their listeners; unbind also nulls every view field and may
 * run only once.
 */
package com.brilerel.app.notes.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class NoteItemViewHolder_ViewBinding implements Unbinder {
  private NoteItemViewHolder target;

  private View viewAttachFileImage;

  private View viewAttachFileName;

  private View viewItem;

  @UiThread
  public NoteItemViewHolder_ViewBinding(final NoteItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.noteDetail = Utils.findRequiredViewAsType(source, R.id.noteDetail, "field 'noteDetail'", TextView.class);
    target.addedByName = Utils.findRequiredViewAsType(source, R.id.addedByName, "field 'addedByName'", TextView.class);
    // Fetched untyped first because the same view is both a field and a click source: the raw view
    // is kept for its listener while castView fills the typed field.
    view = Utils.findRequiredView(source, R.id.attachFileName, "field 'attachFileName' and method 'onAttachFileClick'");
    target.attachFileName = Utils.castView(view, R.id.attachFileName, "field 'attachFileName'", TextView.class);
    viewAttachFileName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAttachFileClick();
      }
    });
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attachFileImage, "field 'attachFileImage' and method 'onAttachFileClick'");
    target.attachFileImage = Utils.castView(view, R.id.attachFileImage, "field 'attachFileImage'", ImageView.class);
    viewAttachFileImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAttachFileClick();
      }
    });
    target.addedBy = Utils.findRequiredViewAsType(source, R.id.addedBy, "field 'addedBy'", TextView.class);
    target.layoutAttachmentBox = Utils.findRequiredViewAsType(source, R.id.layoutAttachmentBox, "field 'layoutAttachmentBox'", RelativeLayout.class);
    // parent_layout only receives clicks, so it gets no field on the holder.
    view = Utils.findRequiredView(source, R.id.parent_layout, "method 'onItemClick'");
    viewItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onItemClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteItemViewHolder target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteDetail = null;
    target.addedByName = null;
    target.attachFileName = null;
    target.dateTime = null;
    target.attachFileImage = null;
    target.addedBy = null;
    target.layoutAttachmentBox = null;

    // Clearing the listeners drops the references to the holder that these views held through
    // them.
    viewAttachFileName.setOnClickListener(null);
    viewAttachFileName = null;
    viewAttachFileImage.setOnClickListener(null);
    viewAttachFileImage = null;
    viewItem.setOnClickListener(null);
    viewItem = null;
  }
}
