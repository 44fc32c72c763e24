/*
 * Connects a FormActivity to its layout. The constructor finds required views by id and assigns
 * them to the activity's fields. It also attaches debouncing click listeners that forward taps on
 * seven views to matching activity handlers: back, scanner, contact import, pause/play, stop,
 * recording list and add more. Each clicked view is also kept in this binding so unbind can detach
 * its listener. unbind clears only those listeners and this binding's target reference, and the
 * activity's view fields keep their values.
 */
package com.brilerel.app.forms;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;

public class FormActivity_ViewBinding implements Unbinder {
  private FormActivity target;

  /**
   * One field per clickable view, each read only by unbind to remove its listener.
   */
  private View toolbarBackButtonView;

  private View textRecognitionIconView;

  private View importContactIconView;

  private View playPauseBtnView;

  private View stopBtnView;

  private View recordingListBtnView;

  private View addMoreRecordingView;

  public FormActivity_ViewBinding(final FormActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is found once with findRequiredView, then
    // castView checks its type. A wrong type throws with the field name in the message.
    view = Utils.findRequiredView(source, R.id.img_btn_close, "field 'mToolbarBackButton' and method 'handleToolbarBackClick'");
    target.mToolbarBackButton = Utils.castView(view, R.id.img_btn_close, "field 'mToolbarBackButton'", ImageView.class);
    toolbarBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleToolbarBackClick();
      }
    });
    // Plain fields use findRequiredViewAsType, which throws at bind time if the id is missing or
    // the view is of a different class.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbarSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_subtitle, "field 'mToolbarSubTitle'", TextView.class);
    // The layout must place a ShimmerFrameLayout from the Facebook shimmer library at this id, or
    // the type check fails.
    target.mShimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
    target.mShimmerRecyclerView = Utils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'mShimmerRecyclerView'", RecyclerView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'textRecognitionIcon' and method 'onScannerIvClick'");
    target.textRecognitionIcon = Utils.castView(view, R.id.iv_scanner, "field 'textRecognitionIcon'", ImageView.class);
    textRecognitionIconView = view;
    // Each anonymous listener captures the final target, which is why unbind must detach them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onScannerIvClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_import_contact, "field 'importContactIcon' and method 'onImportContactClick'");
    target.importContactIcon = Utils.castView(view, R.id.iv_import_contact, "field 'importContactIcon'", ImageView.class);
    importContactIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onImportContactClick();
      }
    });
    target.aarHeaderLayout = Utils.findRequiredViewAsType(source, R.id.aar_header_layout, "field 'aarHeaderLayout'", RelativeLayout.class);
    target.micIvShallow = Utils.findRequiredViewAsType(source, R.id.iv_mic_shallow, "field 'micIvShallow'", ImageView.class);
    target.micIvFilled = Utils.findRequiredViewAsType(source, R.id.iv_mic_filled, "field 'micIvFilled'", ImageView.class);
    target.ongoingRecordingLayout = Utils.findRequiredViewAsType(source, R.id.aar_ongoing_audio_recording_layout, "field 'ongoingRecordingLayout'", LinearLayout.class);
    target.recordingListLayout = Utils.findRequiredViewAsType(source, R.id.aar_recording_list_layout, "field 'recordingListLayout'", LinearLayout.class);
    target.timerTv = Utils.findRequiredViewAsType(source, R.id.recording_timer, "field 'timerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pause_play, "field 'playPauseBtn' and method 'onPausePlayBtnClick'");
    target.playPauseBtn = Utils.castView(view, R.id.btn_pause_play, "field 'playPauseBtn'", ImageView.class);
    playPauseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPausePlayBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stop_recording, "field 'stopBtn' and method 'onStopRecordingBtnClick'");
    target.stopBtn = Utils.castView(view, R.id.btn_stop_recording, "field 'stopBtn'", ImageView.class);
    stopBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onStopRecordingBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.recording_list_btn, "field 'recordingListBtn' and method 'onRecordingListBtnClick'");
    target.recordingListBtn = Utils.castView(view, R.id.recording_list_btn, "field 'recordingListBtn'", TextView.class);
    recordingListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onRecordingListBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_more_btn, "field 'addMoreRecording' and method 'onAddMoreRecordingClick'");
    target.addMoreRecording = Utils.castView(view, R.id.add_more_btn, "field 'addMoreRecording'", TextView.class);
    addMoreRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAddMoreRecordingClick();
      }
    });
    // Display-only view, so it gets no listener and no field in this binding.
    target.recordingsCountTv = Utils.findRequiredViewAsType(source, R.id.recordings_count_tv, "field 'recordingsCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling each listener stops the views from holding the activity through the captured target.
    toolbarBackButtonView.setOnClickListener(null);
    textRecognitionIconView.setOnClickListener(null);
    importContactIconView.setOnClickListener(null);
    playPauseBtnView.setOnClickListener(null);
    stopBtnView.setOnClickListener(null);
    recordingListBtnView.setOnClickListener(null);
    addMoreRecordingView.setOnClickListener(null);
    // Unlike the view-holder bindings, no activity field is cleared here and a repeated unbind is
    // not rejected.
    target = null;
  }
}
