/*
 * Shows one collapsible section of the details list: a title, an expand or collapse icon, and a
 * nested vertical list of the section's fields. bind stores the section item, then sets the title,
 * fills or hides the nested list, and picks the icon, all driven by the item's expanded flag. A
 * tap on the header flips that flag and reports the row position and new state to the item's
 * listener.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brilerel.app.R;

import java.util.List;

import common.DrawableUtils;

import o.FieldItem;
import o.OpportunityItemViewHolder;
import o.SectionFieldsAdapter;

public class DetailsSectionViewHolder extends OpportunityItemViewHolder {
  @BindView(R.id.textView_sectionTitle)
  TextView textViewTitle;

  @BindView(R.id.recyclerView_section)
  RecyclerView recyclerViewSection;

  @BindView(R.id.imageView_expand)
  ImageView imageViewExpand;

  /**
   * Used to build the nested adapter and layout manager and to load the icon drawables.
   */
  private final Context context;
  private SectionFieldsAdapter sectionAdapter;
  /**
   * Set by bind and read by setItems and the click handler; it is null until the first bind, which
   * the click handler checks for.
   */
  private FieldItem sectionItem;

  public DetailsSectionViewHolder(Context context, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;
  }

  @Override
  public void bind(FieldItem item) {
    // Must be assigned before setItems, which reads the expanded flag from this field rather than
    // from its argument. The item must not be null, or the getter calls throw
    // NullPointerException.
    sectionItem = item;
    setTitle(sectionItem.getTitle());
    setItems(sectionItem.getFields());
    updateExpandIcon(sectionItem.isExpanded());
  }

  private void setTitle(String title) {
    textViewTitle.setText(title);
  }

  /**
   * With null items the nested list is detached from its adapter and hidden, so nothing from a
   * previously bound section stays visible.
   */
  private void setItems(final List<FieldItem> items) {
    if (items == null) {
      recyclerViewSection.setAdapter(null);
      recyclerViewSection.setVisibility(View.GONE);
      return;
    }

    // Each bind with a non-null list builds a fresh adapter and layout manager, so no items from a
    // previously bound section stay in the nested list.
    sectionAdapter = new SectionFieldsAdapter(context);
    final LinearLayoutManager llm = new LinearLayoutManager(context);
    llm.setOrientation(RecyclerView.VERTICAL);
    llm.setReverseLayout(false);
    recyclerViewSection.setLayoutManager(llm);
    recyclerViewSection.setAdapter(sectionAdapter);
    // The instanceof test guards the cast, so other animator types are left untouched instead of
    // throwing ClassCastException.
    if (recyclerViewSection.getItemAnimator() instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) recyclerViewSection.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    // A collapsed section still gets its adapter, but it is empty and hidden. For example, a
    // section with five fields and expanded false shows only its header and the collapsed icon.
    if (!sectionItem.isExpanded()) {
      sectionAdapter.clear();
      recyclerViewSection.setVisibility(View.GONE);
    } else {
      sectionAdapter.setItems(items);
      recyclerViewSection.setVisibility(View.VISIBLE);
    }
  }

  @OnClick
  void onExpandCollapseClick() {
    if (sectionItem == null)
      return;

    // The state is flipped on the shared item itself; the view only changes once it is
    // bound again.
    sectionItem.setExpanded(!sectionItem.isExpanded());
    if (sectionItem.getListener() != null) {
      // The listener gets the new expanded state.
      sectionItem.getListener().onToggle(getAdapterPosition(), sectionItem.isExpanded());
    }
  }

  /**
   * Chooses the icon from the flag passed in; bind passes the item's current state, so after a
   * toggle the icon changes only on the next bind.
   */
  private void updateExpandIcon(boolean expanded) {
    if (expanded) {
      imageViewExpand.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_section_expanded));
    } else {
      imageViewExpand.setImageDrawable(DrawableUtils.getDrawable(context, R.drawable.ic_section_collapsed));
    }
  }
}
