/*
 * Navigates to the Opportunities route with a Dashboard argument and then reports success through
 * the callback.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class DashboardLauncher implements Launcher<Boolean> {
    @Override
    public void execute(Context context, Callback<Result<Boolean>> callback) {
        Preconditions.checkNotNull(context, "context");
        Preconditions.checkNotNull(callback, "callback");

        RouteFactory routeFactory = new RouteFactory();
        Route route = routeFactory.route("Opportunities");
        Intent intent = new IntentBuilder()
                .forRoute(route)
                .create(context);

        // The intent comes from the plain route, while the destination adds the Dashboard
        // argument; both are handed to navigate together.
        final Destination destination = routeFactory.routeWithArgs("Opportunities", "Dashboard");
        new Navigator().get().navigate(context, destination, intent);

        // Success is reported as true with a null error once navigate returns.
        callback.onResult(new Result<Boolean>(true, null));
    }
}
