package o;

import android.content.Context;

import core.ContextCheck;

/**
 * Always returns true for any context passed in.
 */
public final class AzureActiveDirectoryAudience implements ContextCheck {
    @Override
    public boolean isAvailable(Context context) {
        licenseKey.extraCallback(context, "context");
        return true;
    }
}
