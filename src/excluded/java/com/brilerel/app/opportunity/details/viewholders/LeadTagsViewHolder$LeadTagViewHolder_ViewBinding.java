/*
 * Wires a single tag chip: tagNameTv is assigned from the source view, and the close_iv view gets
 * a click listener that calls onRemoveTagClick on the holder. unbind drops the field and detaches
 * that listener.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.getValue;
import o.setShouldSkipGmsCoreVersionCheck;

public class LeadTagsViewHolder$LeadTagViewHolder_ViewBinding implements Unbinder {
  private LeadTagsViewHolder.LeadTagViewHolder target;

  /**
   * Kept so that unbind can detach the listener installed on close_iv.
   */
  private View view1;

  public LeadTagsViewHolder$LeadTagViewHolder_ViewBinding(
      final LeadTagsViewHolder.LeadTagViewHolder target, View source) {
    this.target = target;

    target.tagNameTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.tag_name_tv, "field 'tagNameTv'", TextView.class);
    view1 = setShouldSkipGmsCoreVersionCheck.extraCallback(source, R.id.close_iv, "method 'onRemoveTagClick'");
    view1.setOnClickListener(new getValue() {
      @Override
      public void ICustomTabsCallback(View v) {
        target.onRemoveTagClick();
      }
    });
  }

  @Override
  public void unbind() {
    LeadTagsViewHolder.LeadTagViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagNameTv = null;

    // Clearing the listener releases the anonymous class, which captures the target holder.
    view1.setOnClickListener(null);
    view1 = null;
  }
}
