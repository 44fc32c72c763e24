package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import o.FieldItem;
import o.ItemAnimatorWithChangeSupport;
import o.OpportunityItem;
import o.OpportunityItemViewHolder;
import o.ResourceUtils;
import o.SectionFieldsAdapter;
import o.SectionItem;

/**
 * Shows one collapsible section: a title, an expand icon and a nested list of its fields.
 */
public class DetailsSectionViewHolder extends OpportunityItemViewHolder {
  @BindView
  TextView textViewTitle;

  @BindView
  RecyclerView recyclerViewSection;

  @BindView
  ImageView imageViewExpand;

  private final Context context;
  private SectionFieldsAdapter sectionAdapter;
  private SectionItem sectionItem;

  public DetailsSectionViewHolder(Context context, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;
  }

  @Override
  public void bind(OpportunityItem item) {
    // The item must be a SectionItem; any other OpportunityItem throws ClassCastException here.
    sectionItem = (SectionItem) item;
    setTitle(sectionItem.getTitle());
    setItems(sectionItem.getItems());
    // The icon shows the expanded state, which is the opposite of isCollapsed().
    updateExpandIcon(!sectionItem.isCollapsed());
  }

  private void setTitle(String title) {
    textViewTitle.setText(title);
  }

  /**
   * With null items the method returns early, so the nested list keeps whatever adapter, layout
   * and visibility it had before.
   */
  private void setItems(final List<FieldItem> items) {
    if (items == null)
      return;

    // A fresh adapter and layout manager are made on every bind, so nothing from a previously
    // bound section carries over.
    sectionAdapter = new SectionFieldsAdapter(context);
    final LinearLayoutManager llm = new LinearLayoutManager(context);
    llm.ICustomTabsCallback$Default(RecyclerView.VERTICAL);
    llm.extraCallback(false);
    recyclerViewSection.setLayoutManager(llm);
    recyclerViewSection.setAdapter(sectionAdapter);
    // Change animations are only turned off when the animator is of this type; otherwise it is
    // left as is.
    if (recyclerViewSection.onTransact() instanceof ItemAnimatorWithChangeSupport) {
      ((ItemAnimatorWithChangeSupport) recyclerViewSection.onTransact()).setSupportsChangeAnimations(false);
    }

    // A collapsed section clears its rows and hides the list, so it takes no space.
    if (sectionItem.isCollapsed()) {
      sectionAdapter.clear();
      recyclerViewSection.setVisibility(View.GONE);
    } else {
      sectionAdapter.setItems(items);
      recyclerViewSection.setVisibility(View.VISIBLE);
    }
  }

  @OnClick
  void onExpandCollapseClick() {
    // Clicks that arrive before any bind() are ignored.
    if (sectionItem == null)
      return;

    // The state is flipped on the shared SectionItem itself; the view only changes once it is
    // bound again.
    sectionItem.setCollapsed(!sectionItem.isCollapsed());
    if (sectionItem.getListener() != null) {
      // The listener gets the new expanded state, i.e. the negation of the just-flipped collapsed
      // flag.
      sectionItem.getListener().onToggle(getAdapterPosition(), !sectionItem.isCollapsed());
    }
  }

  private void updateExpandIcon(boolean expanded) {
    if (expanded) {
      imageViewExpand.setImageDrawable(ResourceUtils.getDrawable(context, 2131231631));
    } else {
      imageViewExpand.setImageDrawable(ResourceUtils.getDrawable(context, 2131231628));
    }
  }
}
