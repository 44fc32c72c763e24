/*
 * Passes the context and the result of licenseKey.onMessageChannelReady on the name and the
 * ".preferences_pb" suffix to requestPermissions.onNavigationEvent, which returns the File.
 */
package o;

import android.content.Context;

import java.io.File;

public final class setExitSharedElementCallback {
    public static final File onNavigationEvent(Context context, String name) {
        licenseKey.extraCallback(context, "<this>");
        licenseKey.extraCallback(name, "name");
        return requestPermissions.onNavigationEvent(context, licenseKey.onMessageChannelReady(name, ".preferences_pb"));
    }
}
