package o;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

/**
 * Asks the screen's user for permissions and tells its listener whether they were granted; the
 * screen hands the answer on through onRequestPermissionsResult.
 */
public class PermissionRequest {
    private static final int REQUEST_CODE = 1001;

    private final Activity activity;
    private final String[] permissions;
    private final CallbackValidator callback;
    private final PermissionListener listener;

    private PermissionRequest(Builder builder) {
        this.activity = builder.activity;
        this.permissions = builder.permissions;
        this.callback = builder.callback;
        this.listener = builder.listener;
    }

    public void request() {
        if (callback.isGranted()) {
            listener.onGranted();
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        report();
    }

    /**
     * A return from the system's settings screen: the permissions are read again.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            report();
        }
    }

    private void report() {
        if (callback.isGranted()) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }

    public static class Builder {
        private final Activity activity;
        private String[] permissions = new String[0];
        private CallbackValidator callback;
        private PermissionListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder setCallback(CallbackValidator callback) {
            this.callback = callback;
            return this;
        }

        public Builder setListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public PermissionRequest build() {
            return new PermissionRequest(this);
        }
    }
}
