/*
 * Shows a plain field as a title, a value and an optional border, and turns web URLs in the value
 * into links when the item is marked as a link. bind sets the title, value, border and link
 * handling in that order. The value text must be in the view before Linkify runs, because Linkify
 * works on the text already set.
 */
package com.brilerel.app.opportunity.details.viewholders;

import android.content.Context;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilerel.app.R;

import common.StringResolver;

import o.FieldItem;
import o.FieldViewHolder;
import o.TextViewHelper;

public class LabelValueTypeViewHolder extends FieldViewHolder {
  @BindView(R.id.text_view_title)
  TextView textViewTitle;

  @BindView(R.id.text_view_value)
  TextView textViewValue;

  @BindView(R.id.view_border)
  View viewBorder;

  private Context context;

  public LabelValueTypeViewHolder(Context context, View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
    this.context = context;
    // The value view is prepared once per holder in the constructor, not on every bind.
    TextViewHelper.setup(context, textViewValue);
  }

  @Override
  public void bind(FieldItem item) {
    this.item = item;
    setTitle(item.getTitle());
    setValue(item.getValue());
    setBorderVisible(item.isBorderVisible());
    setLinkified(item.isLink());
  }

  /**
   * Only link items get links added, and they are matched against the web URL pattern alone. For a
   * non-link item the text set by setValue is left as it is.
   */
  private void setLinkified(boolean link) {
    if (link)
      Linkify.addLinks(textViewValue, Patterns.WEB_URL, null);
  }

  @Override
  public String getFieldId() {
    // Returns the item key, or null before the first bind.
    return item != null ? item.getKey() : null;
  }

  private void setValue(String name) {
    textViewValue.setText(StringResolver.resolve(context, name));
  }

  private void setTitle(String s) {
    textViewTitle.setText(StringResolver.resolve(context, s));
  }

  private void setBorderVisible(boolean visible) {
    viewBorder.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
