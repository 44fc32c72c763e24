/*
 * Reacts to a telemetry observer's outcome by storing true or false in an observable flag and
 * refreshing the account adapter. On success it first asks the owning controller to reload with
 * the stored context, then sets the flag, then refreshes.
 */
package core;

import android.content.Context;

public final class ObserverCallback implements ITelemetryAggregatedObserver {
    final AccountsController owner;
    final Context context;
    final AccountAdapter adapter;
    final ObservableValue<Boolean> rotationCallback;

    ObserverCallback(ObservableValue<Boolean> rotationCallback,
                     AccountAdapter adapter,
                     AccountsController owner,
                     Context context)
    {
        this.rotationCallback = rotationCallback;
        this.adapter = adapter;
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onFailure() {
        rotationCallback.setValue(false);
        adapter.refresh();
    }

    @Override
    public void onSuccess() {
        AccountsController.reload(owner, context);
        rotationCallback.setValue(true);
        adapter.refresh();
    }
}
