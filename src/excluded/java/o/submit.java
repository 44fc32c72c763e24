/*
 * litePolicy action built from an executor and an optional Boolean, passing true to the superclass
 * constructor. When run, it looks up its target through zzih$zza.onMessageChannelReady on
 * newLimitedConcurrencyExecutor.onNavigationEvent of the executor and hands over the inherited
 * onRelationshipValidationResult.
 */
package o;

import android.os.RemoteException;

final class submit extends litePolicy {
    final Boolean onMessageChannelReady;

    final newLimitedConcurrencyExecutor ICustomTabsCallback;

    submit(newLimitedConcurrencyExecutor executor, Boolean enabled) {
        super(executor, true);
        ICustomTabsCallback = executor;
        onMessageChannelReady = enabled;
    }

    @Override
    final void onMessageChannelReady() throws RemoteException {
        // A null flag selects the call that takes no Boolean argument.
        if (onMessageChannelReady != null) {
            zzih$zza.onMessageChannelReady(newLimitedConcurrencyExecutor.onNavigationEvent(ICustomTabsCallback)).ICustomTabsCallback(onMessageChannelReady.booleanValue(), onRelationshipValidationResult);
        } else {
            zzih$zza.onMessageChannelReady(newLimitedConcurrencyExecutor.onNavigationEvent(ICustomTabsCallback)).onNavigationEvent(onRelationshipValidationResult);
        }
    }
}
