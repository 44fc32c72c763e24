/*
 * Connects the attachment fragment's five view fields to views found in an inflated layout. The
 * constructor looks up each id in the given root view, and unbind() later sets every field back to
 * null. The constructor runs first; unbind() is meant to run once after it.
 */
package com.brilerel.app.activityForm.addAttachments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;

import common.ViewBindingUtils;

/**
 * Binds only fields, with no click handlers, so it holds no listener views to release.
 */
public class AddAttachmentFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the binding as already cleared.
   */
  private AddAttachmentFragment target;

  @UiThread
  public AddAttachmentFragment_ViewBinding(AddAttachmentFragment target, View source) {
    this.target = target;

    // Looked up as a plain View with no cast, so any widget type in the layout satisfies it.
    target.mNoAttachmentView = ViewBindingUtils.findRequiredView(source, R.id.no_attachment_view, "field 'mNoAttachmentView'");
    // Unlike the previous lookup, this passes RecyclerView.class, so the field receives a typed
    // view rather than a plain View.
    target.mAttachmentRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.attachment_recycler_view, "field 'mAttachmentRecyclerView'", RecyclerView.class);
    target.mShimmerFrameLayout = ViewBindingUtils.findRequiredViewAsType(source, R.id.shimmer_frame_layout, "field 'mShimmerFrameLayout'", ShimmerFrameLayout.class);
    target.mShimmerRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, R.id.shimmer_recycler_view, "field 'mShimmerRecyclerView'", RecyclerView.class);
    target.mNoDocumentTv = ViewBindingUtils.findRequiredViewAsType(source, R.id.no_document_tv, "field 'mNoDocumentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AddAttachmentFragment target = this.target;
    // The first unbind() sets target to null, so a repeated call stops here with an exception
    // instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer holds the fragment even
    // though the local copy is still used below.
    this.target = null;

    target.mNoAttachmentView = null;
    target.mAttachmentRecyclerView = null;
    target.mShimmerFrameLayout = null;
    target.mShimmerRecyclerView = null;
    target.mNoDocumentTv = null;
  }
}
