/*
 * Connects the pending-recording screen's widget fields to views found under the given root view,
 * and routes clicks on the close icon to the activity's clickCrossIcon method through a
 * DebouncedClickListener. unbind undoes this work. It nulls every field it set, detaches the click
 * listener and drops its own references. The binding holds the activity from construction until
 * unbind, and a second unbind call throws.
 */
package com.brilerel.app.activityRecording.pendingRecordingPackage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import common.DebouncedClickListener;
import common.ViewFinder;

public class PendingRecordingActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields were filled. It is set to null by unbind, which is how a repeated
     * unbind is detected.
     */
    private PendingRecordingActivity target;

    /**
     * Kept so unbind can remove the listener from the same view it was attached to.
     */
    private View crossIconView;

    public PendingRecordingActivity_ViewBinding(final PendingRecordingActivity pendingRecordingActivity, View view) {
        this.target = pendingRecordingActivity;
        pendingRecordingActivity.pendingRecordingRecyclerView = ViewFinder.findView(view, 2131364053, "field 'pendingRecordingRecyclerView'", RecyclerView.class);
        pendingRecordingActivity.progressBar = ViewFinder.findView(view, 2131362985, "field 'progressBar'", ProgressBar.class);
        pendingRecordingActivity.noPendingRecording = ViewFinder.findView(view, 2131363843, "field 'noPendingRecording'", TextView.class);
        pendingRecordingActivity.swipeRefreshLayout = ViewFinder.findView(view, 2131364836, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        // The close icon is looked up once here and reused both for the crossIcon field and for
        // the click listener, so both refer to the same view object.
        View findRequiredView = ViewFinder.findRequiredView(view, 2131363273, "field 'crossIcon' and method 'clickCrossIcon'");
        pendingRecordingActivity.crossIcon = ViewFinder.castView(findRequiredView, 2131363273, "field 'crossIcon'", ImageView.class);
        this.crossIconView = findRequiredView;
        // The activity's handler runs from onDebouncedClick rather than onClick, so it is called
        // only when DebouncedClickListener passes a click on.
        findRequiredView.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View view) {
                pendingRecordingActivity.clickCrossIcon();
            }
        });
        pendingRecordingActivity.warningView = ViewFinder.findView(view, 2131363346, "field 'warningView'", LinearLayout.class);
    }

    public void unbind() {
        PendingRecordingActivity pendingRecordingActivity = this.target;
        if (pendingRecordingActivity != null) {
            this.target = null;
            pendingRecordingActivity.pendingRecordingRecyclerView = null;
            pendingRecordingActivity.progressBar = null;
            pendingRecordingActivity.noPendingRecording = null;
            pendingRecordingActivity.swipeRefreshLayout = null;
            pendingRecordingActivity.crossIcon = null;
            pendingRecordingActivity.warningView = null;
            // Clearing the listener matters because the anonymous listener captures the activity.
            // Without this, the view would keep the activity reachable after unbind.
            this.crossIconView.setOnClickListener((View.OnClickListener) null);
            this.crossIconView = null;
            return;
        }
        // Reached only when target is already null, meaning unbind was called again on the same
        // binding.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
