/*
 * Looks up the activity's views in a source view by resource id, stores them in the activity's
 * fields, and attaches click listeners to three of them. Those listeners call the activity's
 * beginRecordingClick, crossButtonClick and onExpandCollapseNoteClick. The constructor does all
 * the binding at once, so the activity's fields can be used only after it runs, and unbind
 * reverses it. The three clickable views are also kept in this object's own fields, because unbind
 * nulls the activity's fields but still needs those views to detach their listeners. unbind may
 * run only once per binding.
 */
package com.brilerel.app.activityRecording;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.Utils;

public class ActivityAudioRecordingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ActivityAudioRecordingActivity target;

  /**
   * Kept apart from target.beginRecording so that unbind can still remove this view's listener
   * after the activity's field is nulled. The same pattern holds for the two fields below.
   */
  private View beginRecordingView;

  private View crossButtonView;

  private View expandCollapseView;

  public ActivityAudioRecordingActivity_ViewBinding(final ActivityAudioRecordingActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up once as a plain View, then cast for
    // the field and given a listener, so one lookup serves both.
    View view;
    target.illustrationLayout = Utils.findRequiredViewAsType(source, R.id.illustration_layout, "field 'illustrationLayout'", LinearLayout.class);
    target.illustrationMessage = Utils.findRequiredViewAsType(source, R.id.illustration_msg, "field 'illustrationMessage'", TextView.class);
    target.noteLayout = Utils.findRequiredViewAsType(source, R.id.note_layout, "field 'noteLayout'", LinearLayout.class);
    target.secondNoteTv = Utils.findRequiredViewAsType(source, R.id.second_note_desc, "field 'secondNoteTv'", TextView.class);
    target.stepTitle = Utils.findRequiredViewAsType(source, R.id.step_title, "field 'stepTitle'", TextView.class);
    // Bound as a plain View with no type cast, so any widget type under this id is accepted.
    target.recordingSteps = Utils.findRequiredView(source, R.id.recording_steps, "field 'recordingSteps'");
    view = Utils.findRequiredView(source, R.id.begin_recording, "field 'beginRecording' and method 'beginRecordingClick'");
    target.beginRecording = Utils.castView(view, R.id.begin_recording, "field 'beginRecording'", Button.class);
    beginRecordingView = view;
    // The anonymous listener captures target, so this view holds a reference to the activity until
    // unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.beginRecordingClick();
      }
    });
    target.stepRecyclerView = Utils.findRequiredViewAsType(source, R.id.step_recycler_view, "field 'stepRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cross_button, "field 'crossButton' and method 'crossButtonClick'");
    target.crossButton = Utils.castView(view, R.id.cross_button, "field 'crossButton'", ImageButton.class);
    crossButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crossButtonClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.stepContentView = Utils.findRequiredViewAsType(source, R.id.step_content_view, "field 'stepContentView'", FrameLayout.class);
    target.pendingRecordingDetail = Utils.findRequiredViewAsType(source, R.id.pending_recording_detail, "field 'pendingRecordingDetail'", LinearLayout.class);
    target.activityName = Utils.findRequiredViewAsType(source, R.id.activity_name, "field 'activityName'", TextView.class);
    target.addedBy = Utils.findRequiredViewAsType(source, R.id.added_by, "field 'addedBy'", TextView.class);
    target.secondNoteParent = Utils.findRequiredViewAsType(source, R.id.second_note_parent, "field 'secondNoteParent'", LinearLayout.class);
    target.noteOneDot = Utils.findRequiredViewAsType(source, R.id.note_one_dot, "field 'noteOneDot'", TextView.class);
    target.noteFieldsLayout = Utils.findRequiredViewAsType(source, R.id.note_fields_layout, "field 'noteFieldsLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.expand_collapse_image_view, "field 'expandCollapseImageView' and method 'onExpandCollapseNoteClick'");
    target.expandCollapseImageView = Utils.castView(view, R.id.expand_collapse_image_view, "field 'expandCollapseImageView'", ImageView.class);
    expandCollapseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandCollapseNoteClick();
      }
    });
    target.recordingUploadHeader = Utils.findRequiredViewAsType(source, R.id.recording_upload_header, "field 'recordingUploadHeader'", RelativeLayout.class);
    target.uploadingFileTv = Utils.findRequiredViewAsType(source, R.id.uploading_file, "field 'uploadingFileTv'", TextView.class);
    target.timeLeftTv = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'timeLeftTv'", TextView.class);
    target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progress_bar_horizontal, "field 'progressBarHorizontal'", ProgressBar.class);
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.mFileUploadLayout = Utils.findRequiredViewAsType(source, R.id.fileUploadLayout, "field 'mFileUploadLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field to a local before nulling it, so the rest of the method can clear the
    // activity's fields while this.target already reads as cleared.
    ActivityAudioRecordingActivity target = this.target;
    // A second call finds target null and fails here. For example, calling unbind and then unbind
    // again throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the constructor assigned, so the activity no longer holds the
    // view tree after unbinding.
    target.illustrationLayout = null;
    target.illustrationMessage = null;
    target.noteLayout = null;
    target.secondNoteTv = null;
    target.stepTitle = null;
    target.recordingSteps = null;
    target.beginRecording = null;
    target.stepRecyclerView = null;
    target.crossButton = null;
    target.toolbarTitle = null;
    target.stepContentView = null;
    target.pendingRecordingDetail = null;
    target.activityName = null;
    target.addedBy = null;
    target.secondNoteParent = null;
    target.noteOneDot = null;
    target.noteFieldsLayout = null;
    target.expandCollapseImageView = null;
    target.recordingUploadHeader = null;
    target.uploadingFileTv = null;
    target.timeLeftTv = null;
    target.progressBarHorizontal = null;
    target.progressTv = null;
    target.mFileUploadLayout = null;

    // Removes each listener before dropping the stored view. Otherwise each view would keep its
    // listener and, through it, the activity.
    beginRecordingView.setOnClickListener(null);
    beginRecordingView = null;
    crossButtonView.setOnClickListener(null);
    crossButtonView = null;
    expandCollapseView.setOnClickListener(null);
    expandCollapseView = null;
  }
}
