/*
 * Opens an editing form for a Prospect and reports the outcome to a getBounds result callback. A
 * call with a Prospect first starts a request helper with code 909. When the helper's callback
 * reports success, openLeadForm either hands off to related forms or starts
 * AddEditDefaultLeadFormActivity, using fieldSelectorValue as the request code. Activity results
 * must be routed back through onMessageChannelReady(int, int, Intent), which forwards code 909 to
 * the pending helper and turns a matching form result into a ClientInfo holding the returned
 * Prospect. Failures arrive as a ClientInfo holding an LSError instead of a Prospect.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.RelatedFormsData;

import java.util.HashMap;
import java.util.List;

public class ProspectFormFlow implements getBounds {
    private Fragment fragment;
    /**
     * Set only inside the request helper's callback, so results that arrive before that callback
     * runs are not delivered.
     */
    private getBounds.extraCallbackWithResult<Prospect> resultCallback;
    /**
     * Non-null only from editProspect until the helper's callback clears it.
     */
    private RoutePlanTaskViewHolder_ViewBinding pendingRequest;
    private final int fieldSelectorValue;
    private final String leadId;
    private final HashMap<String, String> fieldSchemaValues;
    private Activity activity;

    private ProspectFormFlow(int fieldSelectorValue, String leadId, HashMap<String, String> fieldSchemaValues) {
        this.fieldSelectorValue = fieldSelectorValue;
        this.leadId = leadId;
        this.fieldSchemaValues = fieldSchemaValues;
    }

    public ProspectFormFlow(Activity activity, int fieldSelectorValue, String leadId, HashMap<String, String> fieldSchemaValues) {
        this(fieldSelectorValue, leadId, fieldSchemaValues);
        this.activity = activity;
    }

    @Override
    public void onMessageChannelReady(int i, int i2, Intent intent) {
        // Code 909 must match the one passed in editProspect. Result codes 1 and -1 both count as
        // completion, and -1 equals Activity.RESULT_OK. A null intent still reports, with a null
        // Prospect.
        RoutePlanTaskViewHolder_ViewBinding routePlanTaskViewHolder_ViewBinding = this.pendingRequest;
        if (routePlanTaskViewHolder_ViewBinding != null && i == 909) {
            routePlanTaskViewHolder_ViewBinding.onMessageChannelReady(i, i2, intent);
        } else if (this.fieldSelectorValue == i && (i2 == 1 || i2 == -1)) {
            Prospect prospect = intent != null ? (Prospect) intent.getParcelableExtra("prospect") : null;
            notifyResult(new ClientInfo<Prospect>(prospect, null));
        }
    }

    public void notifyResult(ClientInfo<Prospect> clientInfo) {
        getBounds.extraCallbackWithResult<Prospect> extracallbackwithresult = this.resultCallback;
        if (extracallbackwithresult != null) {
            extracallbackwithresult.onNavigationEvent(clientInfo);
        }
    }

    @Override
    public void onMessageChannelReady(Object obj, getBounds.extraCallbackWithResult extracallbackwithresult) {
        editProspect((Prospect) obj, extracallbackwithresult);
    }

    public void editProspect(Prospect prospect, getBounds.extraCallbackWithResult<Prospect> extracallbackwithresult) {
        (this.pendingRequest = createRequestHelper()).ICustomTabsCallback(909, true, (z, permissionGroups) -> {
            this.resultCallback = extracallbackwithresult;
            if (z) {
                openLeadForm(prospect);
            } else if (permissionGroups != null && permissionGroups.extraCallbackWithResult() != -1) {
                notifyResult(new ClientInfo<Prospect>(null, new LSError(permissionGroups.extraCallback())));
            }
            this.pendingRequest = null;
        });
    }

    private void openLeadForm(Prospect prospect) {
        // 88 is chosen when leadId is non-null and 92 otherwise. An empty but non-null leadId
        // still selects 88, while the lookup below treats it as absent.
        int i = this.leadId != null ? 88 : 92;
        if (!AboutStyle.ICustomTabsCallback().extraCallback(resolveContext(), i)) {
            notifyResult(new ClientInfo<Prospect>(null, new LSError(decodeUtf8Array.onNavigationEvent(resolveContext(), 2131886977))));
            return;
        }
        List<RelatedFormsData> extraCallback = getAuthorizationActivityIntent.extraCallback(resolveContext(), i, !TextUtils.isEmpty(this.leadId), !TextUtils.isEmpty(this.leadId) ? this.leadId : null);
        // A non-empty related-forms list takes over the flow and receives fieldSelectorValue, so
        // its result also comes back under that request code.
        if (extraCallback != null && extraCallback.size() > 0) {
            getAuthorizationActivityIntent.onNavigationEvent(extraCallback, resolveContext(), this.activity, this.fragment, i, prospect, "", this.fieldSchemaValues, this.fieldSelectorValue);
        } else if (prospect.onPostMessage() != null && prospect.onPostMessage().equals("This lead has been deleted from the server")) {
            notifyResult(new ClientInfo<Prospect>(null, new LSError(decodeUtf8Array.onMessageChannelReady(resolveContext(), 2131888396, Utf8.onNavigationEvent(resolveContext(), isPowerOptCheckEnabled.Default)))));
        } else if (!new OpportunityTabCustomizedCardViewHolder().onNavigationEvent(resolveContext(), homeAccountId.Lead, authenticationScheme.Update).equals(authorizationAgent.NoAccess)) {
            prospect.onNavigationEvent(1);
            Intent intent = new Intent(resolveContext(), AddEditDefaultLeadFormActivity.class);
            intent.putExtra("leadId", prospect.ITrustedWebActivityCallback());
            intent.putExtra("prospect", (Parcelable) prospect);
            intent.putExtra("fieldSchemaValueMap", this.fieldSchemaValues);
            intent.putExtra("IsEdit", true);
            // When a fragment is set, the form is started from it, so the result arrives at that
            // fragment rather than at the activity.
            if (this.fragment == null) {
                this.activity.startActivityForResult(intent, this.fieldSelectorValue);
            } else {
                this.fragment.startActivityForResult(intent, this.fieldSelectorValue);
            }
        } else {
            notifyResult(new ClientInfo<Prospect>(null, new LSError(decodeUtf8Array.onMessageChannelReady(resolveContext(), 2131886777, Utf8.onNavigationEvent(resolveContext(), isPowerOptCheckEnabled.Default)))));
        }
    }

    public RoutePlanTaskViewHolder_ViewBinding createRequestHelper() {
        Activity activity = this.activity;
        if (activity == null) {
            return SocialProfileViewHolder.onMessageChannelReady(this.fragment);
        }
        return SocialProfileViewHolder.extraCallbackWithResult(activity);
    }

    /**
     * Prefers the fragment's context and falls back to the activity.
     */
    public Context resolveContext() {
        Fragment fragment = this.fragment;
        if (fragment == null) {
            return this.activity;
        }
        return fragment.getContext();
    }
}
