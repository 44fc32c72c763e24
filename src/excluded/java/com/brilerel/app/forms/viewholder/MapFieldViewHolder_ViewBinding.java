/*
 * Connects MapFieldViewHolder's four view fields to views under a source view and attaches
 * debounced click listeners. The full-screen icon calls openMapInFullScreen and the retry view
 * calls retryLocationFetch. The retry view gets no holder field and is kept here only so its
 * listener can be removed. unbind throws if bindings were already cleared, then nulls the holder's
 * fields and detaches both listeners.
 */
package com.brilerel.app.forms.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.google.android.gms.maps.MapView;
import com.brilerel.app.R;

import o.DebouncedClickListener;
import o.ViewFinder;

public class MapFieldViewHolder_ViewBinding implements Unbinder {
  private MapFieldViewHolder target;

  private View openFullScreenView;

  /**
   * This is the only reference to the retry view, because the holder has no field for it.
   */
  private View retryView;

  public MapFieldViewHolder_ViewBinding(final MapFieldViewHolder target, View source) {
    this.target = target;

    View view;
    target.mMapFieldFrameLayout = ViewFinder.findRequiredViewAsType(source, R.id.map_field_frame_layout, "field 'mMapFieldFrameLayout'", FrameLayout.class);
    target.mMapView = ViewFinder.findRequiredViewAsType(source, R.id.map_field, "field 'mMapView'", MapView.class);
    view = ViewFinder.findRequiredView(source, R.id.lsMapFullSize_ImageView, "field 'mFullScreenMapViewIndicatorIv' and method 'openMapInFullScreen'");
    target.mFullScreenMapViewIndicatorIv = ViewFinder.castView(view, R.id.lsMapFullSize_ImageView, "field 'mFullScreenMapViewIndicatorIv'", ImageView.class);
    openFullScreenView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.openMapInFullScreen();
      }
    });
    target.lowLocationAccuracyLayout = ViewFinder.findRequiredViewAsType(source, R.id.lowLocationAccuracy, "field 'lowLocationAccuracyLayout'", RelativeLayout.class);
    // The description names only a method, since no holder field receives this view.
    view = ViewFinder.findRequiredView(source, R.id.retry, "method 'retryLocationFetch'");
    retryView = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View p0) {
        target.retryLocationFetch();
      }
    });
  }

  @Override
  public void unbind() {
    MapFieldViewHolder target = this.target;
    // A second unbind call fails here with IllegalStateException instead of dereferencing a null
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapFieldFrameLayout = null;
    target.mMapView = null;
    target.mFullScreenMapViewIndicatorIv = null;
    target.lowLocationAccuracyLayout = null;

    // Removing the listeners drops the anonymous listeners that capture the holder.
    openFullScreenView.setOnClickListener(null);
    openFullScreenView = null;
    retryView.setOnClickListener(null);
    retryView = null;
  }
}
