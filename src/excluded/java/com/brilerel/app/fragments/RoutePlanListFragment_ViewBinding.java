/*
 * Binds the single RecyclerView of a RoutePlanListFragment to its field and sets that field back
 * to null on unbind. Calling unbind a second time throws IllegalStateException because the target
 * reference is already null.
 */
package com.brilerel.app.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import o.ViewUtils;

public class RoutePlanListFragment_ViewBinding implements Unbinder {
  private RoutePlanListFragment target;

  public RoutePlanListFragment_ViewBinding(RoutePlanListFragment target, View source) {
    this.target = target;

    target.mRoutePlanTaskRecyclerView = ViewUtils.findRequiredViewAsType(source, 2131364344, "field 'mRoutePlanTaskRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RoutePlanListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRoutePlanTaskRecyclerView = null;
  }
}
