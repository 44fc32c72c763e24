/*
 * Opens a lead action screen for the prospect carried in sales activity detail data, allowing both
 * contact modes. The generic execute entry point casts its argument and passes it to handle, and
 * activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.models.Prospect;
import com.brilerel.app.models.activityDetails.SalesActivityDetailActionData;

public class ActivityDetailHandler implements ActionHandler {
    private Context context;

    @Override
    public void execute(Object data, ActionHandler.ResultCallback callback) {
        // Any data object that is not SalesActivityDetailActionData fails here with a
        // ClassCastException.
        handle((SalesActivityDetailActionData) data, callback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public ActivityDetailHandler(Context context) {
        this.context = context;
    }

    public void handle(SalesActivityDetailActionData actionData, ActionHandler.ResultCallback<SalesActivityDetailActionData> callback) {
        // Without a prospect, nothing is shown.
        if (actionData.getProspect() != null) {
            Prospect prospect = actionData.getProspect();
            // The builder gets each prospect field separately and also the whole prospect, and
            // show uses the context stored at construction.
            new LeadActionLauncher.Builder().setProspectId(prospect.getProspectId()).setFirstName(prospect.getFirstName()).setLastName(prospect.getLastName()).setEmail(prospect.getEmail()).setPhone(prospect.getPhone()).setMobile(prospect.getMobile()).setProspect(prospect).setOwnerId(prospect.getOwnerId()).setCompany(prospect.getCompany()).setContactMode(ContactMode.BOTH).show(this.context);
        }
    }
}
