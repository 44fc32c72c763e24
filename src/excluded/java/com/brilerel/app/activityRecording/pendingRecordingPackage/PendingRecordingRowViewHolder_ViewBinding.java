/*
 * Fills the row holder's prospect name, activity name, stage and added-on text views from the
 * given row view, and unbind nulls all four so the holder no longer references them.
 */
package com.brilerel.app.activityRecording.pendingRecordingPackage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewFinder;

public class PendingRecordingRowViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being bound. It is cleared on unbind so that a second call can be detected.
     */
    private PendingRecordingRowViewHolder target;

    public PendingRecordingRowViewHolder_ViewBinding(PendingRecordingRowViewHolder pendingRecordingRowViewHolder, View view) {
        this.target = pendingRecordingRowViewHolder;
        pendingRecordingRowViewHolder.prospectName = ViewFinder.findView(view, 2131364163, "field 'prospectName'", TextView.class);
        pendingRecordingRowViewHolder.activityName = ViewFinder.findView(view, 2131361991, "field 'activityName'", TextView.class);
        pendingRecordingRowViewHolder.recordingStage = ViewFinder.findView(view, 2131364214, "field 'recordingStage'", TextView.class);
        pendingRecordingRowViewHolder.addedOn = ViewFinder.findView(view, 2131364185, "field 'addedOn'", TextView.class);
    }

    public void unbind() {
        PendingRecordingRowViewHolder pendingRecordingRowViewHolder = this.target;
        if (pendingRecordingRowViewHolder != null) {
            // The target is dropped before the fields are cleared, so a repeated call always takes
            // the throwing path below.
            this.target = null;
            pendingRecordingRowViewHolder.prospectName = null;
            pendingRecordingRowViewHolder.activityName = null;
            pendingRecordingRowViewHolder.recordingStage = null;
            pendingRecordingRowViewHolder.addedOn = null;
            return;
        }
        // Reached only when unbind has already run once on this binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
