/*
 * Fills the section holder's sectionName text view from the given view, and unbind clears it again
 * so the holder drops its reference to that view.
 */
package com.brilerel.app.activityRecording.pendingRecordingPackage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import common.ViewFinder;

public class PendingRecordingSectionViewHolder_ViewBinding implements Unbinder {

    /**
     * The bound holder. unbind sets it to null, which marks the binding as already cleared.
     */
    private PendingRecordingSectionViewHolder target;

    public PendingRecordingSectionViewHolder_ViewBinding(PendingRecordingSectionViewHolder pendingRecordingSectionViewHolder, View view) {
        this.target = pendingRecordingSectionViewHolder;
        pendingRecordingSectionViewHolder.sectionName = ViewFinder.findView(view, 2131364511, "field 'sectionName'", TextView.class);
    }

    public void unbind() {
        PendingRecordingSectionViewHolder pendingRecordingSectionViewHolder = this.target;
        if (pendingRecordingSectionViewHolder != null) {
            this.target = null;
            pendingRecordingSectionViewHolder.sectionName = null;
            return;
        }
        // Thrown when unbind is called again after the bindings have already been cleared.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
