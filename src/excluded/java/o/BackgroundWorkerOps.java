/*
 * Adapts untyped calls from its submitTask superclass to two concrete types. Each Object named
 * fields is cast to CrashlyticsBackgroundWorker$2, and each message is cast to asFilePayload,
 * whose zzc field holds a fields object. The value from
 * CrashlyticsBackgroundWorker$2.extraCallbackWithResult() is a shared instance that merging and
 * access treat specially.
 */
package o;

import java.io.IOException;

final class BackgroundWorkerOps extends submitTask {
    BackgroundWorkerOps() {
    }

    @Override
    final int extraCallback(Object fields) {
        return ((CrashlyticsBackgroundWorker$2)fields).onNavigationEvent();
    }

    @Override
    final void onMessageChannelReady(Object message, Object fields) {
        ((asFilePayload)message).zzc = (CrashlyticsBackgroundWorker$2)fields;
    }

    @Override
    final void ICustomTabsCallback(Object fields, doCloseSessions writer) throws IOException {
        ((CrashlyticsBackgroundWorker$2)fields).ICustomTabsCallback(writer);
    }

    @Override
    final Object ICustomTabsCallback(Object fields, Object otherFields) {
        // If otherFields is the shared instance there is nothing to merge, and fields is returned
        // untouched. If only fields is shared, the static onNavigationEvent builds a result from
        // both instead of changing fields. Otherwise otherFields is merged into fields in place.
        if (!CrashlyticsBackgroundWorker$2.extraCallbackWithResult().equals(otherFields)) {
            if (CrashlyticsBackgroundWorker$2.extraCallbackWithResult().equals(fields)) {
                fields = CrashlyticsBackgroundWorker$2.onNavigationEvent((CrashlyticsBackgroundWorker$2)fields, (CrashlyticsBackgroundWorker$2)otherFields);
            } else {
                ((CrashlyticsBackgroundWorker$2)fields).ICustomTabsCallback((CrashlyticsBackgroundWorker$2)otherFields);
            }
        }

        return fields;
    }

    @Override
    final Object ICustomTabsCallback(Object message) {
        asFilePayload payload = (asFilePayload)message;
        CrashlyticsBackgroundWorker$2 fields = payload.zzc;
        // When zzc still holds the shared instance, the result of extraCallback() is written back
        // to zzc before it is returned, so later calls see that same object.
        if (fields == CrashlyticsBackgroundWorker$2.extraCallbackWithResult()) {
            payload.zzc = fields = CrashlyticsBackgroundWorker$2.extraCallback();
        }

        return fields;
    }

    @Override
    final void onNavigationEvent(Object message) {
        ((asFilePayload)message).zzc.onRelationshipValidationResult();
    }

    @Override
    final Object onMessageChannelReady(Object message) {
        return ((asFilePayload)message).zzc;
    }

    @Override
    final void onNavigationEvent(Object fields, int fieldNumber, long value) {
        ((CrashlyticsBackgroundWorker$2)fields).extraCallback(fieldNumber << 3, Long.valueOf(value));
    }

    @Override
    final int extraCallbackWithResult(Object fields) {
        return ((CrashlyticsBackgroundWorker$2)fields).ICustomTabsCallback();
    }
}
