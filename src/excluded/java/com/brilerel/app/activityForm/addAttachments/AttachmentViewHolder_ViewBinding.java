/*
 * Wires an attachment list row. The constructor fills eight view fields from the row's root view
 * and attaches click listeners to three views: refresh, cross and the whole item layout. Those
 * listeners forward to the holder's onRefreshClick, onCrossClick and onItemClick. The three
 * clickable views are also kept in this binding's own fields, so unbind() can detach their
 * listeners after nulling the holder's fields.
 */
package com.brilerel.app.activityForm.addAttachments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.DebouncingClickListener;
import common.ViewBindingUtils;

/**
 * Binds the row's fields and its three click targets; every lookup is required, so a row layout
 * without one of these ids fails when the holder is created.
 */
public class AttachmentViewHolder_ViewBinding implements Unbinder {
  /**
   * The anonymous listeners capture the final constructor parameter, not this field, so nulling it
   * alone would not release the holder; the listeners are removed separately in unbind().
   */
  private AttachmentViewHolder target;

  /**
   * Saved only so unbind() can remove the click listener set on this view.
   */
  private View refreshView;

  private View crossView;

  private View itemView;

  @UiThread
  public AttachmentViewHolder_ViewBinding(final AttachmentViewHolder target, View source) {
    this.target = target;

    // Reused for each lookup that also needs a click listener, so the same View object becomes
    // both the typed field and the click target.
    View view;
    target.textViewFileName = ViewBindingUtils.findRequiredViewAsType(source, R.id.file_name, "field 'textViewFileName'", TextView.class);
    target.imageViewPreview = ViewBindingUtils.findRequiredViewAsType(source, R.id.imageview_preview, "field 'imageViewPreview'", ImageView.class);
    target.fileErrorTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.file_error_tv, "field 'fileErrorTv'", TextView.class);
    target.progressBarHorizontal = ViewBindingUtils.findRequiredViewAsType(source, R.id.progress_bar_horizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    // Looked up as a plain View first, because the untyped reference is what gets the listener,
    // while castView supplies the ImageView-typed field.
    view = ViewBindingUtils.findRequiredView(source, R.id.refresh_image_view, "field 'refreshImageView' and method 'onRefreshClick'");
    target.refreshImageView = ViewBindingUtils.castView(view, R.id.refresh_image_view, "field 'refreshImageView'", ImageView.class);
    refreshView = view;
    // Debounced so one tap triggers one retry.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onRefreshClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.cross_image_view, "field 'crossImageView' and method 'onCrossClick'");
    target.crossImageView = ViewBindingUtils.castView(view, R.id.cross_image_view, "field 'crossImageView'", ImageView.class);
    crossView = view;
    // Debounced so a double tap does not open two remove confirmations.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrossClick();
      }
    });
    target.actionLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.action_layout, "field 'actionLayout'", LinearLayout.class);
    target.fileInfo = ViewBindingUtils.findRequiredViewAsType(source, R.id.file_info, "field 'fileInfo'", TextView.class);
    // The whole row opens the attachment; it has a handler but no field.
    view = ViewBindingUtils.findRequiredView(source, R.id.item_layout, "method 'onItemClick'");
    // Kept in this binding, not in a holder field, because the holder has no field for this
    // layout.
    itemView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    AttachmentViewHolder target = this.target;
    // Holds no null check, so it relies on the constructor having set target and on being called
    // only once.
    this.target = null;

    target.textViewFileName = null;
    target.imageViewPreview = null;
    target.fileErrorTv = null;
    target.progressBarHorizontal = null;
    target.refreshImageView = null;
    target.crossImageView = null;
    target.actionLayout = null;
    target.fileInfo = null;

    // Detaching each listener drops the anonymous objects that still reference the holder through
    // the captured constructor parameter.
    refreshView.setOnClickListener(null);
    refreshView = null;
    crossView.setOnClickListener(null);
    crossView = null;
    itemView.setOnClickListener(null);
    itemView = null;
  }
}
