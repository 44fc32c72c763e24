package o;

import android.content.Context;

/**
 * The user's offline permissions. They come down with the meta sync's user settings, which are
 * not kept on the device, so there are none (null), and the lead sync then neither trims the stored
 * leads nor checks for server changes.
 */
public final class PermissionsProvider {
    private static final PermissionsProvider INSTANCE = new PermissionsProvider();

    public static PermissionsProvider getInstance() {
        return INSTANCE;
    }

    public SyncPermissions getPermissions(Context context) {
        return null;
    }
}
