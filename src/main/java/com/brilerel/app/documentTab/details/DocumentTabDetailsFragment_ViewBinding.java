/*
 * Binds the fragment's single RecyclerView field from source and sets it to null again in unbind.
 * This is the same one-time pattern as the activity binding: a second unbind throws
 * IllegalStateException.
 */
package com.brilerel.app.documentTab.details;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewFinder;

public class DocumentTabDetailsFragment_ViewBinding implements Unbinder {
    private DocumentTabDetailsFragment target;

    public DocumentTabDetailsFragment_ViewBinding(DocumentTabDetailsFragment target, View source) {
        this.target = target;

        target.recyclerViewMain = ViewFinder.findRequiredViewAsType(source, R.id.recyclerView_main, "field 'recyclerViewMain'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DocumentTabDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the check above instead of
        // touching the fragment.
        this.target = null;

        target.recyclerViewMain = null;
    }
}
