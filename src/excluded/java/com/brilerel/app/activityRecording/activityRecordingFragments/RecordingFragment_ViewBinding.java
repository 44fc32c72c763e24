/*
 * Connects the recording fragment's graph view, timer text, pause/resume and stop images, and
 * paused-message layout to its fields. Clicks on the two images go to pauseRecordingClick and
 * stopRecordingOnclick. Construction binds everything, and unbind undoes it once by nulling the
 * fields and removing both listeners.
 */
package com.brilerel.app.activityRecording.activityRecordingFragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brilerel.app.R;
import com.brilerel.app.views.VerticalLineGraphView;

import o.DebouncingOnClickListener;
import o.Utils;

public class RecordingFragment_ViewBinding implements Unbinder {
  private RecordingFragment target;

  /**
   * The pause_resume view, kept for unbind, which needs it after target.pauseResume has been set
   * to null.
   */
  private View pauseResumeView;

  private View stopRecordingView;

  public RecordingFragment_ViewBinding(final RecordingFragment target, View source) {
    this.target = target;

    View view;
    // recordingGraphView is requested as VerticalLineGraphView, the app's own view class, rather
    // than as a framework widget.
    target.recordingGraphView = Utils.findRequiredViewAsType(source, R.id.recording_graph_view, "field 'recordingGraphView'", VerticalLineGraphView.class);
    target.recordingTimerTv = Utils.findRequiredViewAsType(source, R.id.recording_timer, "field 'recordingTimerTv'", TextView.class);
    // One lookup gives the view used both for the pauseResume field and for its click listener.
    view = Utils.findRequiredView(source, R.id.pause_resume, "field 'pauseResume' and method 'pauseRecordingClick'");
    target.pauseResume = Utils.castView(view, R.id.pause_resume, "field 'pauseResume'", ImageView.class);
    pauseResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pauseRecordingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.stop_recording, "field 'stopRecording' and method 'stopRecordingOnclick'");
    target.stopRecording = Utils.castView(view, R.id.stop_recording, "field 'stopRecording'", ImageView.class);
    stopRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stopRecordingOnclick();
      }
    });
    target.layoutPauseStateMessage = Utils.findRequiredViewAsType(source, R.id.layout_paused_message_heading, "field 'layoutPauseStateMessage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RecordingFragment target = this.target;
    // target becomes null after the first unbind, so calling it again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recordingGraphView = null;
    target.recordingTimerTv = null;
    target.pauseResume = null;
    target.stopRecording = null;
    target.layoutPauseStateMessage = null;

    // Detaches the listeners, which capture the fragment, before dropping the stored views.
    pauseResumeView.setOnClickListener(null);
    pauseResumeView = null;
    stopRecordingView.setOnClickListener(null);
    stopRecordingView = null;
  }
}
