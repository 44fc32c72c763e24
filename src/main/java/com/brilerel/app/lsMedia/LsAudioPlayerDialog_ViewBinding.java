/*
 * Connects the audio dialog's layout to its fields and click methods. The constructor finds each
 * view by id and assigns it to the matching field on the dialog. For clickable views it also keeps
 * its own reference and installs a BoundClickListener that forwards to the dialog's handler.
 * unbind reverses both steps, clearing the dialog's fields and detaching every listener, and it
 * may run only once.
 */
package com.brilerel.app.lsMedia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.BoundClickListener;
import o.ViewBindingUtils;

public class LsAudioPlayerDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which treats a null here as a sign of a second
   * call.
   */
  private LsAudioPlayerDialog target;

  /**
   * These views are kept only so unbind can remove their click listeners; the cancel, rewind and
   * forward views have no field on the dialog and appear only here.
   */
  private View playBackSpeedView;
  private View playView;
  private View pauseView;
  private View crossView;
  private View rewindView;
  private View farWordView;

  public LsAudioPlayerDialog_ViewBinding(LsAudioPlayerDialog target, View source) {
    this.target = target;

    target.mDialogTitleTv = ViewBindingUtils.findViewAsType(source, R.id.audio_player_dialog_title_tv, "field 'mDialogTitleTv'", TextView.class);
    target.mSeekBar = ViewBindingUtils.findViewAsType(source, R.id.audio_player_sb, "field 'mSeekBar'", SeekBar.class);

    View playBackSpeedTv;
    // This view is both a field and a click target, so it is found as a plain View, cast to
    // TextView for the field and kept for unbinding.
    playBackSpeedTv = ViewBindingUtils.findView(source, R.id.audio_player_speed_tv, "field 'mPlayBackSpeedTv' and method 'onPlayBackSpeedClick'");
    target.mPlayBackSpeedTv = ViewBindingUtils.castView(playBackSpeedTv, R.id.audio_player_speed_tv, "field 'mPlayBackSpeedTv'", TextView.class);
    this.playBackSpeedView = playBackSpeedTv;
    playBackSpeedTv.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View view) {
        target.onPlayBackSpeedClick();
      }
    });

    View playIv;
    playIv = ViewBindingUtils.findView(source, R.id.audio_player_play_iv, "field 'mPlayIv' and method 'onPlayClick'");
    target.mPlayIv = ViewBindingUtils.castView(playIv, R.id.audio_player_play_iv, "field 'mPlayIv'", ImageView.class);
    this.playView = playIv;
    playIv.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View view) {
        target.onPlayClick();
      }
    });

    View pauseIv;
    pauseIv = ViewBindingUtils.findView(source, R.id.audio_player_pause_iv, "field 'mPauseIv' and method 'onPauseClick'");
    target.mPauseIv = ViewBindingUtils.castView(pauseIv, R.id.audio_player_pause_iv, "field 'mPauseIv'", ImageView.class);
    this.pauseView = pauseIv;
    pauseIv.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View view) {
        target.onPauseClick();
      }
    });

    target.mDurationTv = ViewBindingUtils.findViewAsType(source, R.id.audio_player_duration_tv, "field 'mDurationTv'", TextView.class);
    target.mPositionTv = ViewBindingUtils.findViewAsType(source, R.id.audio_player_position_tv, "field 'mPositionTv'", TextView.class);
    target.mSeekBarLayout = ViewBindingUtils.findViewAsType(source, R.id.audio_player_controls_layout, "field 'mSeekBarLayout'", LinearLayout.class);
    target.mBottomActionLayout = ViewBindingUtils.findViewAsType(source, R.id.audio_player_bottom_action_layout, "field 'mBottomActionLayout'", RelativeLayout.class);
    target.mProgressBar = ViewBindingUtils.findViewAsType(source, R.id.audio_player_pb, "field 'mProgressBar'", ProgressBar.class);

    View cancelIv;
    // Found only for its click handler, which closes the dialog through onCrossClick; no field
    // receives this view.
    cancelIv = ViewBindingUtils.findView(source, R.id.audio_player_cancel_iv, "method 'onCrossClick'");
    this.crossView = cancelIv;
    cancelIv.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View view) {
        target.onCrossClick();
      }
    });

    View rewindIv;
    rewindIv = ViewBindingUtils.findView(source, R.id.audio_player_rewind_iv, "method 'onRewindClick'");
    this.rewindView = rewindIv;
    rewindIv.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View view) {
        target.onRewindClick();
      }
    });

    View farwordIv;
    // Routes clicks to onFarWordClick, which jumps ten seconds ahead.
    farwordIv = ViewBindingUtils.findView(source, R.id.audio_player_farword_iv, "method 'onFarWordClick'");
    this.farWordView = farwordIv;
    farwordIv.setOnClickListener(new BoundClickListener() {
      @Override
      public void handleClick(View view) {
        target.onFarWordClick();
      }
    });
  }

  @Override
  public void unbind() {
    LsAudioPlayerDialog target = this.target;
    // A second unbind finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all ten bound fields so the dialog holds no references to these views.
    target.mDialogTitleTv = null;
    target.mSeekBar = null;
    target.mPlayBackSpeedTv = null;
    target.mPlayIv = null;
    target.mPauseIv = null;
    target.mDurationTv = null;
    target.mPositionTv = null;
    target.mSeekBarLayout = null;
    target.mBottomActionLayout = null;
    target.mProgressBar = null;

    // Detaches each stored listener before dropping the reference; all six views were given
    // listeners in the constructor.
    playBackSpeedView.setOnClickListener(null);
    playBackSpeedView = null;
    playView.setOnClickListener(null);
    playView = null;
    pauseView.setOnClickListener(null);
    pauseView = null;
    crossView.setOnClickListener(null);
    crossView = null;
    rewindView.setOnClickListener(null);
    rewindView = null;
    farWordView.setOnClickListener(null);
    farWordView = null;
  }
}
