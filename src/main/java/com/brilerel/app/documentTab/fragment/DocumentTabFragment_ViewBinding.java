/*
 * Connects DocumentTabFragment's view fields to views found in a source layout and routes taps on
 * the source-name text to the fragment's onCLick. The constructor fills the fields; unbind clears
 * them and the listener, and may run only once per binding.
 */
package com.brilerel.app.documentTab.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brilerel.app.R;

public class DocumentTabFragment_ViewBinding implements Unbinder {
  private DocumentTabFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View documentSourceNameView;

  public DocumentTabFragment_ViewBinding(final DocumentTabFragment target, View source) {
    this.target = target;

    View view;
    target.documentList = Utils.findRequiredViewAsType(source, R.id.documentList, "field 'documentList'", RecyclerView.class);
    // Looked up as a plain View first because the same view serves both the field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.documentSourceName, "field 'documentSourceName' and method 'onCLick'");
    target.documentSourceName = Utils.castView(view, R.id.documentSourceName, "field 'documentSourceName'", TextView.class);
    documentSourceNameView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself after
    // handling one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick();
      }
    });
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.layoutShimmerDocumentTabList = Utils.findRequiredViewAsType(source, R.id.layoutShimmerDocumentTabList, "field 'layoutShimmerDocumentTabList'", ShimmerFrameLayout.class);
    target.layoutNoInternet = Utils.findRequiredViewAsType(source, R.id.layoutNoInternet, "field 'layoutNoInternet'", LinearLayout.class);
    target.layoutNoDocumentFound = Utils.findRequiredViewAsType(source, R.id.layoutNoDocumentFound, "field 'layoutNoDocumentFound'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DocumentTabFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.documentList = null;
    target.documentSourceName = null;
    target.swipeRefreshLayout = null;
    target.layoutShimmerDocumentTabList = null;
    target.layoutNoInternet = null;
    target.layoutNoDocumentFound = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    documentSourceNameView.setOnClickListener(null);
    documentSourceNameView = null;
  }
}
