/*
 * Wires a LeadCustomFieldSetDocumentViewHolder to its row layout. The constructor looks up eight
 * required child views by id, including the lead_image icon, and assigns them to the holder's
 * fields. A debouncing listener on unique_document_layout forwards taps to the holder's onClick.
 * unbind nulls the same eight fields, detaches the listener and refuses to run a second time.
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

public class LeadCustomFieldSetDocumentViewHolder_ViewBinding implements Unbinder {
  private LeadCustomFieldSetDocumentViewHolder target;

  /**
   * Held only so unbind can detach the click listener; the holder does not keep this view.
   */
  private View documentLayoutView;

  public LeadCustomFieldSetDocumentViewHolder_ViewBinding(
      final LeadCustomFieldSetDocumentViewHolder target, View source) {
    this.target = target;

    View view;
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.entityName = Utils.findRequiredViewAsType(source, R.id.entity_name, "field 'entityName'", TextView.class);
    target.entityTypeImage = Utils.findRequiredViewAsType(source, R.id.icon_entity_type, "field 'entityTypeImage'", ImageView.class);
    target.attachmentText = Utils.findRequiredViewAsType(source, R.id.attachment_count, "field 'attachmentText'", TextView.class);
    target.modifiedBy = Utils.findRequiredViewAsType(source, R.id.modifier_name, "field 'modifiedBy'", TextView.class);
    target.modifiedOn = Utils.findRequiredViewAsType(source, R.id.modified_on, "field 'modifiedOn'", TextView.class);
    // Required here even though the holder null-checks leadImage, so a layout without lead_image
    // fails at bind time.
    target.leadImage = Utils.findRequiredViewAsType(source, R.id.lead_image, "field 'leadImage'", ImageView.class);
    target.entityTypeLayout = Utils.findRequiredViewAsType(source, R.id.entity_type_layout, "field 'entityTypeLayout'", RelativeLayout.class);
    // The clickable view is only looked up, not cast or stored on the holder, because nothing but
    // the listener needs it.
    view = Utils.findRequiredView(source, R.id.unique_document_layout, "method 'onClick'");
    documentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    LeadCustomFieldSetDocumentViewHolder target = this.target;
    // target is cleared before the fields so a repeated unbind throws instead of acting twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityName = null;
    target.entityName = null;
    target.entityTypeImage = null;
    target.attachmentText = null;
    target.modifiedBy = null;
    target.modifiedOn = null;
    target.leadImage = null;
    target.entityTypeLayout = null;

    // Removing the listener drops the anonymous class's captured reference to the holder.
    documentLayoutView.setOnClickListener(null);
    documentLayoutView = null;
  }
}
