/*
 * Opens the Dashboard sub-module of the Reports menu module. It builds an intent for the Reports
 * module, passes it with the Dashboard sub-module to the navigator, then reports true through the
 * callback.
 */
package app;

import android.content.Context;
import android.content.Intent;

public final class OpenReportsDashboardAction implements Action<Boolean> {
    @Override
    public void perform(Context context, ResultCallback<ActionResult<Boolean>> callback) {
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(callback, "callback");
        MenuRepository menu = new MenuRepository();
        MenuModule reportsModule = menu.findModule("Reports");
        Intent intent = (new ModuleIntentBuilder()).forModule(reportsModule).build(context);
        MenuSubModule dashboard = menu.findSubModule("Reports", "Dashboard");
        (new NavigatorProvider()).getNavigator().navigate(context, dashboard, intent);
        // Reports true whenever navigate returns without throwing, because no step here signals
        // failure.
        callback.onResult(new ActionResult<>(true, null));
    }
}
