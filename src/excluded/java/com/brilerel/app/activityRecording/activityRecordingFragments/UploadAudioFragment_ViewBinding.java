/*
 * Binds the upload fragment's upload button, recycler view, add-more layout and file-corrupt
 * message layout to its fields. Clicks on the button go to uploadAudioClick and clicks on the
 * add-more layout go to onAddMoreClick. unbind, allowed once, nulls those fields and removes both
 * listeners.
 */
package com.brilerel.app.activityRecording.activityRecordingFragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import o.DebouncingOnClickListener;
import o.Utils;

public class UploadAudioFragment_ViewBinding implements Unbinder {
  private UploadAudioFragment target;

  private View uploadAudioView;

  private View addMoreView;

  public UploadAudioFragment_ViewBinding(final UploadAudioFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.upload_audio, "field 'uploadAudio' and method 'uploadAudioClick'");
    target.uploadAudio = Utils.castView(view, R.id.upload_audio, "field 'uploadAudio'", Button.class);
    uploadAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadAudioClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The addMoreLayout id is bound to a field named addMoreRecordingView, so here the field name
    // differs from the id.
    view = Utils.findRequiredView(source, R.id.addMoreLayout, "field 'addMoreRecordingView' and method 'onAddMoreClick'");
    target.addMoreRecordingView = Utils.castView(view, R.id.addMoreLayout, "field 'addMoreRecordingView'", RelativeLayout.class);
    addMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddMoreClick();
      }
    });
    // corruptLayout is bound as a plain View with no cast, so any widget type under that id is
    // accepted.
    target.corruptLayout = Utils.findRequiredView(source, R.id.layout_file_corrupt_msg, "field 'corruptLayout'");
  }

  @Override
  public void unbind() {
    UploadAudioFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.uploadAudio = null;
    target.recyclerView = null;
    target.addMoreRecordingView = null;
    target.corruptLayout = null;

    // Listeners are removed so the views stop holding the fragment through the captured target.
    uploadAudioView.setOnClickListener(null);
    uploadAudioView = null;
    addMoreView.setOnClickListener(null);
    addMoreView = null;
  }
}
