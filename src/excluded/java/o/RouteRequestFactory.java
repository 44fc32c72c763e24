/*
 * Builds a route request from a RouteConfig. The start and end locations become map coordinates.
 * RouteRequest holds them with the two data fetchers and the durations, RouteRequestWithConfig
 * wraps that with the config, and ParameterizedRoute wraps that with the cache and fallback flags.
 * The factory holds only what its constructor received, so build can be called again with the same
 * inputs.
 */
package o;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.location.MxAddress;

public final class RouteRequestFactory {
    private final boolean allowFallback;
    private final DataFetcher appointmentFetcher;
    private final Context context;
    private final RouteConfig config;
    private final DataFetcher todoFetcher;
    private final boolean useCache;

    /**
     * z becomes useCache and z2 becomes allowFallback. Each of the four object arguments is
     * checked and fails at once if null.
     */
    public RouteRequestFactory(Context context2, RouteConfig routeConfig, DataFetcher dataFetcher, DataFetcher dataFetcher2, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(routeConfig, "jpRouteConfig");
        Intrinsics.checkNotNullParameter(dataFetcher, "appointmentFetcher");
        Intrinsics.checkNotNullParameter(dataFetcher2, "todoFetcher");
        this.context = context2;
        this.config = routeConfig;
        this.appointmentFetcher = dataFetcher;
        this.todoFetcher = dataFetcher2;
        this.useCache = z;
        this.allowFallback = z2;
    }

    public final RouteRequestType<RouteRequestMap> build() {
        LatLng latLng;
        LatLng latLng2;
        Context context2 = this.context;
        DataFetcher dataFetcher = this.appointmentFetcher;
        DataFetcher dataFetcher2 = this.todoFetcher;
        RouteLocation start = this.config.getStart();
        // The start coordinate is null if the config has no start location or the location has no
        // address.
        if (start == null || (latLng = toLatLng(start.getAddress())) == null) {
            latLng2 = null;
        } else {
            latLng2 = latLng;
        }
        RouteLocation end = this.config.getEnd();
        // The end coordinate follows the same rule as the start. Either coordinate can reach
        // RouteRequest as null.
        return (RouteRequestType<RouteRequestMap>) new ParameterizedRoute(context2, (RouteRequestType) new RouteRequestWithConfig(new RouteRequest(context2, dataFetcher, dataFetcher2, latLng2, end != null ? toLatLng(end.getAddress()) : null, this.config.getDefaultDuration(), this.config.getDuration()), this.config), this.useCache, this.allowFallback);
    }

    /**
     * A null address yields null rather than a coordinate.
     */
    private final LatLng toLatLng(MxAddress mxAddress) {
        if (mxAddress == null) {
            return null;
        }
        return new LatLng(mxAddress.getLatitude(), mxAddress.getLongitude());
    }
}
