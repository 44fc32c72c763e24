/*
 * Wires a CustomFieldSetWithEntityDocumentViewHolder to its row layout. The constructor looks up
 * seven required child views by id and stores them in the holder's fields. It then routes taps on
 * the unique_document_layout view to the holder's onClick through a debouncing listener. unbind
 * reverses this by nulling those fields and detaching the listener, and it may run only once per
 * binding.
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

public class CustomFieldSetWithEntityDocumentViewHolder_ViewBinding implements Unbinder {
  private CustomFieldSetWithEntityDocumentViewHolder target;

  /**
   * Kept here because the holder has no field for the clickable view, and unbind needs it to
   * remove the listener.
   */
  private View documentLayoutView;

  public CustomFieldSetWithEntityDocumentViewHolder_ViewBinding(
      final CustomFieldSetWithEntityDocumentViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is absent or the view has another type, so
    // the layout must contain every one of these ids.
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.entityName = Utils.findRequiredViewAsType(source, R.id.entity_name, "field 'entityName'", TextView.class);
    target.entityTypeImage = Utils.findRequiredViewAsType(source, R.id.icon_entity_type, "field 'entityTypeImage'", ImageView.class);
    target.attachmentText = Utils.findRequiredViewAsType(source, R.id.attachment_count, "field 'attachmentText'", TextView.class);
    target.modifiedBy = Utils.findRequiredViewAsType(source, R.id.modifier_name, "field 'modifiedBy'", TextView.class);
    target.modifiedOn = Utils.findRequiredViewAsType(source, R.id.modified_on, "field 'modifiedOn'", TextView.class);
    target.entityTypeLayout = Utils.findRequiredViewAsType(source, R.id.entity_type_layout, "field 'entityTypeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.unique_document_layout, "method 'onClick'");
    documentLayoutView = view;
    // DebouncingOnClickListener suppresses taps that arrive in quick succession, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CustomFieldSetWithEntityDocumentViewHolder target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching an
    // already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityName = null;
    target.entityName = null;
    target.entityTypeImage = null;
    target.attachmentText = null;
    target.modifiedBy = null;
    target.modifiedOn = null;
    target.entityTypeLayout = null;

    documentLayoutView.setOnClickListener(null);
    documentLayoutView = null;
  }
}
