/*
 * Records one location sample as a row in the "LocationHistory" table and reports through a
 * ClientInfo<Boolean> whether the insert produced a valid row id. toContentValues maps the
 * sample's accessors to column names. The database helper comes from getBrowserSafeListForBroker
 * for the stored context. The whole write runs under the instance lock, so concurrent calls on one
 * instance run one at a time. Marker only serves as the Companion holder.
 */
package o;

import android.content.ContentValues;
import android.content.Context;

public final class setLastHandshakeTLSversion implements AccountAdapter$1$1<Boolean, TelemetryEventStrings$Api> {
    public static final Marker Companion = new Marker((startApplicationLicense) null);
    private final Context context;

    public setLastHandshakeTLSversion(Context context) {
        licenseKey.extraCallback(context, "context");
        this.context = context;
    }

    public ClientInfo<Boolean> extraCallbackWithResult(TelemetryEventStrings$Api locationInfo) {
        ClientInfo<Boolean> success;
        synchronized (this) {
            licenseKey.extraCallback(locationInfo, "locationInfo");
            try {
                // The start and end markers bracket only a successful pass, because an exception
                // skips the end marker.
                exception.onMessageChannelReady("Start of user location poster", "UserLocationDbPoster");
                getBrowserSafeListForBroker writableDatabase = getBrowserSafeListForBroker.extraCallbackWithResult(this.context);
                // Called before the insert and paired with the finally call below, so the closing
                // step runs even when the insert throws.
                writableDatabase.onTransact();
                long rowId;
                try {
                    rowId = writableDatabase.extraCallbackWithResult("LocationHistory", toContentValues(locationInfo));
                } finally {
                    writableDatabase.onNavigationEvent();
                }
                exception.onMessageChannelReady("End of user location poster", "UserLocationDbPoster");
                // A row id of -1 is treated as failure, and any other id counts as success.
                success = new ClientInfo<>(Boolean.valueOf(rowId != -1));
            } catch (Exception error) {
                return new ClientInfo<>(false);
            }
        }
        return success;
    }

    private final ContentValues toContentValues(TelemetryEventStrings$Api locationInfo) {
        // Latitude, longitude and accuracy are boxed explicitly, so each column receives a typed
        // number rather than text.
        ContentValues _values = new ContentValues();
        _values.put("latitude", Double.valueOf(locationInfo.onNavigationEvent()));
        _values.put("longitude", Double.valueOf(locationInfo.extraCallback()));
        _values.put("time", locationInfo.ICustomTabsCallback$Stub());
        _values.put("actionType", locationInfo.onMessageChannelReady());
        _values.put("provider", locationInfo.ICustomTabsCallback$Default());
        _values.put("accuracy", Float.valueOf(locationInfo.extraCallbackWithResult()));
        _values.put("positionTimezone", locationInfo.onRelationshipValidationResult());
        _values.put("batteryLevel", Integer.valueOf(locationInfo.ICustomTabsCallback()));
        return _values;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(startApplicationLicense defaultConstructorMarker) {
            this();
        }
    }
}
