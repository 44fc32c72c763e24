/*
 * Starts editing an existing sales activity from either an Activity or a Fragment, depending on
 * which constructor was used. launchWithData first runs a handler request under code 909. On
 * success, validateAndStart checks access and then either builds a filtered activity list or, when
 * there is no list, checks update rights and opens AddEditActivityActivity under request code 1.
 * The host must forward onActivityResult here so that code 909 reaches the pending handler and a
 * code 1 success reaches the stored callback.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.ProspectActivity;
import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

import java.util.ArrayList;

public class ActivityEditLauncher implements ResultListener {
    private final int mode = 1;
    private Activity activity;
    private ActivityResultHandler handler;
    private Fragment fragment;
    /**
     * Assigned when the handler replies, so validation errors and the later code 1 result go to
     * the callback of the most recent launch.
     */
    private ResultListener.ResultCallback<SalesActivityDetailActionData> resultCallback;

    public ActivityEditLauncher(Activity activity) {
        this.activity = activity;
    }

    public ActivityEditLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void launch(Object object, ResultListener.ResultCallback callback) {
        launchWithData((SalesActivityDetailActionData) object, callback);
    }

    public void launchWithData(final SalesActivityDetailActionData activityData, ResultListener.ResultCallback<SalesActivityDetailActionData> callback) {
        handler = createHandler();
        // An error with code -1 is passed over silently, and any other error with a code is shown
        // through ErrorHandler. The handler is cleared after either outcome, so later 909 results
        // no longer reach it.
        handler.request(909, true, (success, error) -> {
            resultCallback = callback;
            if (success) {
                validateAndStart(activityData);
            } else if (error != null && error.getErrorCode() != -1) {
                ErrorHandler.handleError(getContext(), error.getDetail(), 0).dispatch();
            }

            handler = null;
        });
    }

    private void validateAndStart(final SalesActivityDetailActionData activityData) {
        int eventCode = activityData.getActivityTypeId();
        if (!AccessPolicy.getInstance().isAllowed(getContext(), eventCode)) {
            Toast.makeText(getContext(), StringResolver.getString(getContext(), R.string.text_access_denied), Toast.LENGTH_SHORT).show();
            return;
        }

        // Defaults to event code "30" when the data carries none; for example, an empty
        // getEventCode gives buildList the flag false and the code "30".
        String activityUpdateJson = "30";
        if (!TextUtils.isEmpty(activityData.getEventCode())) {
            activityUpdateJson = activityData.getEventCode();
        }

        java.util.List filtered = ActivityListBuilder.buildList(getContext(), eventCode, !TextUtils.isEmpty(activityData.getEventCode()), activityUpdateJson);
        // A null list means the edit screen opens directly, but only if the validator allows
        // Update mode and event code "30"; otherwise the callback gets an LSError with the
        // matching message.
        if (filtered == null) {
            ActivityValidator validator = new ActivityValidator(getContext());
            if (!validator.isAllowed(ValidationMode.Update)) {
                resultCallback.onResult(new ResponseWrapper<>(null, new LSError(StringResolver.getString(getContext(), R.string.response_roles_revoked))));
            } else if (!validator.isAllowed("30")) {
                resultCallback.onResult(new ResponseWrapper<>(null, new LSError(StringResolver.getString(getContext(), R.string.response_activityadd_revoked))));
            } else {
                startEditActivity(activityData);
            }
        } else {
            // The list is refilled in place from a copy, so the instance buildList returned holds
            // only the entries filterList keeps before populate uses it.
            java.util.List tempList = new ArrayList<>(filtered);
            filtered.clear();
            filtered.addAll(ActivityListBuilder.filterList(tempList, activityUpdateJson));
            ActivityListBuilder.populate(filtered, activityData.getProspect() == null ? null : activityData.getProspect().getProspectId(), activityData.getActivityId(), getContext(), eventCode, activityUpdateJson, (ProspectActivity) null, activityData.getActivityOwner(), (com.brilerel.app.activity.models.List) null);
        }
    }

    private void startEditActivity(SalesActivityDetailActionData activityData) {
        Intent intent = new Intent(getContext(), AddEditActivityActivity.class);
        // Always opens under event code 30, and request code 1 is what onActivityResult matches.
        intent.putExtra("intent_activity_event_code", 30);
        intent.putExtra("intent_prospect_id", activityData.getProspect() == null ? null : activityData.getProspect().getProspectId());
        intent.putExtra("intent_activity_id", activityData.getActivityId());
        intent.putExtra("intent_is_edit", true);
        intent.putExtra("intent_is_server_activity", 1);
        intent.putExtra("intent_is_offline_submission_allowed", activityData.isOfflineSubmissionAllowed());
        if (fragment == null) {
            activity.startActivityForResult(intent, 1);
        } else {
            fragment.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (handler != null && requestCode == 909) {
            handler.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1 && resultCode == -1) {
            if (resultCallback != null) {
                resultCallback.onResult(new ResponseWrapper<>(null));
            }
        }

    }

    protected Context getContext() {
        // The Fragment constructor leaves activity null, so the Fragment's context is used in that
        // case.
        return activity != null ? activity : fragment.getContext();
    }

    private ActivityResultHandler createHandler() {
        return fragment == null ? HandlerFactory.forActivity(activity) : HandlerFactory.forFragment(fragment);
    }
}
