/*
 * Ties API keys to an activity's lifecycle fragment and keeps one helper per fragment registered
 * with a LifecycleManager while the activity runs. associate finds or creates the helper, records
 * the key and registers it. onStart registers again only if keys are pending, while onStop and
 * onDestroy unregister it. Connection success and errors are passed straight to the manager.
 */
package o;

import android.app.Activity;
import com.google.android.gms.common.ConnectionResult;

public final class ConnectionlessLifecycleHelper extends LifecycleCallback
{
    private final LifecycleManager manager;
    private final ApiKeySet pendingApiKeys;
    
    ConnectionlessLifecycleHelper(final LifecycleFragment lifecycleFragment, final LifecycleManager manager, final GoogleApiAvailability googleApiAvailability) {
        super(lifecycleFragment, googleApiAvailability);
        this.pendingApiKeys = new ApiKeySet<>();
        this.manager = manager;
        // Adding itself under this tag lets associate find the same helper later through
        // getCallbackOrNull, so repeated calls for one activity reuse a single helper.
        super.lifecycleFragment.addCallback("ConnectionlessLifecycleHelper", this);
    }
    
    public static void associate(final Activity activity, final LifecycleManager lifecycleManager, final ApiKey apiKey) {
        final LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        ConnectionlessLifecycleHelper callbackOrNull = fragment.getCallbackOrNull("ConnectionlessLifecycleHelper", ConnectionlessLifecycleHelper.class);
        // No helper yet under the tag means this is the first key for this fragment; the new
        // helper attaches itself in its constructor.
        if (callbackOrNull == null) {
            callbackOrNull = new ConnectionlessLifecycleHelper(fragment, lifecycleManager, GoogleApiAvailability.getInstance());
        }
        Preconditions.checkNotNull(apiKey, "ApiKey cannot be null");
        // Keys build up in the set and are never removed here, so after the first key every later
        // onStart registers again.
        callbackOrNull.pendingApiKeys.add(apiKey);
        lifecycleManager.register(callbackOrNull);
    }
    
    private final void registerIfPending() {
        if (!this.pendingApiKeys.isEmpty()) {
            this.manager.register(this);
        }
    }
    
    @Override
    protected final void onConnected() {
        this.manager.onConnected();
    }
    
    @Override
    public final void onStop() {
        super.onStop();
        this.manager.unregister(this);
    }
    
    @Override
    protected final void onError(final ConnectionResult connectionResult, final int n) {
        this.manager.onError(connectionResult, n);
    }
    
    @Override
    public final void onStart() {
        super.onStart();
        this.registerIfPending();
    }
    
    /**
     * Unregisters on destroy so the manager no longer holds this helper.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.manager.unregister(this);
    }
    
    final ApiKeySet getPendingApiKeys() {
        return this.pendingApiKeys;
    }
}
