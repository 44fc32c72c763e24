/*
 * Connects a camera fragment to its layout. The constructor finds each required view by id, stores
 * it in the matching fragment field, and attaches click handlers that call the fragment's handler
 * methods. Several handlers can be reached from two views: the flash and camera toggles from both
 * an icon and its surrounding layout, and confirm and cancel from both a button and a layout. Each
 * view that gets a listener is also kept in a private field so unbind can detach it later. unbind
 * first clears the fragment's fields, then removes every listener, and may run only once.
 */
package com.brilerel.app.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilerel.app.R;

import butterknife.Unbinder;

import common.ViewClickListener;

import o.BindingUtils;

public class CameraFragment_ViewBinding implements Unbinder {
  private CameraFragment target;

  /**
   * The views that carry click listeners are kept here only so unbind can remove those listeners.
   * The fragment's fields could not cover this on their own, because confirm_layout and
   * camera_cancel_layout have no field on the fragment.
   */
  private View cameraToggleView;

  private View captureView;

  private View flashToggleView;

  private View flashToggleLayoutView;

  private View cameraToggleLayoutView;

  private View cancelView;

  private View confirmView;

  private View closeCameraView;

  private View openDeviceCameraView;

  private View confirmLayoutView;

  private View cancelLayoutView;

  public CameraFragment_ViewBinding(final CameraFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a handler: it is first found as a plain
    // View and then cast, so a failed lookup can name both the field and the method.
    View view;
    target.mCameraHolder = BindingUtils.findRequiredViewAsType(source, R.id.camera_holder, "field 'mCameraHolder'", RelativeLayout.class);
    target.mCamera = BindingUtils.findRequiredViewAsType(source, R.id.camera_view, "field 'mCamera'", CameraView.class);
    view = BindingUtils.findRequiredView(source, R.id.toggle_camera, "field 'mCameraToggle' and method 'handleToggleCameraClick'");
    target.mCameraToggle = BindingUtils.castView(view, R.id.toggle_camera, "field 'mCameraToggle'", ImageView.class);
    cameraToggleView = view;
    // Each handler ignores the clicked view and calls the matching fragment method with no
    // arguments.
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleToggleCameraClick();
      }
    });
    view = BindingUtils.findRequiredView(source, R.id.camera_capture, "field 'mCapture' and method 'handleCaptureClick'");
    target.mCapture = BindingUtils.castView(view, R.id.camera_capture, "field 'mCapture'", ImageView.class);
    captureView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleCaptureClick();
      }
    });
    view = BindingUtils.findRequiredView(source, R.id.toggle_flash, "field 'mFlashToggle' and method 'handleToggleFlashClick'");
    target.mFlashToggle = BindingUtils.castView(view, R.id.toggle_flash, "field 'mFlashToggle'", ImageView.class);
    flashToggleView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleToggleFlashClick();
      }
    });
    // Views with no click handler are found and typed in a single lookup.
    target.mCameraCaptureLayout = BindingUtils.findRequiredViewAsType(source, R.id.camera_capture_layout, "field 'mCameraCaptureLayout'", RelativeLayout.class);
    target.mCameraSaveLayout = BindingUtils.findRequiredViewAsType(source, R.id.camera_save_layout, "field 'mCameraSaveLayout'", RelativeLayout.class);
    // The layout around the flash icon calls the same handler as the icon itself, so a tap on
    // either one toggles the flash.
    view = BindingUtils.findRequiredView(source, R.id.toggle_flash_layout, "field 'mToggleFlashLayout' and method 'handleToggleFlashClick'");
    target.mToggleFlashLayout = BindingUtils.castView(view, R.id.toggle_flash_layout, "field 'mToggleFlashLayout'", LinearLayout.class);
    flashToggleLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleToggleFlashClick();
      }
    });
    // The camera toggle works the same way: both the icon and its layout call
    // handleToggleCameraClick.
    view = BindingUtils.findRequiredView(source, R.id.toggle_camera_layout, "field 'mToggleCameraLayout' and method 'handleToggleCameraClick'");
    target.mToggleCameraLayout = BindingUtils.castView(view, R.id.toggle_camera_layout, "field 'mToggleCameraLayout'", LinearLayout.class);
    cameraToggleLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleToggleCameraClick();
      }
    });
    view = BindingUtils.findRequiredView(source, R.id.camera_cancel, "field 'mCancel' and method 'handleCancelClick'");
    target.mCancel = BindingUtils.castView(view, R.id.camera_cancel, "field 'mCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleCancelClick();
      }
    });
    // The confirm button is one of two views that call handleConfirmClick; the other is
    // confirm_layout, bound below.
    view = BindingUtils.findRequiredView(source, R.id.confirm, "field 'mConfirm' and method 'handleConfirmClick'");
    target.mConfirm = BindingUtils.castView(view, R.id.confirm, "field 'mConfirm'", ImageView.class);
    confirmView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleConfirmClick();
      }
    });
    view = BindingUtils.findRequiredView(source, R.id.camera_close, "field 'mCloseCamera' and method 'handleCloseCameraClick'");
    target.mCloseCamera = BindingUtils.castView(view, R.id.camera_close, "field 'mCloseCamera'", ImageView.class);
    closeCameraView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleCloseCameraClick();
      }
    });
    view = BindingUtils.findRequiredView(source, R.id.open_device_camera_btn, "field 'mOpenDeviceCameraBtn' and method 'handleOpenDeviceCameraClick'");
    target.mOpenDeviceCameraBtn = BindingUtils.castView(view, R.id.open_device_camera_btn, "field 'mOpenDeviceCameraBtn'", TextView.class);
    openDeviceCameraView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleOpenDeviceCameraClick();
      }
    });
    target.mPreviewImage = BindingUtils.findRequiredViewAsType(source, R.id.preview_image, "field 'mPreviewImage'", ImageView.class);
    target.tvPicSize = BindingUtils.findRequiredViewAsType(source, R.id.tv_pic_size, "field 'tvPicSize'", TextView.class);
    // These two layouts get listeners but no fragment field, so the lookup message names only the
    // method, and the binding's own field is the only reference kept to each view.
    view = BindingUtils.findRequiredView(source, R.id.confirm_layout, "method 'handleConfirmClick'");
    confirmLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleConfirmClick();
      }
    });
    view = BindingUtils.findRequiredView(source, R.id.camera_cancel_layout, "method 'handleCancelClick'");
    cancelLayoutView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.handleCancelClick();
      }
    });
  }

  @Override
  public void unbind() {
    CameraFragment target = this.target;
    // Nulling the stored target first makes a second unbind throw instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields does not affect the listener removal below, because the
    // binding's own fields still hold those views.
    target.mCameraHolder = null;
    target.mCamera = null;
    target.mCameraToggle = null;
    target.mCapture = null;
    target.mFlashToggle = null;
    target.mCameraCaptureLayout = null;
    target.mCameraSaveLayout = null;
    target.mToggleFlashLayout = null;
    target.mToggleCameraLayout = null;
    target.mCancel = null;
    target.mConfirm = null;
    target.mCloseCamera = null;
    target.mOpenDeviceCameraBtn = null;
    target.mPreviewImage = null;
    target.tvPicSize = null;

    // Setting each listener to null removes the anonymous handler, which holds the fragment, from
    // its view.
    cameraToggleView.setOnClickListener(null);
    cameraToggleView = null;
    captureView.setOnClickListener(null);
    captureView = null;
    flashToggleView.setOnClickListener(null);
    flashToggleView = null;
    flashToggleLayoutView.setOnClickListener(null);
    flashToggleLayoutView = null;
    cameraToggleLayoutView.setOnClickListener(null);
    cameraToggleLayoutView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    closeCameraView.setOnClickListener(null);
    closeCameraView = null;
    openDeviceCameraView.setOnClickListener(null);
    openDeviceCameraView = null;
    confirmLayoutView.setOnClickListener(null);
    confirmLayoutView = null;
    cancelLayoutView.setOnClickListener(null);
    cancelLayoutView = null;
  }
}
