/*
 * Handles submitting a list of selected accounts for a bulk stage change. submit first checks that
 * the company type is mapped to "Stage", then runs a task under request code 1002, and on success
 * opens UpdateAccountInBulkActivity. Results come back through onActivityResult. A 1002 result
 * goes to the pending task, and a result under this object's own request code with RESULT_OK
 * reports success to the stored callback.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.brilerel.app.Accounts.accountsnew.accountList.actions.UpdateAccountInBulkActivity;
import com.brilerel.app.R;
import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.List;

public class SelectLeadDialogFragment_ViewBinding implements SubmitListener<AccountSelectionCard_ViewBinding> {


    /**
     * Request code used to start the bulk update activity and to recognise its result.
     */
    private final int requestCode;
    /**
     * Kept from submit so that onActivityResult can report the result later.
     */
    private SubmitListener.ResultCallback<AccountSelectionCard_ViewBinding> callback;
    private final Context context;
    private Fragment fragment;
    private Activity activity;

    /**
     * Non-null only while the 1002 task is running; its result listener clears it.
     */
    private RoutePlanTaskViewHolder_ViewBinding pendingTask;

    public SelectLeadDialogFragment_ViewBinding(int requestCode, Fragment fragment){
        this.requestCode = requestCode;
        this.fragment = fragment;
        // The context comes from the fragment here, so the fragment must already be attached.
        this.context = getContext();
    }

    @Override
    public void submit(final List<AccountSelectionCard_ViewBinding> companyNameWithID, ResultCallback<AccountSelectionCard_ViewBinding> callback) {
        this.callback = callback;
        SchemaValidator schemaValidator = new SchemaValidator();
        // Only the first selection's company type is checked, so the list must hold at least one
        // item or get(0) throws.
        boolean isAccountMapped = schemaValidator.validate(context,companyNameWithID.get(0).getCompanyTypeId(), "Stage");
        if(isAccountMapped){
            pendingTask = createTask();
            pendingTask.execute(1002, true, new RoutePlanTaskViewHolder_ViewBinding.ResultListener() {
                @Override
                public void onResult(boolean success, LSError error) {
                    if(success){
                        startBulkUpdate(companyNameWithID);
                    }else if(error != null && error.getErrorCode() != -1){
                        ErrorHandler.create(context, error.getMessage(), 0).show();
                    }
                    // Clearing the task stops later 1002 results from being routed to a finished
                    // task.
                    pendingTask = null;
                }
            });
        }else{
            // Without a Stage mapping, the callback gets an error result at once and no task
            // starts.
            callback.onResult(new SubmitResult<AccountSelectionCard_ViewBinding>(null, new LSError(StringResources.getString(context, R.string.selectLeadStageError))));
        }
    }

    private void startBulkUpdate(List<AccountSelectionCard_ViewBinding> accountsNameWithID){
        Intent intent = new Intent(getContext(), UpdateAccountInBulkActivity.class);
        intent.putExtra("schemaTOChange","Stage");
        intent.putExtra("companyTypeId",accountsNameWithID.get(0).getCompanyTypeId());
        ArrayList<String> companyIdList = new ArrayList<>();
        // The list passed under "companyNameList" is filled from each item's company name.
        for (AccountSelectionCard_ViewBinding companyIdAndName : accountsNameWithID){
            companyIdList.add(companyIdAndName.getCompanyName());
        }
        intent.putStringArrayListExtra("companyNameList",companyIdList);
        // Stage options are taken from the first item only.
        intent.putExtra("stageFieldOptions", accountsNameWithID.get(0).getStageFieldOptions());
        if(fragment!=null) {
            fragment.startActivityForResult(intent, requestCode);
        }else{
            activity.startActivityForResult(intent,requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A 1002 result goes to the task only while one is pending; otherwise it is checked
        // against this object's request code.
        if(pendingTask != null && requestCode == 1002){
            pendingTask.onActivityResult(requestCode,resultCode,data);
        }else if(this.requestCode == requestCode) {
            // A cancelled or failed activity result, or one with no callback yet, reports nothing.
            if (callback != null && resultCode == Activity.RESULT_OK) {
                callback.onResult(new SubmitResult<AccountSelectionCard_ViewBinding>(null, null));
            }
        }
    }

    private RoutePlanTaskViewHolder_ViewBinding createTask(){
        if(fragment==null){
            return RoutePlanFactory.forActivity(activity);
        }else{
            return RoutePlanFactory.forFragment(fragment);
        }
    }

    private Context getContext() {
        // Uses the activity if set, else the fragment's context.
        return activity == null ? fragment.getContext() : activity;
    }
}
