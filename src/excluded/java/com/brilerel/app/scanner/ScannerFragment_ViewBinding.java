/*
 * Looks up the scanner layout's views under a given root, stores them in the fragment's fields,
 * and attaches click handlers that call the fragment's onFlashToggle and dismiss methods. The
 * constructor does all of the binding at once. unbind then clears those fields and listeners, and
 * it may be called only once per instance.
 */
package com.brilerel.app.scanner;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;

import com.brilerel.app.R;

import common.ViewClickListener;
import common.ViewUtils;

public class ScannerFragment_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fragment's fields; it is set to null on unbind, which also marks
   * this binding as spent.
   */
  private ScannerFragment target;

  /**
   * Kept only so unbind can detach this view's click listener.
   */
  private View viewIvFlash;

  private View viewDismiss;

  public ScannerFragment_ViewBinding(final ScannerFragment target, View source) {
    this.target = target;

    View view;
    target.previewView = ViewUtils.findRequiredViewAsType(source, R.id.preview_view, "field 'previewView'", PreviewView.class);
    // One lookup serves both the ivFlash field and the flash click handler, so the same view is
    // cast and given the listener.
    view = ViewUtils.findRequiredView(source, R.id.iv_flash, "field 'ivFlash' and method 'onFlashToggle'");
    target.ivFlash = ViewUtils.castView(view, R.id.iv_flash, "field 'ivFlash'", ImageView.class);
    viewIvFlash = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View clicked) {
        target.onFlashToggle();
      }
    });
    target.barcodeView = ViewUtils.findRequiredViewAsType(source, R.id.barcodeView, "field 'barcodeView'", ScannerView.class);
    target.mScannerViewLayout = ViewUtils.findRequiredViewAsType(source, R.id.scannerViewLayout, "field 'mScannerViewLayout'", RelativeLayout.class);
    view = ViewUtils.findRequiredView(source, R.id.dismiss, "method 'dismiss'");
    viewDismiss = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void onViewClick(View clicked) {
        target.dismiss();
      }
    });
  }

  @Override
  public void unbind() {
    ScannerFragment target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previewView = null;
    target.ivFlash = null;
    target.barcodeView = null;
    target.mScannerViewLayout = null;

    // Removing the listeners drops the anonymous handlers, which each hold a reference to the
    // fragment.
    viewIvFlash.setOnClickListener(null);
    viewIvFlash = null;
    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
  }
}
