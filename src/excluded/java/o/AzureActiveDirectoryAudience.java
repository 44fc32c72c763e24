package o;

import android.content.Context;

/**
 * Always returns true for any context passed in.
 */
public final class AzureActiveDirectoryAudience implements getAzureActiveDirectoryAudience {
    @Override
    public boolean onNavigationEvent(Context context) {
        licenseKey.extraCallback(context, "context");
        return true;
    }
}
