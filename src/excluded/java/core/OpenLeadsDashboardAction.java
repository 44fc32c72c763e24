/*
 * Opens the Leads dashboard by building an intent for the Leads route and passing it to the
 * navigator with the Leads/Dashboard target.
 */
package core;

import android.content.Context;
import android.content.Intent;

public final class OpenLeadsDashboardAction implements AsyncAction<Boolean> {
    @Override
    public void run(Context context, ResultCallback<CallResult<Boolean>> aSMappedCallback) {
        RouteFactory builder = new RouteFactory();
        Intent intent = new IntentBuilder().setRoute(builder.route("Leads")).build(context);
        new Navigation().getNavigator().navigate(context, builder.target("Leads", "Dashboard"), intent);
        // Success is reported once navigate returns; an exception thrown by navigate propagates
        // instead of reaching the callback.
        aSMappedCallback.onResult(new CallResult<>(true, null));
    }
}
