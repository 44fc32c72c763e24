/*
 * Answers every item with the offline error. handle casts the item to a Prospect and reportError
 * passes the callback a ClientInfo that has no data and an LSError holding the localized offline
 * message. The prospect itself is never read, and a null callback makes the call do nothing.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.brilerel.app.R;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

public class ProspectErrorHandler implements ItemHandler {
    private final Context context;

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
    }

    public ProspectErrorHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handle(Object item, ItemHandler.Callback listener) {
        reportError((Prospect) item, listener);
    }

    public void reportError(Prospect prospect, ItemHandler.Callback<Prospect> listener) {
        if (listener != null) {
            listener.onResult(new ClientInfo(null, new LSError(ResourceHelper.getString(this.context, R.string.offline))));
        }
    }
}
