package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.brilerel.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The camera screen on a device without a camera: the picture comes from the device's camera
 * app, is shown with its size, and the screen ends with the file's path once it is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's click debounce turns clicks back on from the main looper.
        ShadowLooper.idleMainLooper();
    }

    private static CameraActivity start(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("file_path", file.getAbsolutePath());
        return Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    }

    @Test
    public void takesThePictureThroughTheDeviceCameraAndHandsItsPathBack() throws Exception {
        // FileProvider keeps the roots it read first for the rest of the run, so this is the one
        // test that asks it for a file's address.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "visit.jpg");
        CameraActivity activity = start(file);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.open_device_camera_btn).getVisibility());

        Intent capture = openDeviceCamera(activity);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content://com.brilerel.nextgen.provider/cache/visit.jpg", output.toString());
        // A camera app that answers cancelled leaves the screen taking pictures.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertEquals(View.GONE, activity.findViewById(R.id.camera_save_layout).getVisibility());

        // The camera app writes the picture into the file, then answers OK.
        writePicture(file);
        shadowOf(activity).receiveResult(openDeviceCamera(activity), Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_save_layout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.camera_capture_layout).getVisibility());
        TextView size = activity.findViewById(R.id.tv_pic_size);
        assertTrue(size.getText().toString().endsWith("B"));

        // Retake throws the picture away.
        click(activity, R.id.camera_cancel);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.camera_capture_layout).getVisibility());

        writePicture(file);
        shadowOf(activity).receiveResult(openDeviceCamera(activity), Activity.RESULT_OK, null);
        click(activity, R.id.confirm_layout);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(file.getAbsolutePath(), shadowOf(activity).getResultIntent().getStringExtra("file_path"));
    }

    private static Intent openDeviceCamera(Activity activity) {
        click(activity, R.id.open_device_camera_btn);
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    private static void writePicture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void closeCancels() {
        CameraActivity activity = start(new File(RuntimeEnvironment.getApplication().getCacheDir(), "closed.jpg"));
        click(activity, R.id.camera_close);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void withoutAFilePathItSaysSoAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
        assertEquals("There is no file to save the picture to.", ShadowToast.getTextOfLatestToast());
    }
}
