/*
 * Binds six views from the layout to fields of a RouteMapFragment and releases them later. The
 * constructor looks each view up in the source view by id and expected type through ViewUtils, and
 * unbind sets the same six fields back to null. No listeners are attached, so unbind only has to
 * drop field references. It works once per binding.
 */
package com.brilerel.app.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;

import o.ViewUtils;

public class RouteMapFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; unbind sets it to null, which is how a second call is
   * detected.
   */
  private RouteMapFragment target;

  public RouteMapFragment_ViewBinding(RouteMapFragment target, View source) {
    this.target = target;

    target.mRouteMapView = ViewUtils.findRequiredViewAsType(source, 2131364337, "field 'mRouteMapView'", MapView.class);
    target.mSwipableRouteListView = ViewUtils.findRequiredViewAsType(source, 2131364832, "field 'mSwipableRouteListView'", RecyclerView.class);
    target.mOverLayout = ViewUtils.findRequiredViewAsType(source, 2131364005, "field 'mOverLayout'", LinearLayout.class);
    target.mTransparentLayout = ViewUtils.findRequiredViewAsType(source, 2131365171, "field 'mTransparentLayout'", RelativeLayout.class);
    target.mOverLayTextView = ViewUtils.findRequiredViewAsType(source, 2131364006, "field 'mOverLayTextView'", TextView.class);
    target.mRecyclerViewLayout = ViewUtils.findRequiredViewAsType(source, 2131363501, "field 'mRecyclerViewLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The fragment is copied to a local before the field is cleared, so the nulling below can
    // still reach it while any later call sees null and throws.
    RouteMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRouteMapView = null;
    target.mSwipableRouteListView = null;
    target.mOverLayout = null;
    target.mTransparentLayout = null;
    target.mOverLayTextView = null;
    target.mRecyclerViewLayout = null;
  }
}
