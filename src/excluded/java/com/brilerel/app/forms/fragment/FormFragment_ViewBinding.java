/*
 * Binds the views of an inflated form layout to a FormFragment's fields and routes taps on three
 * of them to the fragment's callbacks. The constructor finds each view in source by id and stores
 * it in the target's field. For the previous button, next button and loading page, it also keeps
 * the view here so unbind can later detach the listener it set. unbind releases everything in one
 * step and may succeed only once, because a second call throws.
 */
package com.brilerel.app.forms.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.Utils;

public class FormFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value here is what marks the
   * bindings as already released.
   */
  private FormFragment target;

  /**
   * Held only so unbind can remove this view's click listener, since the fragment's own field for
   * it is nulled separately.
   */
  private View previousBtnView;

  private View nextButtonView;

  private View loadingLayoutView;

  /**
   * Every lookup is required, so a layout lacking any of these ids fails here instead of leaving a
   * null field.
   */
  public FormFragment_ViewBinding(final FormFragment target, View source) {
    this.target = target;

    View view;
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mShimmerRecyclerView = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'mShimmerRecyclerView'", RecyclerView.class);
    target.mIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.tab_indicators_layout, "field 'mIndicatorLayout'", LinearLayout.class);
    target.mIndicatorRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_indicator_recycler_view, "field 'mIndicatorRecyclerView'", RecyclerView.class);
    target.mFormTabIndicatorSpinner = Utils.findRequiredViewAsType(source, R.id.tab_indicator_spinner, "field 'mFormTabIndicatorSpinner'", Spinner.class);
    target.mTabRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_recycler_view, "field 'mTabRecyclerView'", RecyclerView.class);
    // The buttons-layout field is filled from the fragment_parent_layout id, so it holds that
    // view.
    target.mFormButtonsLayout = Utils.findRequiredViewAsType(source, R.id.fragment_parent_layout, "field 'mFormButtonsLayout'", LinearLayout.class);
    // The clickable views are looked up once and kept, so the same view gets both the field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.previous_btn, "field 'mPreviousBtn' and method 'previousBtnClick'");
    target.mPreviousBtn = Utils.castView(view, R.id.previous_btn, "field 'mPreviousBtn'", Button.class);
    previousBtnView = view;
    // The debouncing listener lets rapid repeated taps trigger only one previous-page step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previousBtnClick();
      }
    });
    // Same pattern as the previous button: one lookup, a cast into the field, a kept reference for
    // unbind, then a listener that calls nextBtnClick.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'mNextButton' and method 'nextBtnClick'");
    target.mNextButton = Utils.castView(view, R.id.next_btn, "field 'mNextButton'", Button.class);
    nextButtonView = view;
    // Debounced so a double tap does not advance two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nextBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.form_loading_page, "field 'mLoadingView' and method 'loadingViewClick'");
    target.mLoadingView = Utils.castView(view, R.id.form_loading_page, "field 'mLoadingView'", RelativeLayout.class);
    loadingLayoutView = view;
    // The loading page itself takes taps, forwarded to loadingViewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loadingViewClick();
      }
    });
    target.mLoadingTv = Utils.findRequiredViewAsType(source, R.id.form_loading_tv, "field 'mLoadingTv'", TextView.class);
    // Kept as a plain View since no particular type is required.
    target.poorConnectivityView = Utils.findRequiredView(source, R.id.layout_form_poor_connectivity, "field 'poorConnectivityView'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field nulled before any clearing, so a repeated call
    // fails the null check and throws instead of clearing twice.
    FormFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the fragment's references to the old layout, so those views
    // can be collected once nothing else holds them.
    target.mShimmerLayout = null;
    target.mShimmerRecyclerView = null;
    target.mIndicatorLayout = null;
    target.mIndicatorRecyclerView = null;
    target.mFormTabIndicatorSpinner = null;
    target.mTabRecyclerView = null;
    target.mFormButtonsLayout = null;
    target.mPreviousBtn = null;
    target.mNextButton = null;
    target.mLoadingView = null;
    target.mLoadingTv = null;
    target.poorConnectivityView = null;

    // Each anonymous listener captured the final target parameter, so removing the listeners also
    // drops the views' path back to the fragment.
    previousBtnView.setOnClickListener(null);
    previousBtnView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    loadingLayoutView.setOnClickListener(null);
    loadingLayoutView = null;
  }
}
