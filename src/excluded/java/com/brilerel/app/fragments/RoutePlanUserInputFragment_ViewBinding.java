/*
 * Wires a RoutePlanUserInputFragment to its form views. The constructor stores nine views in the
 * fragment's fields. Four text views and the submit button also get click listeners that call the
 * fragment's matching handler, such as onGenerateClick for the button. Those five clickable views
 * are also kept in this object, so unbind can clear the fragment fields first and then detach each
 * listener. The three spinners are bound as fields only and get no listener here.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.widget.RoutePlanCustomSpinner;

import o.ClickHandler;
import o.ViewUtils;

public class RoutePlanUserInputFragment_ViewBinding implements Unbinder {
  private RoutePlanUserInputFragment target;

  /**
   * This and the next three View fields are kept only so unbind can remove the click listeners.
   * They hold the same objects as the fragment's fields, which unbind has already nulled by then.
   */
  private View startTimeView;

  private View startLocationView;

  private View endTimeView;

  private View endLocationView;

  private View submitView;

  /**
   * `target` is final because each anonymous ClickHandler below captures it. As a result, each
   * clickable view keeps the fragment reachable until unbind removes its listener.
   */
  public RoutePlanUserInputFragment_ViewBinding(final RoutePlanUserInputFragment target,
      View source) {
    this.target = target;

    target.tvDate = ViewUtils.findRequiredViewAsType(source, 2131364379, "field 'tvDate'", TextView.class);
    View view;
    // A single lookup serves both the typed field and the listener. The view is fetched once as a
    // plain View and then cast, so the field and the listener always refer to the same object.
    view = ViewUtils.findRequiredView(source, 2131364386, "field 'tvStartTime' and method 'onStartTimeClick'");
    target.tvStartTime = ViewUtils.castViewAs(view, 2131364386, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onStartTimeClick();
      }
    });
    view = ViewUtils.findRequiredView(source, 2131364385, "field 'tvStartLocation' and method 'onStartLocationClick'");
    target.tvStartLocation = ViewUtils.castViewAs(view, 2131364385, "field 'tvStartLocation'", TextView.class);
    startLocationView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onStartLocationClick();
      }
    });
    // The spinners are bound without listeners, so unbind only nulls their fields and keeps no
    // extra reference to them.
    target.spinnerStartLocation = ViewUtils.findRequiredViewAsType(source, 2131364384, "field 'spinnerStartLocation'", RoutePlanCustomSpinner.class);
    view = ViewUtils.findRequiredView(source, 2131364381, "field 'tvEndTime' and method 'onEndTimeClick'");
    target.tvEndTime = ViewUtils.castViewAs(view, 2131364381, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onEndTimeClick();
      }
    });
    target.spinnerEndTime = ViewUtils.findRequiredViewAsType(source, 2131364383, "field 'spinnerEndTime'", RoutePlanCustomSpinner.class);
    view = ViewUtils.findRequiredView(source, 2131364380, "field 'tvEndLocation' and method 'onEndLocationClick'");
    target.tvEndLocation = ViewUtils.castViewAs(view, 2131364380, "field 'tvEndLocation'", TextView.class);
    endLocationView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onEndLocationClick();
      }
    });
    target.spinnerEndLocation = ViewUtils.findRequiredViewAsType(source, 2131364382, "field 'spinnerEndLocation'", RoutePlanCustomSpinner.class);
    // The submit button is wired to onGenerateClick, not to a method named after the button;
    // clicks on it run the fragment's generate handler.
    view = ViewUtils.findRequiredView(source, 2131362301, "field 'btnSubmit' and method 'onGenerateClick'");
    target.btnSubmit = ViewUtils.castViewAs(view, 2131362301, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new ClickHandler() {
      @Override
      public void doClick(View v) {
        target.onGenerateClick();
      }
    });
  }

  /**
   * Throws IllegalStateException when called after a previous unbind, because target is already
   * null at that point.
   */
  @Override
  public void unbind() {
    RoutePlanUserInputFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvStartTime = null;
    target.tvStartLocation = null;
    target.spinnerStartLocation = null;
    target.tvEndTime = null;
    target.spinnerEndTime = null;
    target.tvEndLocation = null;
    target.spinnerEndLocation = null;
    target.btnSubmit = null;

    // The listeners are removed here because each one captures the fragment. Leaving them in place
    // would keep the fragment referenced for as long as the views exist.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    startLocationView.setOnClickListener(null);
    startLocationView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    endLocationView.setOnClickListener(null);
    endLocationView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
