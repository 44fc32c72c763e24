/*
 * Connects ActivitySearchActivity's annotated view fields to views found in a source view and
 * routes the retry button's clicks to noInternetTryBtn. The constructor looks up each view by id,
 * and a view that is missing or of the wrong type fails with a message that names the field.
 * unbind reverses both steps and may run only once.
 */
package com.brilerel.app.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.microsoft.identity.msal.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ActivitySearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ActivitySearchActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View noInternetTryView;

  @UiThread
  public ActivitySearchActivity_ViewBinding(ActivitySearchActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_search_toolbar, "field 'toolbar'", Toolbar.class);
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", EditText.class);
    target.mic = Utils.findRequiredViewAsType(source, R.id.mic, "field 'mic'", ImageView.class);
    target.crossImage = Utils.findRequiredViewAsType(source, R.id.search_toolbar_back_button, "field 'crossImage'", ImageView.class);
    target.noActivityFoundLayout = Utils.findRequiredViewAsType(source, R.id.no_activity_found_layout, "field 'noActivityFoundLayout'", RelativeLayout.class);
    target.searchCount = Utils.findRequiredViewAsType(source, R.id.activity_search_count, "field 'searchCount'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.search_action_button, "field 'backButton'", ImageView.class);
    target.searchCountLayout = Utils.findRequiredViewAsType(source, R.id.activity_search_count_layout, "field 'searchCountLayout'", RelativeLayout.class);
    target.searchActivityView = Utils.findRequiredViewAsType(source, R.id.search_activity_view, "field 'searchActivityView'", FrameLayout.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.task_no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
    // The retry view is looked up once and serves both the field and the click wiring.
    View view = Utils.findRequiredView(source, R.id.task_try_again, "field 'noInternetTryAgainBtn' and method 'noInternetTryBtn'");
    target.noInternetTryAgainBtn = Utils.castView(view, R.id.task_try_again, "field 'noInternetTryAgainBtn'", Button.class);
    noInternetTryView = view;
    // The debouncing listener drops rapid repeat clicks before calling the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noInternetTryBtn();
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_content_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySearchActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchBar = null;
    target.mic = null;
    target.crossImage = null;
    target.noActivityFoundLayout = null;
    target.searchCount = null;
    target.backButton = null;
    target.searchCountLayout = null;
    target.searchActivityView = null;
    target.noInternetLayout = null;
    target.noInternetTryAgainBtn = null;
    target.searchLayout = null;

    // Removes the click listener so the view no longer calls into the activity.
    noInternetTryView.setOnClickListener(null);
    noInternetTryView = null;
  }
}
