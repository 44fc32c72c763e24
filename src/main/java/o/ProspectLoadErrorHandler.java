/*
 * An action handler that never performs its action: execute at once reports a
 * no-internet-connection LSError with null data, and activity results are ignored.
 */
package o;

import android.content.Context;
import android.content.Intent;

import core.ResourceUtils;

public class ProspectLoadErrorHandler implements ActionHandler<com.brilerel.app.models.Prospect> {
    private final Context context;

    public ProspectLoadErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void execute(com.brilerel.app.models.Prospect type, ActionHandler.Callback<com.brilerel.app.models.Prospect> callback) {
        // With a null callback nothing is reported.
        if (callback != null) {
            callback.onResult(new ClientInfo<>(null, new com.brilerel.app.models.LSError(ResourceUtils.getString(context, R.string.no_internet_connection))));
        }
    }

    @Override
    public void onActivityResult(int RequestCode, int resultCode, Intent data) {

    }
}
