/*
 * Builds the API client by creating a new ServiceClient on each call from the context, looper,
 * settings and both connection callbacks; the Object argument is ignored.
 */
package o;

import android.content.Context;
import android.os.Looper;

final class ServiceClientBuilder extends ClientApi.ClientBuilder {
	@Override
	public final ClientApi.Client buildClient(final Context context, Looper looper, final ApiClientSettings clientSettings, Object o, final ApiConnection.Callbacks onConnectionSuspended, final ApiConnection.FailureListener onConnectionFailed) {
		return new ServiceClient(context, looper, clientSettings, onConnectionSuspended, onConnectionFailed);
	}
}
