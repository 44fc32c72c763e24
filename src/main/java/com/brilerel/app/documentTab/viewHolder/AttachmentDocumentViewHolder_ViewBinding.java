/*
 * Fills AttachmentDocumentViewHolder's view fields from a row layout and sends taps on the onClick
 * view to the holder's onClick. The constructor sets eight fields and one listener; unbind nulls
 * the same eight and removes the listener, and works only once.
 */
package com.brilerel.app.documentTab.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilerel.app.R;

public class AttachmentDocumentViewHolder_ViewBinding implements Unbinder {
  private AttachmentDocumentViewHolder target;

  /**
   * Held so unbind can remove the listener set in the constructor.
   */
  private View clickView;

  public AttachmentDocumentViewHolder_ViewBinding(final AttachmentDocumentViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, so a layout lacking
    // any of these views fails at bind time.
    target.entityName = Utils.findRequiredViewAsType(source, R.id.entityName, "field 'entityName'", TextView.class);
    target.entityTypeImage = Utils.findRequiredViewAsType(source, R.id.entityTypeImage, "field 'entityTypeImage'", ImageView.class);
    target.modifiedBy = Utils.findRequiredViewAsType(source, R.id.modifiedBy, "field 'modifiedBy'", TextView.class);
    target.modifiedOn = Utils.findRequiredViewAsType(source, R.id.modifiedOn, "field 'modifiedOn'", TextView.class);
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.attachmentImage, "field 'attachmentImage'", ImageView.class);
    target.imageName = Utils.findRequiredViewAsType(source, R.id.imageName, "field 'imageName'", TextView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.entityTypeLayout = Utils.findRequiredViewAsType(source, R.id.entityTypeLayout, "field 'entityTypeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.onClick, "method 'onClick'");
    clickView = view;
    // Debouncing drops repeat taps that arrive before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentDocumentViewHolder target = this.target;
    // Clearing target first makes a second call throw instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.entityName = null;
    target.entityTypeImage = null;
    target.modifiedBy = null;
    target.modifiedOn = null;
    target.attachmentImage = null;
    target.imageName = null;
    target.fileName = null;
    target.entityTypeLayout = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
