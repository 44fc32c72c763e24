/*
 * Handles the leads-near-me quick action. It logs an analytics event, then either shows an offline
 * toast and reports failure, or opens MenuActivity on the LeadsNearMe menu and reports success to
 * the stored callback.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class LeadsNearMeResponder implements ActionHandler<Object> {
    private final Context context;
    private ActionHandler.ResultCallback<Object> callback;

    public LeadsNearMeResponder(Context context) {
        this.context = context;
    }

    @Override
    public void onAction(Object payload, ActionHandler.ResultCallback<Object> resultCallback) {
        AnalyticsTracker.getInstance().logEvent("quickactions_leadsNearMe_Click","");
        callback = resultCallback;
        if(ConnectivityUtils.isOffline(this.context)) {
            Toast.makeText(this.context, ResourceUtils.getString(this.context,2131886597), Toast.LENGTH_SHORT).show();
            sendResult(false);
        }else{
            launchLeadsNearMe();
            // Success is reported as soon as startActivity returns, not when the screen finishes.
            sendResult(true);
        }
    }
    private void launchLeadsNearMe(){
        Intent leadsIntent = new Intent(context, MenuActivity.class);
        leadsIntent.putExtra("intent_menu_id", "LeadsNearMe");
        context.startActivity(leadsIntent);
    }
    private void sendResult(boolean success) {
        // A null callback is allowed, and the result is then not delivered.
        if (callback != null) {
            ActionResult result = new ActionResult(Boolean.valueOf(success));
            callback.onResult(result);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
