/*
 * Connects a LeadSearchActivity to the views of its layout and routes clicks on six of them to the
 * activity's handler methods. The constructor looks up each view under source by resource id,
 * casts it to its widget type and stores it in the activity's fields. It also keeps a private
 * reference to each clickable view. unbind reverses this by clearing the activity's fields and
 * each click listener, and it can succeed only once per binding.
 */
package com.brilerel.app.leadsNew.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.microsoft.identity.msal.R;

import common.ViewClickListener;
import common.ViewFinder;

public class LeadSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value marks the binding as released and
   * makes a second unbind fail.
   */
  private LeadSearchActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so unbind can still detach their
   * listeners after it has nulled those fields.
   */
  private View micView;

  private View crossImageView;

  private View backButtonView;

  private View searchAgainView;

  private View noInternetTryAgainView;

  private View searchBarView;

  /**
   * Each lookup passes a string naming the field it fills and, for clickable views, the handler it
   * calls. The local variable view is reused for each clickable view, and is stored before its
   * listener is attached.
   */
  public LeadSearchActivity_ViewBinding(final LeadSearchActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = ViewFinder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found once as a plain View and then cast, so the same object fills the EditText field, is
    // saved in searchBarView and receives the click listener.
    view = ViewFinder.findRequiredView(source, R.id.search_bar, "field 'searchBar' and method 'onSearchBarClicked'");
    target.searchBar = ViewFinder.castView(view, R.id.search_bar, "field 'searchBar'", EditText.class);
    searchBarView = view;
    // The anonymous listener captures the final parameter target, so the view holds the activity
    // until unbind removes the listener.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onSearchBarClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.mic, "field 'mic' and method 'onMicClicked'");
    target.mic = ViewFinder.castView(view, R.id.mic, "field 'mic'", ImageView.class);
    micView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onMicClicked();
      }
    });
    view = ViewFinder.findRequiredView(source, R.id.crossImage, "field 'crossImage' and method 'onCrossImageClicked'");
    target.crossImage = ViewFinder.castView(view, R.id.crossImage, "field 'crossImage'", ImageView.class);
    crossImageView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrossImageClicked();
      }
    });
    target.noLeadFoundLayout = ViewFinder.findRequiredViewAsType(source, R.id.no_lead_found_layout, "field 'noLeadFoundLayout'", RelativeLayout.class);
    target.searchCount = ViewFinder.findRequiredViewAsType(source, R.id.search_count, "field 'searchCount'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.back_button, "field 'backButton' and method 'onBackButtonPresses'");
    target.backButton = ViewFinder.castView(view, R.id.back_button, "field 'backButton'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackButtonPresses();
      }
    });
    target.searchCountLayout = ViewFinder.findRequiredViewAsType(source, R.id.search_count_layout, "field 'searchCountLayout'", RelativeLayout.class);
    target.searchedLeadView = ViewFinder.findRequiredViewAsType(source, R.id.searched_lead_view, "field 'searchedLeadView'", FrameLayout.class);
    view = ViewFinder.findRequiredView(source, R.id.search_again, "field 'searchAgain' and method 'searchAgain'");
    target.searchAgain = ViewFinder.castView(view, R.id.search_again, "field 'searchAgain'", Button.class);
    searchAgainView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.searchAgain();
      }
    });
    target.noResultFound = ViewFinder.findRequiredViewAsType(source, R.id.no_result_found, "field 'noResultFound'", TextView.class);
    target.noInternetLayout = ViewFinder.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
    // Field noInternetTryAgainBtn and handler noInternetTryBtn are both tied to the
    // no_internet_try_again view.
    view = ViewFinder.findRequiredView(source, R.id.no_internet_try_again, "field 'noInternetTryAgainBtn' and method 'noInternetTryBtn'");
    target.noInternetTryAgainBtn = ViewFinder.castView(view, R.id.no_internet_try_again, "field 'noInternetTryAgainBtn'", Button.class);
    noInternetTryAgainView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.noInternetTryBtn();
      }
    });
    target.searchLayout = ViewFinder.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local lets the activity's fields still be cleared after this.target
    // has been set to null.
    LeadSearchActivity target = this.target;
    // A repeated call finds this.target already null and throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.searchBar = null;
    target.mic = null;
    target.crossImage = null;
    target.noLeadFoundLayout = null;
    target.searchCount = null;
    target.backButton = null;
    target.searchCountLayout = null;
    target.searchedLeadView = null;
    target.searchAgain = null;
    target.noResultFound = null;
    target.noInternetLayout = null;
    target.noInternetTryAgainBtn = null;
    target.searchLayout = null;

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above. Removing them drops each listener's captured reference to the activity.
    searchBarView.setOnClickListener(null);
    searchBarView = null;
    micView.setOnClickListener(null);
    micView = null;
    crossImageView.setOnClickListener(null);
    crossImageView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    searchAgainView.setOnClickListener(null);
    searchAgainView = null;
    noInternetTryAgainView.setOnClickListener(null);
    noInternetTryAgainView = null;
  }
}
