/*
 * Connects ActivityDetailSystemActivity to its views. The constructor looks up the toolbar title
 * and back button in the given root view and routes back-button clicks to onBackButtonClick.
 * unbind then releases both references and the click listener.
 */
package com.brilerel.app.activityDetails.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewClickListener;
import common.ViewFinder;

public class ActivityDetailSystemActivity_ViewBinding implements Unbinder {
  private ActivityDetailSystemActivity activity;

  private View backButton;

  public ActivityDetailSystemActivity_ViewBinding(final ActivityDetailSystemActivity target, View source) {
    this.activity = target;

    View view;
    target.toolbarTitle = ViewFinder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.back_button, "method 'onBackButtonClick'");
    backButton = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View clickedView) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityDetailSystemActivity target = this.activity;
    // The first unbind clears the activity reference, so a second call fails here instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbarTitle = null;

    backButton.setOnClickListener(null);
    backButton = null;
  }
}
