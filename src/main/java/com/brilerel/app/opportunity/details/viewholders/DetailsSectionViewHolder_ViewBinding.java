/*
 * Connects DetailsSectionViewHolder's title, nested list and expand icon to the section layout,
 * and makes both the icon and the whole header row call onExpandCollapseClick. unbind clears the
 * three fields and both listeners, and may run only once.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import o.ClickListener;
import common.ViewFinder;

public class DetailsSectionViewHolder_ViewBinding implements Unbinder {
  private DetailsSectionViewHolder target;

  /**
   * Holds the same view as imageViewExpand, kept so its listener can be removed after the holder's
   * field is nulled.
   */
  private View viewExpand;

  /**
   * The header row is looked up only for its listener, so this field is the only reference unbind
   * has to it.
   */
  private View viewToggle;

  public DetailsSectionViewHolder_ViewBinding(final DetailsSectionViewHolder target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = ViewFinder.findRequiredViewAsType(source, R.id.textView_sectionTitle, "field 'textViewTitle'", TextView.class);
    target.recyclerViewSection = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_section, "field 'recyclerViewSection'", RecyclerView.class);
    // One lookup gives both the imageViewExpand field and a click target.
    view = ViewFinder.findRequiredView(source, R.id.imageView_expand, "field 'imageViewExpand' and method 'onExpandCollapseClick'");
    target.imageViewExpand = ViewFinder.castRequiredView(view, R.id.imageView_expand, "field 'imageViewExpand'", ImageView.class);
    viewExpand = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandCollapseClick();
      }
    });
    // A second listener on the header row lets a tap anywhere on the header toggle the section,
    // not only a tap on the icon.
    view = ViewFinder.findRequiredView(source, R.id.layout_section_header, "method 'onExpandCollapseClick'");
    viewToggle = view;
    view.setOnClickListener(new ClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandCollapseClick();
      }
    });
  }

  @Override
  public void unbind() {
    DetailsSectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws IllegalStateException.
    this.target = null;

    target.textViewTitle = null;
    target.recyclerViewSection = null;
    target.imageViewExpand = null;

    viewExpand.setOnClickListener(null);
    viewExpand = null;
    // Both anonymous listeners capture target, so each is removed.
    viewToggle.setOnClickListener(null);
    viewToggle = null;
  }
}
