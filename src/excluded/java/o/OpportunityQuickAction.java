/*
 * Quick action that records an analytics click event, opens HomeActivity with the Opportunities
 * menu selected and then reports success. Activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;

public class OpportunityQuickAction implements QuickAction<Object> {
    private final Context context;
    private final String EVENT_NAME = "quickactions_opportunity_Click";
    private final String EVENT_DESCRIPTION = "";

    public OpportunityQuickAction(Context context) {
        this.context = context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void perform(Object param, Callback<Object> callback) {
        AnalyticsTracker.getInstance().trackEvent(EVENT_NAME, EVENT_DESCRIPTION);
        openOpportunities();
        // The callback is optional, and the result is true on every call because nothing in
        // perform signals failure.
        if (callback != null) {
            callback.onComplete(new ActionResult<>(true));
        }
    }

    private void openOpportunities() {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("intent_menu_id", "Opportunities");
        context.startActivity(intent);
    }
}
