/*
 * Connects the views of an AudioFieldViewHolder to its fields and click methods, and undoes that
 * on unbind. The constructor looks up each view by id under the given root view and assigns it to
 * the matching holder field. For the five clickable controls it also installs a
 * DebouncingClickListener whose doClick calls the matching holder method. Those five views are
 * kept in this object's own fields so that unbind can later detach their listeners. unbind may run
 * once; a second call throws IllegalStateException.
 */
package com.brilerel.app.activityRecording.uploadAudio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.BindingUtils;
import common.DebouncingClickListener;

public class AudioFieldViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is the marker used to reject a second unbind.
   */
  private AudioFieldViewHolder target;

  /**
   * This field and the four after it keep the clickable views so unbind can remove the listeners
   * set here.
   */
  private View playPauseClickView;

  private View refreshClickView;

  private View playAudioClickView;

  private View stopClickView;

  private View cancelClickView;

  public AudioFieldViewHolder_ViewBinding(final AudioFieldViewHolder target, View source) {
    this.target = target;

    // Reused as scratch for each clickable view: it is looked up as a plain View, stored, given a
    // listener, and cast separately for the typed holder field.
    View view;
    target.audioTitleTv = BindingUtils.findRequiredViewAsType(source, R.id.audioTitleTv, "field 'audioTitleTv'", TextView.class);
    target.audioPlayingTimerTv = BindingUtils.findRequiredViewAsType(source, R.id.audioPlayingTimerTv, "field 'audioPlayingTimerTv'", TextView.class);
    target.audioPropertyLl = BindingUtils.findRequiredViewAsType(source, R.id.audioPropertyLl, "field 'audioPropertyLl'", LinearLayout.class);
    target.audioLengthTv = BindingUtils.findRequiredViewAsType(source, R.id.audioLengthTv, "field 'audioLengthTv'", TextView.class);
    target.audioSizeTv = BindingUtils.findRequiredViewAsType(source, R.id.audioSizeTv, "field 'audioSizeTv'", TextView.class);
    target.playAudioLl = BindingUtils.findRequiredViewAsType(source, R.id.playAudioLl, "field 'playAudioLl'", LinearLayout.class);
    target.audioPauseStopLl = BindingUtils.findRequiredViewAsType(source, R.id.audioPauseStopLl, "field 'audioPauseStopLl'", LinearLayout.class);
    view = BindingUtils.findRequiredView(source, R.id.playPauseIv, "field 'playPauseIv' and method 'pauseAudioOnClick'");
    target.playPauseIv = BindingUtils.castView(view, R.id.playPauseIv, "field 'playPauseIv'", ImageView.class);
    playPauseClickView = view;
    // The anonymous listener captures the final target, so a click on this view calls
    // pauseAudioOnClick on that holder.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseAudioOnClick();
      }
    });
    target.uploadAudioLl = BindingUtils.findRequiredViewAsType(source, R.id.uploadAudioLl, "field 'uploadAudioLl'", LinearLayout.class);
    target.uploadSuccessIv = BindingUtils.findRequiredViewAsType(source, R.id.uploadSuccessIv, "field 'uploadSuccessIv'", ImageView.class);
    view = BindingUtils.findRequiredView(source, R.id.refreshAttachmentIv, "field 'refreshAttachmentIv' and method 'refreshAudioUploadOnClick'");
    target.refreshAttachmentIv = BindingUtils.castView(view, R.id.refreshAttachmentIv, "field 'refreshAttachmentIv'", ImageView.class);
    refreshClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshAudioUploadOnClick();
      }
    });
    target.progressBarUpload = BindingUtils.findRequiredViewAsType(source, R.id.progressBarUpload, "field 'progressBarUpload'", ProgressBar.class);
    target.errorTv = BindingUtils.findRequiredViewAsType(source, R.id.errorTv, "field 'errorTv'", TextView.class);
    target.alreadyDownloadIcon = BindingUtils.findRequiredViewAsType(source, R.id.alreadyDownloadIcon, "field 'alreadyDownloadIcon'", ImageView.class);
    target.micIcon = BindingUtils.findRequiredViewAsType(source, R.id.micIcon, "field 'micIcon'", ImageView.class);
    view = BindingUtils.findRequiredView(source, R.id.playAudioIcon, "field 'playAudioIcon' and method 'playAudioOnClick'");
    target.playAudioIcon = BindingUtils.castView(view, R.id.playAudioIcon, "field 'playAudioIcon'", ImageView.class);
    playAudioClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.playAudioOnClick();
      }
    });
    view = BindingUtils.findRequiredView(source, R.id.stopAudioIcon, "field 'stopAudioIcon' and method 'stopAudioOnClick'");
    target.stopAudioIcon = BindingUtils.castView(view, R.id.stopAudioIcon, "field 'stopAudioIcon'", ImageView.class);
    stopClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopAudioOnClick();
      }
    });
    // These two holder fields are declared as plain View, so they are assigned straight from the
    // lookup with no type check.
    target.corruptAudioLayout = BindingUtils.findRequiredView(source, R.id.corruptAudioLayout, "field 'corruptAudioLayout'");
    target.dotView = BindingUtils.findRequiredView(source, R.id.dotView, "field 'dotView'");
    target.audioUploadProgressTv = BindingUtils.findRequiredViewAsType(source, R.id.audioUploadProgressTv, "field 'audioUploadProgressTv'", TextView.class);
    target.audioUploadProgressSectionLl = BindingUtils.findRequiredViewAsType(source, R.id.audioUploadProgressSectionLl, "field 'audioUploadProgressSectionLl'", LinearLayout.class);
    target.propertySectionLl = BindingUtils.findRequiredViewAsType(source, R.id.propertySectionLl, "field 'propertySectionLl'", LinearLayout.class);
    view = BindingUtils.findRequiredView(source, R.id.progressCancelIv, "field 'progressCancelIv' and method 'uploadCancelOnClick'");
    target.progressCancelIv = BindingUtils.castView(view, R.id.progressCancelIv, "field 'progressCancelIv'", ImageView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadCancelOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    AudioFieldViewHolder target = this.target;
    // A second call finds target already null and stops here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the resets below, so even a later call made after this point is rejected by
    // the check above.
    this.target = null;

    // Nulling the fields means the holder no longer references any of its views after unbind.
    target.audioTitleTv = null;
    target.audioPlayingTimerTv = null;
    target.audioPropertyLl = null;
    target.audioLengthTv = null;
    target.audioSizeTv = null;
    target.playAudioLl = null;
    target.audioPauseStopLl = null;
    target.playPauseIv = null;
    target.uploadAudioLl = null;
    target.uploadSuccessIv = null;
    target.refreshAttachmentIv = null;
    target.progressBarUpload = null;
    target.errorTv = null;
    target.alreadyDownloadIcon = null;
    target.micIcon = null;
    target.playAudioIcon = null;
    target.stopAudioIcon = null;
    target.corruptAudioLayout = null;
    target.dotView = null;
    target.audioUploadProgressTv = null;
    target.audioUploadProgressSectionLl = null;
    target.propertySectionLl = null;
    target.progressCancelIv = null;

    // Each listener keeps a reference to the holder through the captured target. Removing the
    // listeners drops that reference from the views, and the stored views are then released as
    // well.
    playPauseClickView.setOnClickListener(null);
    playPauseClickView = null;
    refreshClickView.setOnClickListener(null);
    refreshClickView = null;
    playAudioClickView.setOnClickListener(null);
    playAudioClickView = null;
    stopClickView.setOnClickListener(null);
    stopClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
