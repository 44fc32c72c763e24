/*
 * Opens either the activity form or the audio-recording screen for an activity event code, and
 * reports the outcome through a ResultCallback. launch stores the callback and calls dispatch,
 * which picks one of four paths from LocationGuard checks and the launch data: report a blocked
 * error, open recording, run a geofence check through a ResultRouter, or open the form directly.
 * On the geofence path the outcome arrives later in onGeofenceResult. The host must forward its
 * onActivityResult calls here so the running router receives them. The launcher is bound to either
 * a fragment or an activity, and that host is used for for-result starts.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.activityRecording.ActivityAudioRecordingActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.activity.ActivityFormLaunchData;
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData;

public final class ActivityFormLauncher implements ActivityLauncher {
    /**
     * Set only by the fragment constructor; when present it starts for-result launches and builds
     * the router.
     */
    private Fragment fragment;
    private Activity activity;
    /**
     * Replaced on every launch call. A geofence check that is still pending reports to whichever
     * callback is stored when it completes.
     */
    private ResultCallback<Result<LaunchResult>> resultCallback;
    /**
     * Non-null only while a geofence check is in flight; onGeofenceResult clears it.
     */
    private ResultRouter resultRouter;

    /**
     * Both public constructors chain to this, and each sets exactly one of fragment or activity.
     */
    private ActivityFormLauncher() {
    }

    public ActivityFormLauncher(Fragment fragment) {
        this();
        NullChecks.checkNotNull(fragment, "fragment");
        this.fragment = fragment;
    }

    public ActivityFormLauncher(Activity activity) {
        this();
        NullChecks.checkNotNull(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void launch(Context context, ActivityFormLaunchData activityFormLaunchData, ResultCallback<Result<LaunchResult>> resultCallback) {
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(activityFormLaunchData, "activityFormLaunchData");
        // The callback may be null, and every report below checks it before use.
        this.resultCallback = resultCallback;
        dispatch(context, activityFormLaunchData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Activity results are ignored when no router is running, for example after
        // onGeofenceResult has cleared it.
        if (resultRouter != null) {
            resultRouter.onActivityResult(requestCode, resultCode, data);
        }
    }

    private final void dispatch(Context context, ActivityFormLaunchData launchData) {
        // The blocked check runs first, so a blocked event code reports failure with
        // LocationGuard's reason even if it is also restricted. The event code is passed to
        // LocationGuard as a string.
        if (LocationGuard.getInstance().isBlocked(context, String.valueOf(launchData.getActivityEventCode()))) {
            if (resultCallback != null) {
                LaunchResult launchResultData = new LaunchResult(false);
                String errorMessage = LocationGuard.getInstance().getBlockedReason(context, String.valueOf(launchData.getActivityEventCode()));
                LSError error = new LSError(errorMessage);
                Result<LaunchResult> launchResultResult = new Result<>(launchResultData, error);
                resultCallback.onResult(launchResultResult);
            }
        } else if (!TextUtils.isEmpty(launchData.getProspectId()) && LocationGuard.getInstance().isRestricted(context, String.valueOf(launchData.getActivityEventCode()))) {
            launchRecording(context, launchData);
            if (resultCallback != null) {
                resultCallback.onResult(new Result<LaunchResult>(new LaunchResult(true), null));
            }
            //Go to recording screen
        } else if (!TextUtils.isEmpty(launchData.getProspectId()) && !launchData.isForResult()) {
            launchWithRouter(context, launchData.getActivityEventCode(), launchData);
        } else {
            launchForm(context, launchData, launchData.getActivityEventCode());

            if (resultCallback != null) {
                resultCallback.onResult(new Result<LaunchResult>(new LaunchResult(true), null));
            }
        }
    }

    private final void launchWithRouter(Context context, int requestCode, ActivityFormLaunchData launchData) {
        // Creates and starts the ResultRouter that runs the geofence check.

        ResultRouter.Builder routerBuilder;
        // The router uses the fragment when one was supplied, and the activity otherwise.
        if (fragment != null) {
            routerBuilder = new ResultRouter.Builder(fragment);
        } else {
            routerBuilder = new ResultRouter.Builder(activity);
        }

        // The lambda captures context and launchData so the form can still be opened with them
        // once the geofence check finishes.
        resultRouter = routerBuilder
                .withRequest(new AndroidActivityLauncher().createIntent(context, String.valueOf(requestCode), launchData.getScheme()))
                .withListener(new ActivityParams(launchData.getProspectId(), launchData.getProspectLatLong()))
                .withContext(new DefaultRouterContext())
                .withCallback(
                        (allowed) -> onGeofenceResult(this, context, launchData, requestCode, allowed))
                .build();

        // Without a router, start is skipped and this path reports nothing to the callback.
        if (resultRouter != null) {
            resultRouter.start();
        }
    }

    private static final void onGeofenceResult(ActivityFormLauncher launcher, Context context, ActivityFormLaunchData launchData, int requestCode, GeofenceResult geofenceResult) {
        NullChecks.checkNotNull(launcher, "this$0");
        NullChecks.checkNotNull(context, "$context");
        NullChecks.checkNotNull(launchData, "$activityFormLaunchData");
        NullChecks.checkNotNull(geofenceResult, "geofenceValidationResult");

        // There are three outcomes. If allowed, the form opens and success is reported. Error code
        // -1 reports failure with the router's message. Any other code reports failure with no
        // error attached.
        if (geofenceResult.isAllowed()) {
            launcher.launchForm(context, launchData, requestCode);
            if (launcher.resultCallback != null) {
                launcher.resultCallback.onResult(new Result<LaunchResult>(new LaunchResult(true), null));
            }
        } else if (geofenceResult.getErrorCode() == -1) {
            if (launcher.resultCallback != null) {
                LaunchResult launchResultData = new LaunchResult(false);
                LSError error = new LSError(geofenceResult.getErrorMessage());
                Result<LaunchResult> launchResultResult = new Result<>(launchResultData, error);
                launcher.resultCallback.onResult(launchResultResult);
            }
        } else {
            if (launcher.resultCallback != null) {
                launcher.resultCallback.onResult(new Result<LaunchResult>(new LaunchResult(false), null));
            }
        }

        //release the router
        launcher.resultRouter = null;
    }

    private final void launchRecording(Context context, ActivityFormLaunchData launchData) {
        Intent intent = new Intent(context, ActivityAudioRecordingActivity.class);
        // The geofence config and location key are looked up per event code and combined into the
        // event, session and location keys the recording screen receives.
        GeofenceConfig geofenceConfig = LocationGuard.getInstance().getGeofenceConfig(context, String.valueOf(launchData.getActivityEventCode()));
        String binder = LocationGuard.getInstance().getLocationKey(context);

        RecordingActivityMetaData recordingActivityMetaData = new RecordingActivityMetaData();
        recordingActivityMetaData.setProspectId(launchData.getProspectId());
        recordingActivityMetaData.setBinder(launchData.getBinder());
        recordingActivityMetaData.setEventKey(LocationKeys.buildKey(geofenceConfig, binder, String.valueOf(launchData.getActivityEventCode())));
        recordingActivityMetaData.setSessionKey(LocationKeys.buildSessionKey(geofenceConfig, launchData.getSessionId()));
        recordingActivityMetaData.setExtras(ExtraBundles.create("DualActivity", binder, true));
        recordingActivityMetaData.setLocationKey(LocationKeys.buildLocationKey(geofenceConfig, binder));

        // The casts select the Parcelable overload of putExtra.
        intent.putExtra("activityMetaData", (Parcelable) recordingActivityMetaData);
        intent.putExtra("intent_prospect_lat_long", (Parcelable) launchData.getProspectLatLong());

        // A for-result start uses the launch data's request code through the bound host. Other
        // launches start from the passed context.
        if (launchData.isForResult()) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, launchData.getRequestCode());
            }
            if (activity != null) {
                activity.startActivityForResult(intent, launchData.getRequestCode());
            }
        } else {
            context.startActivity(intent);
        }
    }

    /**
     * Opens AddEditActivityActivity with the given event code and the prospect id as extras.
     * For-result starts take their request code from the launch data, not from activityEventCode.
     */
    public final void launchForm(Context context, ActivityFormLaunchData activityFormLaunchData, int activityEventCode) {
        NullChecks.checkNotNull(context, "context");
        NullChecks.checkNotNull(activityFormLaunchData, "activityFormLaunchData");

        Intent intent = new Intent(context, AddEditActivityActivity.class);
        intent.putExtra("intent_activity_event_code", activityEventCode);
        intent.putExtra("intent_prospect_id", activityFormLaunchData.getProspectId());

        if (activityFormLaunchData.isForResult()) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, activityFormLaunchData.getRequestCode());
            }

            if (activity != null) {
                activity.startActivityForResult(intent, activityFormLaunchData.getRequestCode());
            }
        } else {
            context.startActivity(intent);
        }
    }
}
