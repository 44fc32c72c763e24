/*
 * Loads a list through BorderStyle.onMessageChannelReady() for the stored context and wraps it in
 * a ClientInfo result.
 */
package o;

import android.content.Context;
import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import java.util.List;

public final class AndroidAgentLog implements setEnvironment<List<? extends getDeviceAuthorizationEndpoint>> {
    private final Context context;

    public AndroidAgentLog(Context context) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
    }

    @Override
    public final ClientInfo<List<getDeviceAuthorizationEndpoint>> ICustomTabsCallback() {
        ClientInfo<List<getDeviceAuthorizationEndpoint>> clientInfo;
        List<getDeviceAuthorizationEndpoint> list = BorderStyle.onMessageChannelReady().ICustomTabsCallback(this.context);
        // Only null counts as failure, so an empty list is returned as success. A failure carries
        // null data and an LSError whose text comes from the SXNFailed string resource.
        if (list == null) {
            LSError error = new LSError(decodeUtf8Array.onNavigationEvent(this.context, R.string.SXNFailed));
            clientInfo = new ClientInfo<>(null, error);
        } else {
            clientInfo = new ClientInfo<>(list);
        }
        return clientInfo;
    }
}
