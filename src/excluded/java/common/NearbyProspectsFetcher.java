/*
 * Loads prospects near a map location over HTTP. A Builder collects the location, distance limit,
 * result limit, optional owner id and Context, and build copies them into a new fetcher. load runs
 * buildUrl, then fetch, then parse. The URL carries those values as query parameters, fetch issues
 * a GET through HttpServiceProvider, and parse turns the JSON body into a FetchResult. Wherever
 * the Context is null, AppContext.get() is used instead. isCacheable reports false, so results are
 * not kept.
 */
package common;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;

import java.util.ArrayList;

public final class NearbyProspectsFetcher implements Fetcher<Prospect> {

    /**
     * When this is null, the URL sends 0.0 for both Latitude and Longitude.
     */
    private com.google.android.gms.maps.model.LatLng location;
    private double distanceLimit;
    private String ownerId;
    private Context context;

    /**
     * The constructor replaces this 1000 with the builder's limit, and the builder's limit also
     * defaults to 1000.
     */
    private int limit = 1000;

    /**
     * A null or empty URL returns an error response without any network call. Otherwise the GET
     * response is returned after NullChecks.checkResult.
     */
    private final LSHttpResponse fetch(String url) {
        if (TextUtils.isEmpty(url)) {
            String message = ResourceStrings.getString(this.context, 2131888209);
            LSError error = new LSError(-1, message);
            return new LSHttpResponse(error);
        }
        Context current = this.context;
        LSHttpResponse response = HttpServiceProvider.of(current == null ? AppContext.get() : current).get(url);
        NullChecks.checkResult(response, "httpService.get(url)");
        return response;
    }

    /**
     * Parameters are appended as they are, in a fixed order. Example: distanceLimit 5.0, limit
     * 1000, location (12.5, 77.6) and ownerId "a1" give
     * base?DistanceLimit=5.0&Limit=1000&FieldList=Phone,...&Latitude=12.5&Longitude=77.6&OwnerId=a1.
     */
    private final String buildUrl() {
        try {
            String fieldList = fieldList();
            Context appContext = this.context;
            if (appContext == null) {
                appContext = AppContext.get();
            }
            String baseUrl;
            // The base endpoint is resolved reflectively; invocation failures rethrow their cause.
            try {
                Object[] args = {appContext};
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                baseUrl = (String) ((Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1
                        : globalActionKeyTimeout == 0L ? 0 : 1) + 8, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                        17 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("onConnectionFailed", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            StringBuilder url = new StringBuilder(baseUrl);
            url.append("?");
            url.append("DistanceLimit=");
            url.append(this.distanceLimit);
            url.append("&");
            url.append("Limit=");
            url.append(this.limit);
            url.append("&");
            url.append("FieldList=");
            url.append(fieldList);
            url.append("&");
            url.append("Latitude=");
            com.google.android.gms.maps.model.LatLng latLng = this.location;
            url.append(latLng != null ? latLng.latitude : 0.0);
            url.append("&");
            url.append("Longitude=");
            com.google.android.gms.maps.model.LatLng latLng2 = this.location;
            url.append(latLng2 != null ? latLng2.longitude : 0.0);
            // OwnerId is left out entirely when ownerId is null or empty, rather than sent blank.
            if (!TextUtils.isEmpty(this.ownerId)) {
                url.append("&");
                url.append("OwnerId=");
                url.append(this.ownerId);
            }
            String result = url.toString();
            NullChecks.checkResult(result, "url.toString()");
            return result;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * A transport error or an empty body sets failed with a FetchError of code 0. Otherwise data
     * is the parsed list, and failed is true only when parsing produced null.
     */
    private final FetchResult<Prospect> parse(LSHttpResponse response) {
        FetchResult<Prospect> result = new FetchResult<>();
        String body = response.getBody();
        LSError error = response.getError();
        ArrayList prospects = null;
        if (error != null) {
            result.setFailed(true);
            String message = ResourceStrings.getString(this.context, 2131886879);
            result.setError(new FetchError(0, message));
        } else if (body == null || body.length() == 0) {
            result.setFailed(true);
            String message = ResourceStrings.getString(this.context, 2131886879);
            result.setError(new FetchError(0, message));
        } else {
            // A JSON exception is swallowed and prospects stays null. The result then has failed
            // true, null data and no FetchError.
            try {
                java.lang.reflect.Type listType = new ProspectListType().getType();
                prospects = (ArrayList) new JsonConverter().fromJson(body, listType);
            } catch (Exception ignored) {
            }
            result.setData((java.util.List) prospects);
            result.setFailed(prospects == null);
        }
        return result;
    }

    /**
     * The field names are sent unchanged, comma-separated, as the FieldList query parameter.
     */
    private final String fieldList() {
        return "Phone,Mobile,FirstName,EmailAddress,Latitude,Longitude,LastName,ProspectID,ProspectStage,OwnerId,Source,mx_Street1,mx_City,mx_State,mx_Country,DoNotCall,DoNotEmail,ProspectAutoId";
    }

    @Override
    public FetchResult<Prospect> load() {
        return parse(fetch(buildUrl()));
    }

    @Override
    public Boolean isCacheable() {
        return false;
    }

    private NearbyProspectsFetcher(Builder builder) {
        this.location = builder.getLocation();
        this.distanceLimit = builder.getDistanceLimit();
        this.ownerId = builder.getOwnerId();
        this.context = builder.getContext();
        this.limit = builder.getLimit();
    }

    /**
     * The marker argument is ignored, and build passes null for it.
     */
    public NearbyProspectsFetcher(Builder builder, ConstructorMarker marker) {
        this(builder);
    }

    /**
     * The cast to T is erased, so the throwable is thrown as it is. The RuntimeException return
     * type only lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Defaults are limit 1000, distanceLimit 0.0, and null location and ownerId. Setters return
     * this for chaining, and only build sets the context.
     */
    public static final class Builder {
        private Context context;
        private double distanceLimit;
        private int limit;

        public final com.google.android.gms.maps.model.LatLng getLocation() {
            return this.location;
        }

        public final double getDistanceLimit() {
            return this.distanceLimit;
        }

        public final String getOwnerId() {
            return this.ownerId;
        }

        public final int getLimit() {
            return this.limit;
        }

        public final Context getContext() {
            return this.context;
        }

        private com.google.android.gms.maps.model.LatLng location;
        private String ownerId;

        public Builder() {
            this.limit = 1000;
        }

        public final Builder setLocation(com.google.android.gms.maps.model.LatLng latLng) {
            Builder builder = this;
            this.location = latLng;
            return this;
        }

        public final Builder setDistanceLimit(double d) {
            Builder builder = this;
            this.distanceLimit = d;
            return this;
        }

        public final Builder setOwnerId(String str) {
            Builder builder = this;
            this.ownerId = str;
            return this;
        }

        public final Builder setLimit(int i) {
            Builder builder = this;
            this.limit = i;
            return this;
        }

        /**
         * Each call creates a new fetcher that copies the builder's current values, so later
         * setter calls don't change fetchers already built.
         */
        public final NearbyProspectsFetcher build(Context context) {
            this.context = context;
            return new NearbyProspectsFetcher(this, null);
        }
    }

}
