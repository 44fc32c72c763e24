/*
 * Edits a prospect's address through a permission check, an access check and a dialog, then saves
 * it in the background and reports one ClientInfo to the caller's callback. save or saveProspect
 * asks for permission under request code 909, and onActivityResult must forward matching results
 * while that request is pending. On grant, showAddressDialog checks Lead update access and the
 * field list, then shows AddressDialogFragment with this object as listener. onAddressSelected
 * starts an IdTokenRecord task whose onSaveResult dismisses the dialog and reports success or
 * failure. The prospect, requester, dialog and callback fields carry state between these steps.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.MxAddress;

import java.util.HashMap;
import java.util.List;

public class AccountRecord$SerializedNames implements AddressSaver, SchemaConstants$Value, IdTokenRecord.Listener {

    /**
     * Address values keyed by field name, read only when the dialog arguments are built.
     */
    private final HashMap<String, String> addressFields;
    private Activity activity;
    private Fragment fragment;
    private Prospect prospect;
    /**
     * Set only while a permission request is outstanding and cleared after its result, so later
     * onActivityResult calls are not forwarded.
     */
    private RoutePlanTaskViewHolder_ViewBinding permissionRequester;
    private AddressDialogFragment dialog;
    /**
     * Assigned only inside the permission result, so any deliverResult before that point reports
     * nothing.
     */
    private AddressSaver.Callback<Prospect> callback;

    public AccountRecord$SerializedNames(Activity activity, HashMap<String, String> addressFields) {
        this.activity = activity;
        this.addressFields = addressFields;
    }

    @Override
    public void save(Object prospect, AddressSaver.Callback callback) {
        saveProspect((Prospect) prospect, callback);
    }

    public void saveProspect(Prospect prospect, AddressSaver.Callback<Prospect> callback) {
        RoutePlanTaskViewHolder_ViewBinding permissionRequester = getPermissionRequester();
        this.prospect = prospect;
        this.permissionRequester = permissionRequester;
        // The callback is stored as soon as the result arrives, so a deliverResult from either
        // branch or from later dialog steps can reach it.
        permissionRequester.requestPermission(909, true, (granted, error) -> {
            this.callback = callback;
            if (granted) {
                showAddressDialog(prospect);
            } else {
                // A null error or an error code of -1 ends the flow without calling the callback.
                if (error != null && error.getCode() != -1) {
                    deliverResult(new ClientInfo<Prospect>(null, new LSError(error.getMessage())));
                }
            }
            this.permissionRequester = null;
        });
    }

    private void showAddressDialog(Prospect prospect) {

        OpportunityTabCustomizedCardViewHolder accessChecker = new OpportunityTabCustomizedCardViewHolder();
        // Without Lead update access the caller gets an error and no dialog is shown.
        if (accessChecker.checkAccess(getContext(), EntityType.Lead, AccessAction.Update) == AccessLevel.NoAccess) {
            deliverResult(new ClientInfo<Prospect>(null, new LSError(StringResources.getString(getContext(),2131886777, Utf8.format(getContext(), LabelType.Default)))));
        } else {
            List<String> fieldNames = accessChecker.getFieldNames(getContext(), EntityType.Lead);
            // The address can only be edited when the street field is not listed
            if (!fieldNames.contains("mx_Street1")) {

                // The context must be a BaseActivity, because the dialog is shown on its support
                // fragment manager.
                PendingTransaction transaction = ((BaseActivity) getContext()).getSupportFragmentManager().beginTransaction();
                dialog = AddressDialogFragment.newInstance();
                dialog.setListener(this);
                Bundle args = new Bundle();
                args.putString("leadId", prospect.getLeadId());

                args.putString("mx_Street1", addressFields.get("mx_Street1"));
                args.putString("mx_City", addressFields.get("mx_City"));
                args.putString("mx_Country", addressFields.get("mx_Country"));
                // The source keys differ here: Latitude and Longitude are passed on under
                // mx_latitude and mx_longitude.
                args.putString("mx_latitude", addressFields.get("Latitude"));
                args.putString("mx_longitude", addressFields.get("Longitude"));
                args.putString("mx_Zip", addressFields.get("mx_Zip"));
                args.putString("mx_State", addressFields.get("mx_State"));
                dialog.setArguments(args);

                try {
                    dialog.show(transaction, "txn_tag");
                } catch (Exception ignored) {
                }
            } else {
                deliverResult(new ClientInfo<Prospect>(null, new LSError(StringResources.getString(getContext(),2131887595))));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 909 is forwarded, and only while a permission request is pending.
        if (permissionRequester != null && requestCode == 909) {
            permissionRequester.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void deliverResult(ClientInfo<Prospect> clientInfo) {
        if (this.callback != null) {
            this.callback.onResult(clientInfo);
        }
    }


    /**
     * Uses the activity when one is set, and the fragment otherwise.
     */
    public RoutePlanTaskViewHolder_ViewBinding getPermissionRequester() {
        if (this.activity == null) {
            return SocialProfileViewHolder.forFragment(this.fragment);
        }
        return SocialProfileViewHolder.forActivity(this.activity);
    }

    /**
     * Prefers the fragment's context; when there is only an activity, it returns the activity
     * itself.
     */
    public Context getContext() {
        if (this.fragment == null) {
            return this.activity;
        }
        return this.fragment.getContext();
    }

    @Override
    public void onAddressSelected(MxAddress address) {

        // A null address is reported with the same message as a failed save.
        if (address == null) {
            deliverResult(new ClientInfo(null, new LSError(StringResources.getString(getContext(),2131888209))));
        } else if (ConnectivityHelper.isConnected(getContext())) {
            // With a network, the save runs on the shared thread pool and reports back through
            // onSaveResult. The prospect field must already be set by saveProspect.
            new IdTokenRecord(address, getContext(), prospect.getLeadId(), this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }else {
            deliverResult(new ClientInfo<Prospect>(null, new LSError(StringResources.getString(getContext(),2131886597))));
        }

    }

    @Override
    public void onSaveResult(boolean success) {
        // The dialog is dismissed before reporting, whether or not the save succeeded; a success
        // carries neither data nor an error.
        if(dialog!=null) dialog.dismiss();
        if (success) {
            deliverResult(new ClientInfo<Prospect>(null, null));
        } else {
            deliverResult(new ClientInfo<Prospect>(null, new LSError(StringResources.getString(getContext(),2131888209))));
        }
    }
}
