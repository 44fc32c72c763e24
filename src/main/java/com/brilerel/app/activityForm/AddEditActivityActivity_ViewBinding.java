/*
 * Connects AddEditActivityActivity to its layout. The constructor looks up each required view in
 * the source view by id and stores it in the activity's fields. It attaches
 * DebouncingClickListener instances that forward taps to the activity's handler methods. The
 * clickable views are also kept here so unbind can clear their listeners and null out both the
 * activity's fields and these references. unbind may succeed only once per binding.
 */
package com.brilerel.app.activityForm;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.views.SlidingTabLayout;

import common.DebouncingClickListener;
import o.ViewBindingUtils;

public class AddEditActivityActivity_ViewBinding implements Unbinder {
  private AddEditActivityActivity target;

  /**
   * These five views are held only so unbind can remove their click listeners; for the back button
   * the activity has no field at all.
   */
  private View transparentLayoutView;

  private View addAttachmentView;

  private View textRecognitionView;

  private View submitButtonView;

  private View crossView;

  @UiThread
  public AddEditActivityActivity_ViewBinding(final AddEditActivityActivity target, View source) {
    this.target = target;

    View view;
    target.slidingTabLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.sliding_tab_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.toolbarTitle = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = ViewBindingUtils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mSubmitTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.submit_tv, "field 'mSubmitTv'", TextView.class);
    // The transparent layout goes to the activity as a plain View, without the typed lookup used
    // above.
    view = ViewBindingUtils.findRequiredView(source, R.id.transparent_layout, "field 'mTransparentLayout' and method 'onTransparentLayoutClick'");
    target.mTransparentLayout = view;
    transparentLayoutView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransparentLayoutClick();
      }
    });
    target.mSubmitProgressBar = ViewBindingUtils.findRequiredViewAsType(source, R.id.submit_progress_bar, "field 'mSubmitProgressBar'", ProgressBar.class);
    target.mErrorLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", LinearLayout.class);
    target.mErrorTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.error_tv, "field 'mErrorTv'", TextView.class);
    // The view found by id is kept for listener removal, while the activity field receives the
    // result of casting it to ImageView.
    view = ViewBindingUtils.findRequiredView(source, R.id.iv_add_attachment, "field 'mAddAttachmentIv' and method 'onAddAttachmentClick'");
    target.mAddAttachmentIv = ViewBindingUtils.castView(view, R.id.iv_add_attachment, "field 'mAddAttachmentIv'", ImageView.class);
    addAttachmentView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAttachmentClick();
      }
    });
    // Same pattern for the text recognition icon, whose taps go to onScannerIvClick.
    view = ViewBindingUtils.findRequiredView(source, R.id.img_text_recognition, "field 'textRecognitionIcon' and method 'onScannerIvClick'");
    target.textRecognitionIcon = ViewBindingUtils.castView(view, R.id.img_text_recognition, "field 'textRecognitionIcon'", ImageView.class);
    textRecognitionView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onScannerIvClick();
      }
    });
    // Taps anywhere on the submit layout go to onSaveClick.
    view = ViewBindingUtils.findRequiredView(source, R.id.submit_button_layout, "field 'mSubmitButtonLayout' and method 'onSaveClick'");
    target.mSubmitButtonLayout = ViewBindingUtils.castView(view, R.id.submit_button_layout, "field 'mSubmitButtonLayout'", LinearLayout.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveClick();
      }
    });
    // The back button gets no activity field; only its click handler is bound, so crossView is the
    // only reference this code keeps.
    view = ViewBindingUtils.findRequiredView(source, R.id.search_toolbar_back_button, "method 'onCrossClick'");
    crossView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View v) {
        target.onCrossClick();
      }
    });
  }
  @Override
  public void unbind() {
    AddEditActivityActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means that if a step below fails, the binding is still
    // marked as cleared.
    this.target = null;
    target.slidingTabLayout = null;
    target.toolbarTitle = null;
    target.mToolbar = null;
    target.mViewPager = null;
    target.mSubmitTv = null;
    target.mTransparentLayout = null;
    target.mSubmitProgressBar = null;
    target.mErrorLayout = null;
    target.mErrorTv = null;
    target.mAddAttachmentIv = null;
    target.textRecognitionIcon = null;
    target.mSubmitButtonLayout = null;
    // The listeners go too, so no view keeps the finished screen.
    transparentLayoutView.setOnClickListener(null);
    transparentLayoutView = null;
    addAttachmentView.setOnClickListener(null);
    addAttachmentView = null;
    textRecognitionView.setOnClickListener(null);
    textRecognitionView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    crossView.setOnClickListener(null);
    crossView = null;
  }
}
