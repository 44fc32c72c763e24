/*
 * Connects ten views of the opportunity details header to DetailsHeaderViewHolder's fields, and
 * sends taps on the editStatusLl view to editStatusOnClick. The constructor runs every lookup at
 * once. Each lookup passes the view id and a description naming the field or method it serves, and
 * typed lookups also pass the expected view class. unbind nulls the same ten fields, removes the
 * listener and can run only once per binding.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import o.ClickListener;
import common.ViewFinder;

public class DetailsHeaderViewHolder_ViewBinding implements Unbinder {
  private DetailsHeaderViewHolder target;

  /**
   * The only stored reference to the edit-status view, kept so unbind can take its listener off
   * again.
   */
  private View viewEditStatus;

  public DetailsHeaderViewHolder_ViewBinding(final DetailsHeaderViewHolder target, View source) {
    this.target = target;

    View view;
    target.textViewDealSize = ViewFinder.findRequiredViewAsType(source, R.id.textViewDealSize, "field 'textViewDealSize'", TextView.class);
    target.textViewClosureValue = ViewFinder.findRequiredViewAsType(source, R.id.textViewClosureValue, "field 'textViewClosureValue'", TextView.class);
    target.textViewStatus = ViewFinder.findRequiredViewAsType(source, R.id.textViewStatus, "field 'textViewStatus'", TextView.class);
    target.imageViewDealSize = ViewFinder.findRequiredViewAsType(source, R.id.imageViewDealSize, "field 'imageViewDealSize'", ImageView.class);
    target.dealSizeTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.dealSizeTitleTv, "field 'dealSizeTitleTv'", TextView.class);
    target.closureDateTitleTv = ViewFinder.findRequiredViewAsType(source, R.id.closureDateTitleTv, "field 'closureDateTitleTv'", TextView.class);
    target.statusTitle = ViewFinder.findRequiredViewAsType(source, R.id.statusTitle, "field 'statusTitle'", TextView.class);
    target.dealSizeLl = ViewFinder.findRequiredViewAsType(source, R.id.dealSizeLl, "field 'dealSizeLl'", LinearLayout.class);
    target.closureDateLl = ViewFinder.findRequiredViewAsType(source, R.id.closureDateLl, "field 'closureDateLl'", LinearLayout.class);
    target.firstHalfLayout = ViewFinder.findRequiredViewAsType(source, R.id.firstHalfLayout, "field 'firstHalfLayout'", LinearLayout.class);
    // This view is looked up only for its click handler; the holder itself has no field for it.
    view = ViewFinder.findRequiredView(source, R.id.editStatusLl, "method 'editStatusOnClick'");
    viewEditStatus = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Forwards the tap to the holder captured in the final target parameter, not to the field,
        // which unbind later clears.
        target.editStatusOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailsHeaderViewHolder target = this.target;
    // target is nulled here first, so a repeated unbind throws before any field or listener is
    // touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDealSize = null;
    target.textViewClosureValue = null;
    target.textViewStatus = null;
    target.imageViewDealSize = null;
    target.dealSizeTitleTv = null;
    target.closureDateTitleTv = null;
    target.statusTitle = null;
    target.dealSizeLl = null;
    target.closureDateLl = null;
    target.firstHalfLayout = null;

    // The listener captures target, so clearing it stops the view from keeping the unbound holder
    // reachable.
    viewEditStatus.setOnClickListener(null);
    viewEditStatus = null;
  }
}
