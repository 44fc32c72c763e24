package com.brilerel.app.forms.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.ViewBindingUtils;

/**
 * Binds the indicator text and separator views into TabIndicatorViewHolder. Each string names the
 * field it fills.
 */
public class TabIndicatorAdapter$TabIndicatorViewHolder_ViewBinding implements Unbinder {
  private TabIndicatorAdapter.TabIndicatorViewHolder target;

  public TabIndicatorAdapter$TabIndicatorViewHolder_ViewBinding(TabIndicatorAdapter.TabIndicatorViewHolder target,
      View source) {
    this.target = target;

    target.mIndicatorTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.indicator_tv, "field 'mIndicatorTv'", TextView.class);
    // The separator needs no specific type, so it is looked up as a plain View.
    target.mIndicatorSeparatorView = ViewBindingUtils.findRequiredView(source, R.id.indicator_separator_view, "field 'mIndicatorSeparatorView'");
  }

  @Override
  public void unbind() {
    TabIndicatorAdapter.TabIndicatorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIndicatorTv = null;
    target.mIndicatorSeparatorView = null;
  }


}
