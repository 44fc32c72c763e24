package com.brilerel.app.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.brilerel.app.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Takes one picture into the file the caller names. The picture comes from the camera view, or,
 * where that has no camera open, from the device's camera app; it is shown with its size until
 * the user keeps it (the screen ends with the file's path) or takes another.
 */
public class CameraFragment extends Fragment {
    private static final int REQUEST_DEVICE_CAMERA = 120;

    RelativeLayout mCameraHolder;
    CameraView mCamera;
    ImageView mCameraToggle;
    ImageView mCapture;
    ImageView mFlashToggle;
    RelativeLayout mCameraCaptureLayout;
    RelativeLayout mCameraSaveLayout;
    LinearLayout mToggleFlashLayout;
    LinearLayout mToggleCameraLayout;
    ImageView mCancel;
    ImageView mConfirm;
    ImageView mCloseCamera;
    TextView mOpenDeviceCameraBtn;
    ImageView mPreviewImage;
    TextView tvPicSize;

    private File file;
    private Unbinder unbinder;

    public static CameraFragment newInstance(File file, boolean supportFrontCamera) {
        CameraFragment fragment = new CameraFragment();
        Bundle args = new Bundle();
        args.putString("file_path", file.getAbsolutePath());
        args.putBoolean("support_front_camera", supportFrontCamera);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_camera, container, false);
        unbinder = ButterKnife.bind(this, view);
        file = new File(requireArguments().getString("file_path"));
        mToggleCameraLayout.setVisibility(requireArguments().getBoolean("support_front_camera") ? View.VISIBLE : View.GONE);
        mCamera.addCallback((cameraView, data) -> onPictureTaken(data));
        showCapture();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        mCamera.start();
        // Without an opened camera the picture can only come from the device's camera app.
        mOpenDeviceCameraBtn.setVisibility(mCamera.isCameraOpened() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        mCamera.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    void handleCaptureClick() {
        if (mCamera.isCameraOpened()) {
            mCamera.takePicture();
        }
    }

    void handleToggleCameraClick() {
        mCamera.setFacing(mCamera.getFacing() == CameraView.FACING_FRONT ? CameraView.FACING_BACK : CameraView.FACING_FRONT);
    }

    void handleToggleFlashClick() {
        boolean on = mCamera.getFlash() != CameraView.FLASH_ON;
        mCamera.setFlash(on ? CameraView.FLASH_ON : CameraView.FLASH_OFF);
        mFlashToggle.setSelected(on);
    }

    void handleOpenDeviceCameraClick() {
        Uri output = FileProvider.getUriForFile(requireContext(), "com.brilerel.nextgen.provider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_DEVICE_CAMERA);
        } catch (Exception e) {
            Toast.makeText(requireContext(), R.string.camera_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DEVICE_CAMERA && resultCode == Activity.RESULT_OK && file.length() > 0) {
            showPreview();
        }
    }

    private void onPictureTaken(byte[] data) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            Toast.makeText(requireContext(), R.string.camera_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        showPreview();
    }

    private void showPreview() {
        mPreviewImage.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        tvPicSize.setText(Formatter.formatShortFileSize(requireContext(), file.length()));
        mCameraCaptureLayout.setVisibility(View.GONE);
        mCameraHolder.setVisibility(View.GONE);
        mCameraSaveLayout.setVisibility(View.VISIBLE);
    }

    private void showCapture() {
        mCameraSaveLayout.setVisibility(View.GONE);
        mCameraHolder.setVisibility(View.VISIBLE);
        mCameraCaptureLayout.setVisibility(View.VISIBLE);
    }

    /** Throws the picture away and goes back to taking one. */
    void handleCancelClick() {
        file.delete();
        mPreviewImage.setImageDrawable(null);
        showCapture();
    }

    void handleConfirmClick() {
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("file_path", file.getAbsolutePath()));
        requireActivity().finish();
    }

    void handleCloseCameraClick() {
        requireActivity().setResult(Activity.RESULT_CANCELED);
        requireActivity().finish();
    }
}
