/*
 * Turns each error event into an "_err" event with "auto" on the EventLogger, adding the activity
 * only when it is non-empty.
 */
package o;

import android.os.Bundle;
import android.text.TextUtils;

final class ErrorEventForwarder
implements ErrorEventListener {
    final EventLogger delegate;

    @Override
    public final void onErrorEvent(String activity, String detail, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both go to logEvent.
        if (!TextUtils.isEmpty(activity)) {
            this.delegate.logTaggedEvent("auto", "_err", bundle, activity);
            return;
        }
        this.delegate.logEvent("auto", "_err", bundle);
    }

    ErrorEventForwarder(EventLogger delegate) {
        this.delegate = delegate;
    }
}
