/*
 * Opens the edit screen for a sales activity after a handler check and three access checks, then
 * reports back through a callback. execute asks an ActivityResultHandler to check request 909, and
 * its answer either runs the access checks or shows the error as a toast. Each failed check
 * reports a Result holding an LSError. Passing all of them starts the edit screen for result with
 * request code 1, and onActivityResult turns a -1 result for that code into a Result with no
 * error. The callback and handler are fields shared across these calls, so a second execute before
 * the first finishes replaces both.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.R;
import com.brilerel.app.activityForm.AddEditActivityActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

public class AddEditActivityTask implements Task {
    private Activity activity;
    private Fragment fragment;
    private ActivityResultHandler handler;
    private Task.Callback<SalesActivityDetailActionData> callback;
    private final int requestCode = 1;

    @Override
    public void run(Object data, Task.Callback resultCallback) {
        // The cast is unchecked, so data must be a SalesActivityDetailActionData.
        execute((SalesActivityDetailActionData) data, resultCallback);
    }

    public AddEditActivityTask(Activity activity) {
        this.activity = activity;
    }

    public AddEditActivityTask(Fragment fragment) {
        this.fragment = fragment;
    }

    public void execute(final SalesActivityDetailActionData salesActivity, final Task.Callback<SalesActivityDetailActionData> onSalesActivityResultCallback) {
        this.handler = this.getHandler();
        // Results for request 909 reach the handler through onActivityResult only while this field
        // is non-null, which lasts until the check's callback has run.
        this.handler.check(909, true, (isGranted, uiStringError) -> {
            this.callback = onSalesActivityResultCallback;
            if(isGranted){
                this.checkAndLaunch(salesActivity);
            }else if(uiStringError != null && uiStringError.getCode() != -1) {
                Toasts.makeText(this.getContext(), uiStringError.getMessage(), 0).show();
            }
            this.handler = null;
        });
    }

    private void checkAndLaunch(SalesActivityDetailActionData salesActivity){
        // Only the first failing check is reported, and the edit screen opens only when all three
        // pass.
        AccessChecker accessChecker = new AccessChecker(this.getContext());
        if(accessChecker.isRestricted(AccessAction.Update)){
            this.callback.onResult(new Result(null, new LSError(ResourceStrings.getString(this.getContext(), R.string.sforce_feature_main_common_string16))));
        }else if(!accessChecker.hasAccess("30")){
            this.callback.onResult(new Result(null, new LSError(ResourceStrings.getString(this.getContext(), R.string.common_delete_activity_select_event))));
        }else if(!salesActivity.isOfflineSubmissionAllowed()){
            this.callback.onResult(new Result(null, new LSError(ResourceStrings.getString(this.getContext(), R.string.unregistered_record_activity_edit_not_allowed))));
        }else{
            this.launchEditActivity(salesActivity);
        }
    }


    private void launchEditActivity(SalesActivityDetailActionData salesActivity) {
        Intent intent = new Intent(this.getContext(), AddEditActivityActivity.class);
        intent.putExtra("intent_activity_event_code", 30);
        intent.putExtra("intent_prospect_id",  salesActivity.getProspect().getId());
        intent.putExtra("intent_activity_id",  salesActivity.getActivityId());
        intent.putExtra("intent_is_edit", true);
        intent.putExtra("intent_is_server_activity", 1);
        intent.putExtra("intent_is_offline_submission_allowed", salesActivity.isOfflineSubmissionAllowed());
        intent.putExtra("intent_sales_data",  salesActivity.getSalesData());
        // The screen is launched from the fragment when one is set, so the result is delivered to
        // it. Request code 1 is the value onActivityResult looks for.
        if(this.fragment == null){
            this.activity.startActivityForResult(intent, 1);
        }else{
            this.fragment.startActivityForResult(intent, 1);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (this.handler != null && requestCode == 909) {
            this.handler.onActivityResult(requestCode, resultCode, data);
        } else if (requestCode == 1 && resultCode == -1 && this.callback != null) {
            this.callback.onResult(new Result(null));
        }

    }

    protected Context getContext() {
        // The activity wins when present, and the fragment's context is used otherwise.
        return this.activity != null ? this.activity : this.fragment.getContext();
    }

    private ActivityResultHandler getHandler() {
        return this.fragment == null ? ActivityResultHandlers.forActivity(this.activity) : ActivityResultHandlers.forFragment(this.fragment);
    }
}
