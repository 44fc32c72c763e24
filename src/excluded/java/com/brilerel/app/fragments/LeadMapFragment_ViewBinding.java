/*
 * Binds the fragment's single MapView field from source and nulls it on unbind; a second unbind
 * throws IllegalStateException because target is cleared first.
 */
package com.brilerel.app.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;

import binding.ViewBindingUtils;

public class LeadMapFragment_ViewBinding implements Unbinder {
  private LeadMapFragment target;

  public LeadMapFragment_ViewBinding(LeadMapFragment target, View source) {
    this.target = target;

    // No listener is attached, so no view is kept for unbind.
    target.mMapView = ViewBindingUtils.findRequiredViewAsType(source, 2131363623, "field 'mMapView'", MapView.class);
  }
  @Override
  public void unbind() {
    LeadMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.mMapView = null;
    
  }
}
