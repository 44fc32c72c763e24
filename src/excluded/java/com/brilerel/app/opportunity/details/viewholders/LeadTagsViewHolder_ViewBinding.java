/*
 * Binder for LeadTagsViewHolder: the constructor assigns recyclerView, errorTv, addIv and
 * addTagTv, then takes the add_tag_ll and more_tv views, assigns addTagLl and moreTv from them,
 * and installs click listeners that call onAddTagClick and onMoreClick. unbind nulls every field,
 * detaches both listeners and drops the held views; a second unbind throws because target is
 * already null.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.getValue;
import o.setShouldSkipGmsCoreVersionCheck;

public class LeadTagsViewHolder_ViewBinding implements Unbinder {
  private LeadTagsViewHolder target;

  /**
   * The add_tag_ll view whose listener unbind must clear.
   */
  private View view1;

  /**
   * The more_tv view whose listener unbind must clear.
   */
  private View view2;

  public LeadTagsViewHolder_ViewBinding(final LeadTagsViewHolder target, View source) {
    this.target = target;

    target.recyclerView = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.errorTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.error_tv, "field 'errorTv'", TextView.class);
    target.addIv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.add_iv, "field 'addIv'", ImageView.class);
    target.addTagTv = setShouldSkipGmsCoreVersionCheck.onNavigationEvent(source, R.id.add_tag_tv, "field 'addTagTv'", TextView.class);
    view1 = setShouldSkipGmsCoreVersionCheck.extraCallback(source, R.id.add_tag_ll, "field 'addTagLl' and method 'onAddTagClick'");
    // The view from extraCallback is passed on with the LinearLayout class, so the field is
    // derived from the same view that receives the click listener.
    target.addTagLl = setShouldSkipGmsCoreVersionCheck.extraCallbackWithResult(view1, R.id.add_tag_ll, "field 'addTagLl'", LinearLayout.class);
    view1.setOnClickListener(new getValue() {
      @Override
      public void ICustomTabsCallback(View v) {
        // target here is the captured final constructor parameter, so the listener keeps working
        // after this.target is nulled until the listener is removed.
        target.onAddTagClick();
      }
    });
    view2 = setShouldSkipGmsCoreVersionCheck.extraCallback(source, R.id.more_tv, "field 'moreTv' and method 'onMoreClick'");
    target.moreTv = setShouldSkipGmsCoreVersionCheck.extraCallbackWithResult(view2, R.id.more_tv, "field 'moreTv'", TextView.class);
    view2.setOnClickListener(new getValue() {
      @Override
      public void ICustomTabsCallback(View v) {
        target.onMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    LeadTagsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.errorTv = null;
    target.addIv = null;
    target.addTagTv = null;
    target.addTagLl = null;
    target.moreTv = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
