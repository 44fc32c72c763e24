package shared;

import android.os.Handler;
import android.os.Looper;

import com.brilerel.app.models.location.GeocoderResult;
import com.brilerel.app.models.location.LatLong;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.LocationSourceSettings;

/**
 * One reverse geocode, run off the main thread; its answer reaches the callback on the main
 * thread unless the request was cancelled first.
 */
public final class GeocodeRequest {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public static final class Builder {
        private LatLong location;
        private boolean withAddress;
        private LocationSourceSettings.LocationRequestMode mode;
        private GeocoderSource geocoder;

        public Builder location(LatLong location) {
            this.location = location;
            return this;
        }

        /**
         * Without the address the answer carries neither address nor error.
         */
        public Builder withAddress(boolean withAddress) {
            this.withAddress = withAddress;
            return this;
        }

        public Builder geocoderMode(LocationSourceSettings.LocationRequestMode mode) {
            this.mode = mode;
            return this;
        }

        public Builder geocoder(GeocoderSource geocoder) {
            this.geocoder = geocoder;
            return this;
        }

        public GeocodeRequest start(GeocodeCallback<GeocoderResult> callback) {
            GeocodeRequest request = new GeocodeRequest();
            Handler mainThread = new Handler(Looper.getMainLooper());
            EXECUTOR.execute(() -> {
                GeocoderResult result = withAddress ? geocoder.geocode(location, mode) : new GeocoderResult(null, null);
                mainThread.post(() -> {
                    if (!request.cancelled) {
                        callback.onResult(result);
                    }
                });
            });
            return request;
        }
    }
}
