/*
 * Handles a quick action that opens a form for creating a lead. execute records a tracking event,
 * keeps the callback and runs an asynchronous check. Only when that check succeeds does
 * launchLeadForm try, in order, the related forms, then the default add/edit lead activity, then a
 * toast refusing access. Each branch of launchLeadForm, and the failed check, ends in
 * notifyResult, which reports true when a form was opened and false otherwise.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.brilerel.app.leadsNew.defaultLeadForm.AddEditDefaultLeadFormActivity;
import com.brilerel.app.models.forms.RelatedFormsData;
import com.brilerel.app.models.leadPopup.LeadPopupLaunchForm;

import java.util.List;

public class LeadFormLauncher implements QuickActionHandler<Object> {
    /**
     * Stored on each execute call so the check's callback can report later; a second execute
     * replaces it.
     */
    private QuickActionHandler.ResultCallback<Object> callback;
    private final Context context;

    public LeadFormLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void execute(Object data, QuickActionHandler.ResultCallback<Object> callback) {
        MyTask.getInstance().trackEvent("quickactions_leads_Click", "");
        this.callback = callback;
        // On failure the error message, if there is one, is toasted before false is reported.
        SocialProfileViewHolder.getInstance(this.context).runCheck(100, false, (success, error) -> {
            if (success) {
                launchLeadForm();
            } else {
                if (error != null) {
                    CustomToast.makeText(this.context, error.getMessage(), 0).show();
                }
                notifyResult(false);
            }
        });
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
    }

    private void launchLeadForm() {
        // Continues when online or when isAvailable reports true; otherwise the final else shows
        // the offline toast.
        if (NetworkState.isOnline(this.context) || OpportunityListCustomizedCardViewHolder_ViewBinding.isAvailable(this.context)) {
            if (!AboutStyle.getInstance().isAllowed(this.context, 80)) {
                Context context2 = this.context;
                Toast.makeText(context2, StringResources.getString(context2, 2131886977), 0).show();
                notifyResult(false);
                return;
            }
            List<RelatedFormsData> forms = RelatedFormsHelper.getRelatedForms(this.context, 80);
            // Related forms are used only when some exist and the device is online, so when
            // offline this falls through to the default form or the refusal toast.
            if (forms != null && forms.size() > 0 && NetworkState.isOnline(this.context)) {
                RelatedFormsHelper.launchForms(forms, this.context, (Activity) null, (Fragment) null, 80, 1002, (LeadPopupLaunchForm) null);
                notifyResult(true);
            } else if (!new OpportunityTabCustomizedCardViewHolder().getAccessLevel(this.context, ModuleType.Lead, AccessAction.Create).equals(AccessLevel.NoAccess)) {
                Intent intent = new Intent(this.context, AddEditDefaultLeadFormActivity.class);
                intent.putExtra("IsEdit", false);
                ((BaseActivity) this.context).startActivityForResult(intent, 1002);
                notifyResult(true);
            } else {
                Context context2 = this.context;
                Toast.makeText(context2, StringResources.getFormattedString(context2, 2131886627, Utf8.getSingularName(context2, LabelStyle.Default)), 0).show();
                notifyResult(false);
            }
        } else {
            Context context3 = this.context;
            Toast.makeText(context3, StringResources.getFormattedString(context3, 2131886816, Utf8.getPluralName(context3, LabelStyle.Default)), 0).show();
            notifyResult(false);
        }
    }

    private void notifyResult(boolean success) {
        // With no callback stored the result is dropped; otherwise the boolean is wrapped in
        // ClientInfo.
        QuickActionHandler.ResultCallback<Object> resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.onResult(new ClientInfo<>(Boolean.valueOf(success)));
        }
    }
}
