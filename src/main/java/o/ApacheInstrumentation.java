/*
 * Base for permission requesters that carry a fixed set of permission names and a listener.
 * Subclasses decide whether a request can be made, start it and handle the system result.
 * hasPermissions checks each listed permission against a context and needs all of them to be
 * granted.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public abstract class ApacheInstrumentation {
    protected PermissionListener listener;
    protected final String[] permissions;

    public abstract boolean canRequest();

    public abstract void request();

    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    protected ApacheInstrumentation(String[] permissions) {
        this.permissions = permissions;
    }

    public void setListener(PermissionListener listener) {
        this.listener = listener;
    }

    public boolean hasPermissions(Context context) {
        // An empty permission array passes the loop and returns true.
        for (String permission : this.permissions) {
            // Any value other than PERMISSION_GRANTED counts as not granted.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
