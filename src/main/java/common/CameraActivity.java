/*
 * Reads a target file path and a front-camera flag from the launch intent and hosts a
 * CameraFragment for them. Without a path it shows a short message and finishes.
 */
package common;

import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brilerel.app.R;
import com.brilerel.app.camera.CameraFragment;

import java.io.File;

public class CameraActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera);
        // With no intent, nothing is added and the activity stays open with an empty container.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("file_path");
            // The front camera stays allowed unless the caller passes false.
            boolean booleanExtra = getIntent().getBooleanExtra("support_front_camera", true);
            if (stringExtra != null) {
                showCameraFragment(new File(stringExtra), booleanExtra);
            } else {
                Toast.makeText(this, StringResources.getString(this, R.string.camera_file_path_missing), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    private void showCameraFragment(File file, boolean supportFrontCamera) {
        CameraFragment cameraFragment = CameraFragment.newInstance(file, supportFrontCamera);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // After recreation the restored fragment already carries this tag, so the check keeps a
        // second camera fragment from being added on top of it.
        if (supportFragmentManager.findFragmentByTag("CameraActivity") == null) {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, cameraFragment, "CameraActivity");
            transaction.commit();
        }
    }
}
