/*
 * Location client built on ApiCall that exposes a last-location read, update registration and
 * removal, and a flush, each returned as an AsyncResult. Reads and writes go through TaskApiCall
 * builders tagged with a numeric method key. Update requests wrap the callback in a listener bound
 * to a Looper and register it with paired register and unregister tasks. Removal rebuilds the
 * listener key from the same callback and "LocationCallback" tag, so it can match the
 * registration.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

public final class LocationClient extends ApiCall implements LocationProvider {
    static final ConfigValue.Key CLIENT_KEY = new ConfigValue.Key<>();
    public static final ConfigValue API = new ConfigValue<>("LocationServices.API", new LocationClientBuilder(), CLIENT_KEY);

    public LocationClient(Activity activity) {
        super(activity, API, ConfigValue.Settings.DEFAULT_SETTINGS, ApiCall.Settings.api);
    }

    public LocationClient(Context context) {
        super(context, API, ConfigValue.Settings.DEFAULT_SETTINGS, ApiCall.Settings.api);
    }

    @Override
    public final AsyncResult<android.location.Location> getLastLocation() {
        return executeRead(TaskApiCall.builder().run(LocationCalls.GET_LAST_LOCATION).setMethodKey(2414).build());
    }

    @Override
    public final AsyncResult<Void> requestLocationUpdates(com.google.android.gms.location.LocationRequest locationRequest, LocationUpdateCallback locationCallback, Looper looper) {
        Looper looper2;
        // With no looper given, the calling thread's looper is used; on a thread without one, the
        // null check fails.
        if (looper == null) {
            looper2 = Looper.myLooper();
            NullChecks.checkNotNull(looper2, "invalid null looper");
        } else {
            looper2 = looper;
        }
        return registerLocationUpdates(locationRequest, ListenerHelper.createListener(locationCallback, looper2, "LocationCallback"));
    }

    @Override
    public final AsyncResult<Void> removeLocationUpdates(LocationUpdateCallback locationCallback) {
        return unregisterListener(ListenerHelper.createKey(locationCallback, "LocationCallback"), 2418).then(Runnable::run, ResultMappers.TO_VOID);
    }

    @Override
    public final AsyncResult<Void> flushLocations() {
        return executeWrite(TaskApiCall.builder().run(LocationNotifier::runVoidCall).setMethodKey(2422).build());
    }

    /**
     * A single ListenerRegistration serves as the unregister task and, wrapped with the request,
     * as the register task, so both act on the same listener holder.
     */
    private final AsyncResult registerLocationUpdates(com.google.android.gms.location.LocationRequest request, CallbackHolder listener) {
        ListenerRegistration listenerRegistration = new ListenerRegistration(this, listener, LocationNotifier::runRegisterCall);
        return registerListener(ListenerHolder.builder().register(new RequestTask(listenerRegistration, request)).unregister(listenerRegistration).withHolder(listener).setMethodKey(2436).build());
    }
}
