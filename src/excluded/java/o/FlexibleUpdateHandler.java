/*
 * Wraps a flexible-type handler built by AppUpdateHandlerFactory, adding a confirmation dialog
 * before the update starts and a stored version code that limits how often an update is offered.
 * startUpdate saves the info, checks the update is allowed and available, then shows
 * FlexibleUpdateDialog. Accepting forwards the same info to the delegate; declining goes through
 * onUpdateDeclined. The delegate reports back through this object's callback methods, which save
 * the pending version code in preferences and pass the event on to the outer callback as
 * CUSTOM_FLEXIBLE. setActivity passes the activity to both this handler and the delegate.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class FlexibleUpdateHandler extends AppUpdateHandler implements AppUpdateFlowCallback
{
    private AppUpdateFlowCallback callback;
    private AppUpdateHandler delegate;
    private AppUpdateInfo pendingUpdateInfo;
    public static final Companion defaultMarker;
    
    static {
        defaultMarker = new Companion((ConstructorMarker)null);
    }

    /**
     * Static accessor the dialog listener uses to reach the private delegate.
     */
    public static final AppUpdateHandler getDelegate(final FlexibleUpdateHandler handler) {
        return handler.delegate;
    }
    
    public FlexibleUpdateHandler(final AppUpdateManager appUpdateManager) {
        super(appUpdateManager);
        // The delegate registers this object as its callback, so its completed, declined and
        // failed events pass through here before reaching the outer callback.
        this.delegate = new AppUpdateHandlerFactory().create(AppUpdateType.FLEXIBLE, appUpdateManager);
        this.delegate.setUpdateFlowCallback(this);
    }
    
    @Override
    public boolean startUpdate(final AppUpdateInfo appUpdateInfo) {
        // Saved before any check, so a later completion or decline can store this version code.
        this.pendingUpdateInfo = appUpdateInfo;
        // If the check fails, nothing is shown and the caller gets false.
        if (!appUpdateInfo.isUpdateTypeAllowed(0)) {
            AppLogger.log("Flexible update not allowed", "CustomFlexibleAppUpdate");
            return false;
        }
        // Only an availability value of 2 leads to the dialog; any other value returns false
        // without logging.
        if (appUpdateInfo.updateAvailability() == 2) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Update Available version code- ");
            sb.append(appUpdateInfo.availableVersionCode());
            AppLogger.log(sb.toString(), "CustomFlexibleAppUpdate");
            this.launchFlexibleUpdate(appUpdateInfo);
            return true;
        }
        return false;
    }
    
    @Override
    public void onActivityResult(final int n, final int n2, final Intent intent) {
        this.delegate.onActivityResult(n, n2, intent);
    }
    
    @Override
    public boolean checkUpdateState(final AppUpdateInfo appUpdateInfo) {
        return this.delegate.checkUpdateState(appUpdateInfo);
    }
    
    @Override
    public void setUpdateFlowCallback(final AppUpdateFlowCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public boolean shouldShowUpdate(final AppUpdateInfo appUpdateInfo) {
        // Example: the delegate agrees, the available code is 120 and the stored code is 118, so
        // this returns true; once 120 is stored it returns false. With nothing stored the read
        // gives -1, so any non-negative code passes.
        return this.delegate.shouldShowUpdate(appUpdateInfo) && appUpdateInfo.availableVersionCode() > this.getLastCheckedVersionCode((Context)this.getActivity());
    }
    
    @Override
    public void setActivity(final Activity activity) {
        super.setActivity(activity);
        this.delegate.setActivity(activity);
    }
    
    private final void launchFlexibleUpdate(final AppUpdateInfo appUpdateInfo) {
        // Accepting hands the same info to the delegate's own startUpdate; declining calls this
        // class's onUpdateDeclined, which stores the version code.
        new FlexibleUpdateDialog((Context)this.getActivity(), new UpdateDialogListener() {
            @Override
            public void onAccept() {
                FlexibleUpdateHandler.getDelegate(FlexibleUpdateHandler.this).startUpdate(appUpdateInfo);
            }
            
            @Override
            public void onDecline() {
                FlexibleUpdateHandler.this.onUpdateDeclined(AppUpdateType.CUSTOM_FLEXIBLE);
            }
        }).show();
    }
    
    @Override
    public void onUpdateCompleted(final AppUpdateType updateType) {
        // Storing the offered code makes shouldShowUpdate skip this version from now on; decline
        // does the same.
        final AppUpdateInfo pendingUpdateInfo = this.pendingUpdateInfo;
        if (pendingUpdateInfo != null) {
            this.storeLastCheckedVersionCode((Context)this.getActivity(), pendingUpdateInfo.availableVersionCode());
        }
        final AppUpdateFlowCallback callback = this.callback;
        if (callback != null) {
            callback.onUpdateCompleted(AppUpdateType.CUSTOM_FLEXIBLE);
        }
    }
    
    @Override
    public void onUpdateDeclined(final AppUpdateType updateType) {
        final AppUpdateInfo pendingUpdateInfo = this.pendingUpdateInfo;
        if (pendingUpdateInfo != null) {
            this.storeLastCheckedVersionCode((Context)this.getActivity(), pendingUpdateInfo.availableVersionCode());
        }
        final AppUpdateFlowCallback callback = this.callback;
        if (callback != null) {
            callback.onUpdateDeclined(AppUpdateType.CUSTOM_FLEXIBLE);
        }
    }
    
    /**
     * Failure stores nothing, so the same version can be offered again.
     */
    @Override
    public void onUpdateFailed(final AppUpdateType updateType) {
        final AppUpdateFlowCallback callback = this.callback;
        if (callback != null) {
            callback.onUpdateFailed(AppUpdateType.CUSTOM_FLEXIBLE);
        }
    }
    
    /**
     * Returns -1 when the key is absent or reading throws; the exception is logged, not rethrown.
     */
    private final int getLastCheckedVersionCode(final Context context) {
        try {
            return new PreferenceStore(context, "AppUpdateUserPreference").getInt("sp_key_flexible_update_last_checked_version_code", -1);
        }
        catch (Exception ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Exception in getLastCheckedVersionCode- ");
            sb.append(ex.getMessage());
            AppLogger.logError(sb.toString(), "CustomFlexibleAppUpdate");
            return -1;
        }
    }
    
    /**
     * Write errors are logged and swallowed, so the caller always carries on.
     */
    private final void storeLastCheckedVersionCode(final Context context, final int n) {
        try {
            new PreferenceStore(context, "AppUpdateUserPreference").putInt("sp_key_flexible_update_last_checked_version_code", n);
        }
        catch (Exception ex) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Exception in storeLastCheckedVersionCode- ");
            sb.append(ex.getMessage());
            AppLogger.logError(sb.toString(), "CustomFlexibleAppUpdate");
        }
    }
    
    /**
     * Holds no state; the static instance is created once when the class loads.
     */
    public static final class Companion
    {
        private Companion() {
        }

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
