/*
 * Binds an option row's views to an OptionViewHolder: the constructor finds the radio button, name
 * text, main layout and divider inside source and stores them in the holder's fields, and unbind
 * undoes that. The radio button, the text and the layout each get a click listener that calls the
 * holder's performOnClick, so a tap on any of the three has the same effect. The binding keeps its
 * own references to those three clickable views only so that unbind can detach their listeners
 * later.
 */
package com.brilerel.app.opportunity.list.sort.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.DebouncingOnClickListener;
import common.ViewBindingUtils;

public class OptionViewHolder_ViewBinding implements Unbinder {
  private OptionViewHolder target;

  private View radioButtonView;

  private View textViewSortNameView;

  private View layoutMainView;

  public OptionViewHolder_ViewBinding(OptionViewHolder target, View source) {
    this.target = target;

    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.radioButton, "field 'radioButton' and method 'performOnClick'");
    target.radioButton = ViewBindingUtils.castView(view, R.id.radioButton, "field 'radioButton'", AppCompatRadioButton.class);
    radioButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performOnClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.textViewSortName, "field 'textViewSortName' and method 'performOnClick'");
    target.textViewSortName = ViewBindingUtils.castView(view, R.id.textViewSortName, "field 'textViewSortName'", TextView.class);
    textViewSortNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performOnClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.layoutMain, "field 'layoutMain' and method 'performOnClick'");
    target.layoutMain = ViewBindingUtils.castView(view, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    layoutMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.performOnClick();
      }
    });
    // The divider only fills a field and gets no listener, so the binding keeps no reference to it
    // for unbind.
    target.viewDivider = ViewBindingUtils.findRequiredView(source, R.id.viewDivider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    OptionViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.textViewSortName = null;
    target.layoutMain = null;
    target.viewDivider = null;

    // Each listener is removed as well as each reference dropped, so these views no longer call
    // back into a holder whose bindings are cleared.
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
    textViewSortNameView.setOnClickListener(null);
    textViewSortNameView = null;
    layoutMainView.setOnClickListener(null);
    layoutMainView = null;
  }
}
