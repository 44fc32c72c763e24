/*
 * Adapts a callback held by a TaskApiCall.Builder to the TaskApiCall contract. The constructor
 * passes the features and both flags up unchanged. Running the call delegates to the function that
 * the builder's static accessor returns.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

final class CallbackAdapter
        extends TaskApiCall {
    final TaskApiCall.Builder callbackWrapper;

    CallbackAdapter(TaskApiCall.Builder taskCallback, Feature[] features,
                    boolean autoResolverMessageChannel, int autoResolveFeatureCount) {
        super(features, autoResolverMessageChannel, autoResolveFeatureCount);
        this.callbackWrapper = taskCallback;
    }

    @Override
    protected final void ICustomTabsCallback(ApiDefinition.Client callback, CompletionSource completionSource) throws RemoteException {
        // The client and completion source are forwarded as given, so that function must complete
        // or fail the source itself.
        TaskApiCall.Builder.ICustomTabsCallback(this.callbackWrapper).extraCallback(callback, completionSource);
    }
}
