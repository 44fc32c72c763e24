/*
 * Launches one activity from the given context after checking both arguments, then reports success
 * to the callback at once.
 */
package o;

import android.content.Context;
import android.content.Intent;

public final class IntegerStep implements Step<Integer> {
    @Override
    public void start(Context context, Callback<ClientInfo<Integer>> response) {
        Checks.checkNotNull(context, "context");
        Checks.checkNotNull(response, "callback");
        context.startActivity(new Intent(context, RoutePlanSuggestedTaskViewHolder.class));
        // Reports 0 right after startActivity returns, without waiting for any result from the
        // started activity.
        response.onResult(new ClientInfo<Integer>(0));
    }
}
