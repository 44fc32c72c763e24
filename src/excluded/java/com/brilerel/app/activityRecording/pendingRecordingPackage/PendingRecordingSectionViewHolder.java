/*
 * Shows the heading row that groups pending recordings into sections in the list.
 */
package com.brilerel.app.activityRecording.pendingRecordingPackage;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import common.ItemViewHolder;
import common.PendingRecordingItems;

public class PendingRecordingSectionViewHolder extends ItemViewHolder {
    @BindView
    TextView sectionName;

    public PendingRecordingSectionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bind(PendingRecordingItems.ListItem listItem) {
        // A null or empty section name leaves the view's previous text in place, so a recycled
        // heading row keeps its old label.
        if (!TextUtils.isEmpty(listItem.getSectionName())) {
            this.sectionName.setText(listItem.getSectionName());
        }
    }
}
