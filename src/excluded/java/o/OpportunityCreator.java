/*
 * Launches creation of an opportunity from a list item after a chain of checks. Callers set the
 * source id, related field, prospect, type and optional custom value, then call perform or
 * startAction. startAction rejects a restricted app state or a locked item, requests access with
 * code 1002, and on a grant checks the type permission. It then opens either the matching related
 * forms or a new-opportunity screen under expectedRequestCode. onActivityResult sends 1002 results
 * to the pending request and reports completion when the expected code returns 191 or 1991.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.models.opportunity.Opportunity;

import java.util.List;

public class OpportunityCreator implements ItemAction {
    private ItemAction.Callback<Opportunity> callback;
    private final Context context;
    /**
     * Request code used for every screen this class opens; onActivityResult matches against it.
     */
    private final int expectedRequestCode;
    private AccessRequest pendingCall;
    private Prospect prospect;
    private String relatedField;
    private String sourceId;
    private String sourceName;
    private int type;

    public void setSourceName(String str) {
        this.sourceName = str;
    }

    public OpportunityCreator(int i, Context context2) {
        this.expectedRequestCode = i;
        this.context = context2;
    }

    public void setSourceId(String str) {
        this.sourceId = str;
    }

    public void setRelatedField(String str) {
        this.relatedField = str;
    }

    public void setProspect(Prospect prospect2) {
        this.prospect = prospect2;
    }

    public void setType(int i) {
        this.type = i;
    }

    /**
     * When non-empty, replaces the item's key in the related-forms lookup and switches the
     * lookup's flag to true.
     */
    private String customValue;

    public void setCustomValue(String str) {
        customValue = str;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        AccessRequest accessRequest = this.pendingCall;
        if (accessRequest == null || 1002 != i) {
            // The callback is assigned only inside the access listener, so this completion report
            // relies on startAction having reached that listener first.
            if (this.expectedRequestCode == i && (191 == i2 || 1991 == i2)) {
                this.callback.onResult(new DataResult<>(null, null));
            }
        } else {
            accessRequest.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public void perform(Object obj, ItemAction.Callback resultCallback) {
        startAction((Opportunity) obj, resultCallback);
    }

    public void startAction(final Opportunity opportunity, final ItemAction.Callback<Opportunity> resultCallback) {
        if (AppState.isRestricted(this.context)) {
            Toast.makeText(this.context, 2131886597, 0).show();
        } else if (opportunity.isLocked()) {
            MessageBar.make(this.context, ResourceStrings.get(this.context, 2131887689), 0).show();
        } else {
            // The context is cast to Activity here, so this path needs an Activity context.
            this.pendingCall = AccessRequests.forActivity((Activity) this.context);
            this.pendingCall.request(1002, true, new AccessRequest.Listener() {
                @Override
                public void onComplete(boolean granted, LSError error) {
                    // The callback is stored before any check so that a later onActivityResult can
                    // report to it.
                    OpportunityCreator.this.callback = resultCallback;
                    if (granted) {
                        if (!TypeAccess.getInstance().isAllowed(OpportunityCreator.this.context, OpportunityCreator.this.type)) {
                            Toast.makeText(OpportunityCreator.this.context, ResourceStrings.get(OpportunityCreator.this.context, 2131886977), 0).show();
                            return;
                        }
                        // The open call below still passes the item's own key, even when
                        // customValue was used for the lookup.
                        String key = !TextUtils.isEmpty(OpportunityCreator.this.customValue) ? OpportunityCreator.this.customValue : opportunity.getKey();
                        List<RelatedFormsData> forms = RelatedForms.find(OpportunityCreator.this.context, OpportunityCreator.this.type, !TextUtils.isEmpty(OpportunityCreator.this.customValue), key);
                        // With no related forms, or with the app state unavailable, a single
                        // screen opens directly; a set prospect selects the prospect-specific
                        // variant.
                        if (forms == null || forms.size() <= 0 || !AppState.isAvailable(OpportunityCreator.this.context)) {
                            if (OpportunityCreator.this.prospect == null) {
                                OpportunityScreens.openNew(OpportunityCreator.this.context, OpportunityCreator.this.sourceId, OpportunityCreator.this.relatedField, OpportunityCreator.this.expectedRequestCode);
                            } else {
                                OpportunityScreens.openForProspect(OpportunityCreator.this.context, OpportunityCreator.this.sourceId, OpportunityCreator.this.prospect, OpportunityCreator.this.expectedRequestCode);
                            }
                        } else {
                            RelatedForms.open(forms, OpportunityCreator.this.context, OpportunityCreator.this.type, OpportunityCreator.this.expectedRequestCode, OpportunityCreator.this.relatedField, OpportunityCreator.this.sourceId, opportunity.getKey());
                        }
                    } else if (error != null && error.getCode() != -1) {
                        MessageBar.make(OpportunityCreator.this.context, error.getMessage(), 0).show();
                    }
                    // The early return for a disallowed type skips this line, so pendingCall stays
                    // set in that case.
                    OpportunityCreator.this.pendingCall = null;
                }
            });
        }
    }
}
