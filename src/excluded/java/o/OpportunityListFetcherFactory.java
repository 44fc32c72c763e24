package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * <p>
 *   Provides the immediate update functionality with cooling period
 * </p>
 *
 * <p>
 *   Currently, this class provides custom functionality of IMMEDIATE app update
 *   in which user gets 12hour cooling period to cancel the update if user cancels the update.
 *
 *   After 12hours, the dialog will open until user updates the version.
 * </p>
 */
public final class OpportunityListFetcherFactory extends AppUpdateBase implements AppUpdateCallback {

    private AppUpdateCallback callback;
    private final int updateRequestCode;
    private AppUpdateBase delegate;
    private AppUpdateInfo pendingUpdateInfo;
    public static final class Marker {

        private Marker() {
        }

        public Marker(ConstructorMarker constructorMarker) {
            this();
        }
    }

    public static final OpportunityListFetcherFactory.Marker marker = new OpportunityListFetcherFactory.Marker(null);

    /**
     * Creates the immediate app update helper.
     *
     * @param appUpdateManager App update manager.
     */
    public OpportunityListFetcherFactory(AppUpdateManager appUpdateManager) {
        super(appUpdateManager);
        ParameterChecks.checkNotNull(appUpdateManager, "appUpdateManager");
        // request code of the update dialog
        updateRequestCode = 3342;
        // The delegate runs the actual immediate flow and reports back through this class's
        // callbacks.
        delegate = new UpdateStrategyFactory().create(LSAppUpdateType.IMMEDIATE, appUpdateManager);
        delegate.setCallback(this);
    }

    @Override
    public boolean startUpdate(AppUpdateInfo appUpdateInfo) {
        ParameterChecks.checkNotNull(appUpdateInfo, "appUpdateInfo");

        boolean updateAvailabilitySuccess = false;

        // Stops early when immediate updates are not allowed, so no dialog is shown and nothing is
        // stored.
        if (!appUpdateInfo.isUpdateTypeAllowed(1)) {
            Logger.info("Immediate update not allowed", "CustomImmediateAppUpdate");
            return false;
        }

        // Only this availability value stores the info and shows the dialog; all others return
        // false.
        if (appUpdateInfo.updateAvailability() == 2) {
            updateAvailabilitySuccess = true;
            // Kept so the flow can be launched later, once the dialog returns RESULT_OK.
            pendingUpdateInfo = appUpdateInfo;

            Logger.info("Update Available version code- " + appUpdateInfo.availableVersionCode(), "CustomImmediateAppUpdate");
            showUpdateDialog();
        }
        return updateAvailabilitySuccess;
    }

    /**
     * Starts the update flow with the delegate.
     *
     * @param appUpdateInfo App update information to start the flow with; Must not be {@code null}.
     */
    private void launchUpdate(@NonNull AppUpdateInfo appUpdateInfo) {
        delegate.startUpdate(appUpdateInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (updateRequestCode == requestCode) {
            switch (resultCode) {
                case Activity.RESULT_OK: {
                    AppUpdateInfo updateInfo = pendingUpdateInfo;
                    // Fails if the dialog result arrives without an earlier startUpdate that
                    // stored the info.
                    ParameterChecks.checkNotNull(updateInfo);
                    launchUpdate(updateInfo);
                    break;
                }
                // Other result codes from the dialog are ignored.
                case Activity.RESULT_CANCELED:
                    onCancelled(LSAppUpdateType.CUSTOM_IMMEDIATE);
                    break;
            }
        } else {
            delegate.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean checkUpdate(AppUpdateInfo appUpdateInfo) {
        ParameterChecks.checkNotNull(appUpdateInfo, "appUpdateInfo");
        return delegate.checkUpdate(appUpdateInfo);
    }

    @Override
    public void setCallback(@NonNull AppUpdateCallback appUpdateFlowCallback) {
        ParameterChecks.checkNotNull(appUpdateFlowCallback, "appUpdateFlowCallback");
        this.callback = appUpdateFlowCallback;
    }

    @Override
    public boolean canStartUpdate(@NonNull AppUpdateInfo appUpdateInfo) {
        ParameterChecks.checkNotNull(appUpdateInfo, "appUpdateInfo");
        // Both the delegate and the cooling period must allow the update to start.
        return delegate.canStartUpdate(appUpdateInfo) && canCheckForUpdate();
    }

    @Override
    public void bindActivity(@NonNull Activity activity) {
        ParameterChecks.checkNotNull(activity, "activity");
        super.bindActivity(activity);
        delegate.bindActivity(activity);
    }

    @Override
    public void onSuccess(@NonNull LSAppUpdateType lsAppUpdateType) {
        ParameterChecks.checkNotNull(lsAppUpdateType, "lsAppUpdateType");
        if (callback != null)
            callback.onSuccess(lsAppUpdateType);

        //Reset date after successful update
        setLastCancelledDate(getActivity(), 0);
    }

    @Override
    public void onCancelled(@NonNull LSAppUpdateType lsAppUpdateType) {
        ParameterChecks.checkNotNull(lsAppUpdateType, "lsAppUpdateType");

        //User first time cancel the update then we will save the date
        if (getLastCancelledDate(getActivity()) == 0) {
            Logger.info("User cancelled immediate update once", "CustomImmediateAppUpdate");
            setLastCancelledDate(getActivity(), System.currentTimeMillis());
        }

        if (callback != null)
            callback.onCancelled(lsAppUpdateType);
    }

    @Override
    public void onFailed(@NonNull LSAppUpdateType lsAppUpdateType) {
        ParameterChecks.checkNotNull(lsAppUpdateType, "lsAppUpdateType");
        if (callback != null)
            callback.onFailed(lsAppUpdateType);
    }

    /**
     * Checks on update prompt can be start or not
     * <p>
     * Allowed only when more than 12 hours passed since the user last cancelled the update,
     * or when the user has not cancelled it yet.
     */
    private boolean canCheckForUpdate() {
        boolean checkForUpdate = false;

        try {
            long userLastCancelledDate = getLastCancelledDate(getActivity());

            long currentDate = System.currentTimeMillis();
            long diffInMilliSeconds = currentDate - userLastCancelledDate;
            long _12_HOURS = TimeUnit.HOURS.toMillis(12);

            //User has not cancelled update or user already completed 12hours
            if(diffInMilliSeconds > _12_HOURS) {
                checkForUpdate = true;
            }
        } catch (Exception e) {
            checkForUpdate = false;
            Logger.error("Exception in canCheckForUpdate- " + e.getMessage(), "CustomImmediateAppUpdate");
        }

        return checkForUpdate;
    }

    /**
     * Opens the update dialog.
     *
     * The "Not Now" button is shown only while the user has not cancelled the update yet.
     */
    private void showUpdateDialog() {
        Intent intent = new Intent(getActivity(), AbstractOpportunityListFetcherFactory.class);
        // "Not Now" is offered only before the first cancellation; after that the user can only
        // update.
        boolean showCancelBtnParams = getLastCancelledDate(getActivity()) == 0;
        intent.putExtra("intent_show_not_now_button", showCancelBtnParams);
        // The result returns through onActivityResult with updateRequestCode.
        getActivity().startActivityForResult(intent, updateRequestCode);
    }

    /**
     * This will give the timestamp when user cancelled the dialog
     *
     * @param context Android Context
     */
    private long getLastCancelledDate(Context context) {
        try {
            PreferenceStore lsAuthSettings = new PreferenceStore(context, "AppUpdateUserPreference");
            return lsAuthSettings.getLong("sp_key_immediate_update_last_time_cancelled_date", 0L);
        } catch (Exception e) {
            Logger.error("Exception in getDialogLastTimeCancelledDate- " + e.getMessage(), "CustomImmediateAppUpdate");
            // A read failure counts as never cancelled, which re-enables the prompt and its "Not
            // Now" button.
            return 0;
        }
    }

    /**
     * This will save the timestamp when user cancelled the dialog
     *
     * @param context          Android context
     * @param lastCancelledTime Timestamp of date when user cancelled the app update
     */
    private void setLastCancelledDate(Context context, long lastCancelledTime) {
        try {

            PreferenceStore lsAuthSettings = new PreferenceStore(context, "AppUpdateUserPreference");
            lsAuthSettings.putLong("sp_key_immediate_update_last_time_cancelled_date", lastCancelledTime);
        } catch (Exception e) {
            Logger.error("Exception in setDialogLastTimeCancelledTimeStamp- " + e.getMessage(), "CustomImmediateAppUpdate");
        }
    }
}
