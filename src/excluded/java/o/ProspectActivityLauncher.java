/*
 * A bulk action that opens the prospect activity list for selected opportunities. execute shows a
 * toast if a settings check says the feature is off. Otherwise it starts a request with code 1002,
 * and on success it launches ProspectActivityListActivity with the activity ids. The host must
 * forward onActivityResult so that a result for 1002 goes to the pending request and the
 * launcher's own request code completes the callback. Exceptions in both steps are swallowed.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.brilerel.app.models.LSError;
import com.brilerel.app.models.opportunity.Opportunity;

import java.util.ArrayList;
import java.util.List;

public class ProspectActivityLauncher implements BulkAction<Opportunity> {
    private Context context;
    private BulkAction.Callback<Opportunity> callback;
    private RoutePlanTaskViewHolder_ViewBinding pendingRequest;
    private int requestCode;
    private OpportunityTabCustomizedCardViewHolder viewHolder;
    private final int maxSelection = 50;

    /**
     * The context must be an Activity because execute and startProspectActivity cast it to one.
     */
    public ProspectActivityLauncher(int i, Context context) {
        this.requestCode = i;
        this.context = context;
        this.viewHolder = new OpportunityTabCustomizedCardViewHolder();
    }

    @Override
    public void execute(final List<Opportunity> list, final BulkAction.Callback<Opportunity> resultCallback) {
        try {
            if (ProspectActivitySettings.isDisabled(this.context)) {
                Toast.makeText(this.context, 2131886597, 0).show();
            } else {
                RoutePlanTaskViewHolder_ViewBinding binding = SocialProfileViewHolder.create((Activity) this.context);
                this.pendingRequest = binding;
                binding.start(1002, true, new RoutePlanTaskViewHolder_ViewBinding.Listener() {
                    @Override
                    public void onResult(boolean success, LSError lSError) {
                        // The callback is only stored once the start request reports back, before
                        // success is checked.
                        ProspectActivityLauncher.this.callback = resultCallback;
                        if (success) {
                            ProspectActivityLauncher.this.startProspectActivity(list);
                        } else if (lSError != null && lSError.getCode() != -1) {
                            AppToast.makeText(ProspectActivityLauncher.this.context, lSError.getMessage(), 0).show();
                        }
                        // Clearing the pending request sends any later 1002 result down the
                        // requestCode branch instead.
                        ProspectActivityLauncher.this.pendingRequest = null;
                    }
                });
            }
        } catch (Exception unused) {
        }
    }

    private void startProspectActivity(List<Opportunity> list) {
        try {
            ArrayList arrayList = new ArrayList();
            for (Opportunity opportunity : list) {
                arrayList.add(opportunity.getProspectActivityId());
            }
            // The event comes from the first opportunity only; an empty list throws here and the
            // catch ends the call silently.
            String activityEvent = list.get(0).getActivityEvent();
            // Between 1 and 50 ids are launched; more than 50 only shows a limit toast.
            if (arrayList.size() > 0 && arrayList.size() <= 50) {
                Intent intent = new Intent(this.context, ProspectActivityListActivity.class);
                intent.putStringArrayListExtra("prospectActivityIds", arrayList);
                // A non-numeric event throws NumberFormatException, which the catch swallows, so
                // nothing opens.
                intent.putExtra("activityEvent", Integer.parseInt(activityEvent));
                intent.putExtra("isOwner", true);
                ((Activity) this.context).startActivityForResult(intent, this.requestCode);
            } else if (arrayList.size() > 50) {
                Toast.makeText(this.context, StringFormatter.format(this.context, 2131887399, 50, Labels.get(this.context, LabelKey.Default)) + "!", 0).show();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        if (this.pendingRequest != null && i == 1002) {
            this.pendingRequest.onActivityResult(i, i2, intent);
        } else if (this.requestCode == i) {
            // The result code and data are ignored; any result for this request code completes
            // with an empty ClientInfo.
            this.callback.onComplete(new ClientInfo<>(null, null));
        }
    }
}
