/*
 * Launches the activity form from a Fragment or an Activity host and reports one Outcome through
 * the callback given to launch. launch stores the callback, then handleLaunch picks one of three
 * paths from the event code. If the launch is blocked, it reports failure with a message. If audio
 * recording is requested and allowed, it opens the recording screen and reports success. Otherwise
 * launchRecording builds a RecordingFlow and stores it in recordingFlow, so onActivityResult can
 * forward host results to it. When the flow finishes, onRecordingResult opens the add/edit screen
 * or reports failure, then clears the stored flow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.activityRecording.ActivityAudioRecordingActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.activity.ActivityFormLaunchData;
import com.brilerel.app.models.activityRecording.RecordingActivityMetaData;
import com.brilerel.app.models.location.LatLong;

import java.util.ArrayList;
import java.util.List;

public final class EffortEstimateViewHolder_ViewBinding implements DropdownViewHolder {
    /**
     * Replaced on each launch and may be null; every report null-checks it, so a null callback
     * makes results drop silently.
     */
    private ResultCallback<Result<Outcome>> callback;
    /**
     * Only one of activity and fragment is set, by whichever public constructor was used; the
     * other stays null.
     */
    private Activity activity;
    private Fragment fragment;
    /**
     * Non-null only from launchRecording building a flow until onRecordingResult clears it.
     */
    private RecordingFlow recordingFlow;

    /**
     * Only chained from the public constructors, so a host is always supplied.
     */
    private EffortEstimateViewHolder_ViewBinding() {
    }

    public EffortEstimateViewHolder_ViewBinding(Fragment fragment) {
        this();
        Preconditions.checkParameterNotNull(fragment, "fragment");
        this.fragment = fragment;
    }

    public EffortEstimateViewHolder_ViewBinding(Activity activity) {
        this();
        Preconditions.checkParameterNotNull(activity, "activity");
        this.activity = activity;
    }

    @Override
    public void launch(Context context,
                       ActivityFormLaunchData activityFormLaunchData,
                       ResultCallback<Result<Outcome>> callback) {
        Preconditions.checkParameterNotNull(context, "context");
        Preconditions.checkParameterNotNull(activityFormLaunchData, "activityFormLaunchData");
        // The callback is stored without a null check, unlike context and data.
        this.callback = callback;
        handleLaunch(context, activityFormLaunchData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Host results arriving when no flow is active, such as before launch or after the flow
        // finished, are ignored.
        RecordingFlow recordingFlow = this.recordingFlow;
        if (recordingFlow != null) {
            recordingFlow.onActivityResult(requestCode, resultCode, data);
        }
    }

    private final void handleLaunch(Context context,
                                    ActivityFormLaunchData data) {
        // The event code is turned into a string key, so code 42 is checked as "42". The same key
        // is used to fetch the error message on the next lines.
        if (SignatureFieldViewHolder_ViewBinding.extraCallback().isLaunchBlocked(context,
                String.valueOf(data.extraCallback()))) {
            ResultCallback<Result<Outcome>> callback = this.callback;
            if (callback != null) {
                Result<Outcome> result = new Result<>(new Outcome(false), new LSError(SignatureFieldViewHolder_ViewBinding.extraCallback()
                        .extraCallback(context, String.valueOf(data.extraCallback()))));
                callback.onMessageChannelReady(result);
            }
        } else if (data.onNavigationEvent() && SignatureFieldViewHolder_ViewBinding.extraCallback().onMessageChannelReady(context, String.valueOf(data.extraCallback()))) {
            // Success is reported as soon as the recording screen is started, not when it returns.
            this.startAudioRecording(context, data);
            ResultCallback<Result<Outcome>> callback = this.callback;
            if (callback != null) {
                Result<Outcome> result = new Result<>(new Outcome(true), null);
                callback.onMessageChannelReady(result);
            }
        } else {
            this.launchRecording(context, data);
        }
    }

    private final void launchRecording(Context context,
                                       ActivityFormLaunchData data) {
        // The fragment is preferred; with the public constructors only one host is non-null, so
        // this picks whichever was given.
        RecordingFlow.Builder builder = fragment != null
                ? new RecordingFlow.Builder(fragment)
                : new RecordingFlow.Builder(activity);
        ActivityResolver resolver = new ActivityResolver();
        int eventCode = data.extraCallback();
        // Bulk creation is resolved like a single creation.
        ActivityFormMode mode = data.extraCallbackWithResult() == ActivityFormMode.BulkCreate
                ? ActivityFormMode.Create : data.extraCallbackWithResult();
        // The resolved list may be null; it is passed on unchanged to the builder below.
        List<ActivityItem> activityItemList = resolver.onNavigationEvent(context, String.valueOf(eventCode), mode);
        // Rejects only when both lists have entries. For example, 2 resolved items with 3 bulk
        // opportunities reports failure and builds no flow, while 0 items or 0 bulk opportunities
        // continues.
        if (activityItemList != null
                && !activityItemList.isEmpty()
                && !data.getBulkOpportunities().isEmpty()) {
            ResultCallback<Result<Outcome>> callback = this.callback;
            if (callback != null) {
                // No flow is created on this path, so recordingFlow keeps its previous value.
                Result<Outcome> result = new Result<>(new Outcome(false), new LSError(StringResolver.onNavigationEvent(context, 2131887098)));
                callback.onMessageChannelReady(result);
            }
            return;
        }
        RecordingFlow.Builder flowBuilder = builder.onNavigationEvent(activityItemList);
        String prospectId = data.onTransact();
        LatLong location = data.onRelationshipValidationResult();
        // The lambda captures context and data so the result handler can build the add/edit intent
        // later. Its parameter is the GeofenceValidationResult, not the outer callback field.
        this.recordingFlow = flowBuilder.withRequest(new LaunchParams(prospectId, location)).withContext(new ActivityContextProvider()).withCallback((callback) -> {
            onRecordingResult(this, context, data, callback);
        }).build();
        // The flow is stored before start so that a host result arriving during the flow is
        // forwarded by onActivityResult.
        RecordingFlow recordingFlow = this.recordingFlow;
        if (recordingFlow != null) {
            recordingFlow.start();
        }
    }

    /**
     * Maps the validation result to one report. A valid result opens the add/edit screen and
     * reports success. Code -1 reports failure with the result's message. Any other code reports
     * failure with a null error.
     */
    private static final void onRecordingResult(EffortEstimateViewHolder_ViewBinding this$0,
                                                Context context,
                                                ActivityFormLaunchData data,
                                                GeofenceValidationResult geofenceResult) {
        Preconditions.checkParameterNotNull(this$0, "this$0");
        Preconditions.checkParameterNotNull(context, "$context");
        Preconditions.checkParameterNotNull(data, "$activityFormLaunchData");
        Preconditions.checkParameterNotNull(geofenceResult, "geofenceValidationResult");
        ResultCallback<Result<Outcome>> callback;
        Result<Outcome> result;
        if (geofenceResult.isValid()) {
            this$0.startAddEditActivity(context, data);
            if ((callback = this$0.callback) != null) {
                result = new Result<>(new Outcome(true), null);
                callback.onMessageChannelReady(result);
            }
        } else if (geofenceResult.code() == -1) {
            if ((callback = this$0.callback) != null) {
                result = new Result<>(new Outcome(false), new LSError(geofenceResult.message()));
                callback.onMessageChannelReady(result);
            }
        } else if ((callback = this$0.callback) != null) {
            result = new Result<>(new Outcome(false), null);
            callback.onMessageChannelReady(result);
        }

        // Cleared on every branch, so later host results are no longer forwarded and a new launch
        // builds a fresh flow.
        this$0.recordingFlow = null;
    }

    private final void startAddEditActivity(Context context,
                                            ActivityFormLaunchData data) {
        // The bulk opportunities are placed in a new ArrayList because putParcelableArrayListExtra
        // takes an ArrayList. Offline submission is always passed as false.
        Intent intent = (new Intent(context, AddEditActivityActivity.class))
                .putExtra("intent_activity_event_code", data.extraCallback())
                .putExtra("intent_prospect_id", data.onTransact())
                .putExtra("intent_opportunity_id", data.getOpportunityId())
                .putParcelableArrayListExtra("intent_bulk_opportunities_to_update", new ArrayList(data.getBulkOpportunities()))
                .putExtra("intent_can_show_attachment_tab", data.getCanShowAttachmentTab())
                .putExtra("intent_is_show_activity_audio_recording", data.onNavigationEvent())
                .putExtra("intent_is_offline_submission_allowed", false);
        // Both hosts are checked, but only one is non-null, so the intent starts once with request
        // code data.getDefaultImpl().
        if (activity != null) {
            activity.startActivityForResult(intent, data.getDefaultImpl());
        }

        if (fragment != null) {
            fragment.startActivityForResult(intent, data.getDefaultImpl());
        }
    }

    private final void startAudioRecording(Context context,
                                           ActivityFormLaunchData data) {
        // The session builder is looked up by the same string event code used in handleLaunch; the
        // session comes from the same object.
        RecordingSessionBuilder sessionBuilder = SignatureFieldViewHolder_ViewBinding.extraCallback().onNavigationEvent(context, String.valueOf(data.extraCallback()));
        String session = SignatureFieldViewHolder_ViewBinding.extraCallback().getSession(context);
        Intent intent = new Intent(context, ActivityAudioRecordingActivity.class);
        RecordingActivityMetaData recordingMetaData = new RecordingActivityMetaData();
        recordingMetaData.onRelationshipValidationResult(data.onTransact());
        recordingMetaData.extraCallbackWithResult(data.getOpportunityId());
        recordingMetaData.setSourceData(data.asBinder());
        // The session builder, session and event code are combined through RecordingHelper into
        // the metadata, and the event code is again passed as a string.
        recordingMetaData.onMessageChannelReady(RecordingHelper.onNavigationEvent(sessionBuilder, session, String.valueOf(data.extraCallback())));
        recordingMetaData.extraCallback(RecordingHelper.onNavigationEvent(sessionBuilder, data.onMessageChannelReady()));
        recordingMetaData.extraCallbackWithResult(BundleFactory.create("DualActivity", session, true));
        recordingMetaData.onNavigationEvent(RecordingHelper.onMessageChannelReady(sessionBuilder, session));
        // The metadata travels as a Parcelable extra under the key "activityMetaData".
        Intent recordingActivity = intent.putExtra("activityMetaData", (Parcelable) recordingMetaData);
        // The fragment is checked before the activity here, the reverse of startAddEditActivity;
        // since only one is set, the order does not change which host starts it.
        if (fragment != null) {
            fragment.startActivityForResult(recordingActivity, data.getDefaultImpl());
        }

        if (activity != null) {
            activity.startActivityForResult(recordingActivity, data.getDefaultImpl());
        }
    }
}
