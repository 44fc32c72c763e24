/*
 * Lets a user edit and save a prospect's address. saveProspect first runs request 909 through a
 * RequestHelper. When that succeeds, it checks Lead update access and shows an address dialog
 * prefilled from addressFields. The dialog answers through onAddressResult, which gathers every
 * non-editable field name. submitAddress then merges the allowed values into the stored fields
 * JSON, updates the local database and reports to the callback. While the request is pending,
 * onActivityResult passes code 909 results to the helper, so the host must forward its activity
 * results here.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.location.MxAddress;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class AddressSaver implements ResultAction, AddressListener {
    /**
     * Used only to prefill the dialog; the coordinates are read from the keys "Latitude" and
     * "Longitude".
     */
    private final HashMap<String, String> addressFields;
    private Activity activity;
    /**
     * Kept so a successful save can dismiss the dialog.
     */
    private AddressDialogFragment dialog;
    private Fragment fragment;
    /**
     * Set only when request 909 completes, so notifyResult reaches no one before then.
     */
    private ResultAction.Callback<Prospect> callback;
    private Prospect prospect;
    /**
     * Non-null only from saveProspect until the request's completion callback has run.
     */
    private RequestHelper pendingBinding;

    public AddressSaver(Activity activity, HashMap<String, String> hashMap) {
        this.activity = activity;
        this.addressFields = hashMap;
    }

    @Override
    public void execute(Object o, ResultAction.Callback result) {
        // The object must be a Prospect, or the cast throws ClassCastException.
        saveProspect((Prospect) o, result);
    }

    public void saveProspect(Prospect prospect, ResultAction.Callback<Prospect> resultCallback) {
        this.pendingBinding = getTaskHelper();
        this.prospect = prospect;
        this.pendingBinding.request(909, true, (success, err) -> {

            // The callback is assigned before any branch, so both the dialog path and the error
            // path can report.
            this.callback = resultCallback;

            if (success) {
                showAddressDialog(prospect);

            } else if (err != null && err.getCode() != -1) {
                notifyResult(new ActionResult(null, new LSError(err.getMessage())));
            }

            // Clearing the helper makes later onActivityResult calls no-ops.
            pendingBinding = null;
        });
    }

    private void showAddressDialog(Prospect prospect) {
        final AccessManager tab = new AccessManager();
        final AccessLevel access = tab.getAccessLevel(getContext(), EntityType.Lead, Operation.Update);
        // With no Lead update access, an error is reported and no dialog opens.
        if (access == AccessLevel.NoAccess) {
            final String str = StringResolver.format(getContext(), 2131886777, EntityLabels.getName(getContext(), LabelStyle.Default));
            notifyResult(new ActionResult(null, new LSError(str)));
            return;
        }

        final List<String> permissions = tab.getRestrictedFields(getContext(), EntityType.Lead);
        // If the street field is restricted, the whole dialog is refused, even though other fields
        // might be editable.
        if (permissions.contains("mx_Street1")) {
            final String str = StringResolver.get(getContext(), 2131887595);
            notifyResult(new ActionResult(null, new LSError(str)));
            return;
        }

        // The context must be a HostActivity, or this cast throws ClassCastException.
        final FragmentTransactionHandle manager = ((HostActivity) getContext()).getSupportFragmentManager().onMessageChannelReady();
        dialog = AddressDialogFragment.newInstance();
        dialog.setListener(this);

        final Bundle bundle = new Bundle();
        bundle.putString("leadId", prospect.getProspectId());
        bundle.putString("mx_Street1", addressFields.get("mx_Street1"));
        bundle.putString("mx_City", addressFields.get("mx_City"));
        bundle.putString("mx_Country", addressFields.get("mx_Country"));
        // Keys change here: the map's "Latitude" value is passed to the dialog as "mx_latitude".
        bundle.putString("mx_latitude", addressFields.get("Latitude"));
        bundle.putString("mx_longitude", addressFields.get("Longitude"));
        bundle.putString("mx_Zip", addressFields.get("mx_Zip"));
        bundle.putString("mx_State", addressFields.get("mx_State"));
        dialog.setArguments(bundle);

        try {
            dialog.show(manager, "txn_tag");

        } catch (Exception e) {
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only while a request is pending and only for request code 909.
        if (this.pendingBinding != null) {
            if (requestCode == 909) {
                this.pendingBinding.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public void notifyResult(ActionResult<Prospect> result) {
        // Results are dropped silently when no callback has been set yet.
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public RequestHelper getTaskHelper() {
        // A non-null activity takes precedence, and the fragment is used only without one.
        if (activity == null) {
            return RequestHelperFactory.forFragment(fragment);
        } else {
            return RequestHelperFactory.forActivity(activity);
        }
    }

    public Context getContext() {
        // The reverse of getTaskHelper: a non-null fragment's context wins over the activity.
        if (fragment == null) {
            return activity;
        } else {
            return fragment.getContext();
        }
    }

    @Override
    public void onAddressResult(MxAddress result) {

        // A null address from the dialog is reported as an error, and nothing is saved.
        if (result == null) {
            final String str = StringResolver.get(getContext(), 2131888209);
            notifyResult(new ActionResult(null, new LSError(str)));
            return;
        }

        final AccessManager tab = new AccessManager();

        // Field names from the update rule and the restricted list are combined; duplicates are
        // harmless because the list is only queried with contains.
        final AccessRule authTab = tab.getAccessRule(getContext(), EntityType.Lead, Operation.Update);
        final List<String> nonEditableAuthTab = new ArrayList<>();
        if (authTab != null && authTab.getFields() != null) {
            nonEditableAuthTab.addAll(authTab.getFields());
        }

        final List<String> permissions = tab.getRestrictedFields(getContext(), EntityType.Lead);
        nonEditableAuthTab.addAll(permissions);

        submitAddress(result, nonEditableAuthTab);
    }

    // Merges the picked address into the stored custom fields, skipping fields that may not be edited
    private void submitAddress(MxAddress result, List<String> nonEditableAuthTab) {

        final HashMap<String, String> values = new HashMap<>();
        // A value is copied only if it is non-null and its field is editable; null values never
        // overwrite stored ones.
        if (result.getStreet() != null && !nonEditableAuthTab.contains("mx_Street1")) {
            values.put("mx_Street1", result.getStreet());
        }

        if (result.getCity() != null && !nonEditableAuthTab.contains("mx_City")) {
            values.put("mx_City", result.getCity());
        }

        if (result.getState() != null && !nonEditableAuthTab.contains("mx_State")) {
            values.put("mx_State", result.getState());
        }

        if (result.getCountry() != null && !nonEditableAuthTab.contains("mx_Country")) {
            values.put("mx_Country", result.getCountry());
        }

        if (result.getZip() != null && !nonEditableAuthTab.contains("mx_Zip")) {
            values.put("mx_Zip", result.getZip());
        }

        // Coordinates are applied only when both are non-zero. For example, latitude 0.0 with
        // longitude 12.5 sets neither. They go onto the prospect object, not into the fields JSON.
        if (result.getLatitude() != 0 && result.getLongitude() != 0) {
            if (!nonEditableAuthTab.contains("Latitude")) {
                prospect.setLatitude("" + result.getLatitude());
            }

            if (!nonEditableAuthTab.contains("Longitude")) {
                prospect.setLongitude("" + result.getLongitude());
            }
        }

        final ProspectDatabase db = ProspectDatabase.getInstance(getContext());
        db.open();
        // The stored copy is read only for its fields JSON; this local variable shadows the field.
        final Prospect prospect = db.getProspect(this.prospect.getProspectId());
        HashMap<String, String> existing = null;
        // If the stored JSON is empty or fails to parse, existing stays null, and only the new
        // values are saved.
        if (prospect != null && !TextUtils.isEmpty(prospect.getFieldsJson())) {
            try {
                final JsonMapper gson = new JsonMapper();
                existing = gson.fromJson(prospect.getFieldsJson(), new GenericType<HashMap<String, String>>() {
                }.getType());

            } catch (Exception ex) {
            }
        }

        if (existing == null) {
            existing = new HashMap<>();
        }

        // New values override matching keys. For example, {mx_City:A, mx_Zip:1} plus {mx_City:B}
        // gives {mx_City:B, mx_Zip:1}.
        existing.putAll(values);

        final Gson gson = new Gson();
        final String json = gson.toJson(existing);

        this.prospect.setModifiedOn(DateFormatter.format(new Date()));
        final int result2 = db.updateProspect(this.prospect, json);
        // A result of -1 means the update failed. In that case the dialog stays open and the
        // callback is not called.
        if (result2 != -1) {
            final String str = StringResolver.format(getContext(), 2131887241, EntityLabels.getDisplayName(getContext(), LabelStyle.Default));
            final Toast toast = Toast.makeText(getContext(), str, Toast.LENGTH_SHORT);
            toast.show();

            if (dialog != null) {
                dialog.dismiss();
            }

            //Return result to the listener
            notifyResult(new ActionResult(null, null));

        } else {
            final String str = StringResolver.format(getContext(), 2131886893, EntityLabels.getName(getContext(), LabelStyle.Default));
            final Toast toast = Toast.makeText(getContext(), str, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
