/*
 * Runs a places lookup for a PlacesRequest and reports the outcome as an ApiResult through a
 * ResultCallback, tagged with the caller's request id. execute checks the request and its key.
 * createFetcher then either builds a new PlacesFetcher wired to the shared listener or rebuilds
 * the cached one with the new radius, location and type, and fetch is called on it. The listener
 * turns the response status into an ApiResult code and error. callback and requestId are fields
 * that every execute overwrites, so a response goes to whatever callback and id the latest call
 * set.
 */
package o;

import android.content.Context;

import com.brilerel.app.models.LSError;

import java.util.List;
import java.util.Locale;

public final class GeocodeFetcher implements RequestTask {
    private PlacesFetcher fetcher;
    private ResultCallback<List<Place>> callback;
    private int requestId = 101;
    /**
     * Passed to the fetcher built when none is cached; it reads callback and requestId when a
     * response arrives, not when the request starts.
     */
    private final PlacesListener listener = new PlacesListener() {
        @Override
        public void onResponse(String message, PlacesResponse response) {
            // A null response is passed on as a null result, not as an error, so callbacks must
            // cope with a null ApiResult.
            if (response == null) {
                ResultCallback resultCallback = GeocodeFetcher.this.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(null, GeocodeFetcher.this.requestId);
                }
                return;
            }
            ApiResult result;
            // The first matching status wins. A status that matches none of the three checks
            // reaches the final branch and is reported with code 1 and no error, carrying the
            // results just as the first branch does.
            if (StringMatcher.matches(response.getStatus(), "", true)) {
                List places = response.getResults();
                result = new ApiResult<>(places, null, 2);
            } else if (StringMatcher.matches(response.getStatus(), "OVER_QUERY_LIMIT", true)) {
                List places = response.getResults();
                // Quota and denial statuses still pass along whatever results the response held,
                // with an LSError whose code equals the result code, 8 or 16.
                LSError error = new LSError(8, "OVER_QUERY_LIMIT");
                result = new ApiResult<>(places, error, 8);
            } else if (StringMatcher.matches(response.getStatus(), "REQUEST_DENIED", true)) {
                List places = response.getResults();
                LSError error = new LSError(16, "REQUEST_DENIED");
                result = new ApiResult<>(places, error, 16);
            } else {
                List places = response.getResults();
                result = new ApiResult<>(places, null, 1);
            }
            ResultCallback resultCallback = GeocodeFetcher.this.callback;
            if (resultCallback != null) {
                resultCallback.onResult(result, GeocodeFetcher.this.requestId);
            }
        }

        @Override
        public void onError(String message, PlacesResponse response) {
            // Error responses carry no results; the message becomes the LSError, and the result
            // has the same five-argument shape with 0 and 4 that execute uses for its own check
            // failures.
            ResultCallback resultCallback = GeocodeFetcher.this.callback;
            if (resultCallback != null) {
                resultCallback.onResult(new ApiResult(null, new LSError(message), 0, 4, null), GeocodeFetcher.this.requestId);
            }
        }
    };

    public GeocodeFetcher() {
    }

    @Override
    public void start(Context context, Object data, ResultCallback callback, int requestID, Object[] params) {
        // Casts the untyped data to PlacesRequest, so any other type throws ClassCastException
        // here, before any callback is stored.
        this.execute(context, (PlacesRequest) data, callback, requestID, params);
    }

    public void execute(Context context, PlacesRequest postData, ResultCallback<List<Place>> callback, int requestID, Object... params) {
        // Both checks run before callback and requestId are stored; params is checked but not used
        // further.
        NullCheck.checkParameter(context, "context");
        NullCheck.checkParameter(params, "params");
        // Stored in fields because the listener reads them later, so a second execute before the
        // first response redirects that response to the new callback and id.
        this.callback = callback;
        this.requestId = requestID;
        LSError mError = new LSError();
        if (postData == null) {
            mError.setErrorMessage("post data is null");
            ResultCallback<List<Place>> currentCallback = this.callback;
            if (currentCallback != null) {
                currentCallback.onResult(new ApiResult(null, mError, 0, 4, null), requestID);
            }

        } else {
            CharSequence apiKey = (CharSequence) postData.getApiKey();
            // A null or empty key stops here with an error result, and no fetcher is created or
            // reused.
            if (apiKey == null || apiKey.length() == 0) {
                mError.setErrorMessage("google map key is null");
                ResultCallback<List<Place>> currentCallback = this.callback;
                if (currentCallback != null) {
                    currentCallback.onResult(new ApiResult(null, mError, 0, 4, null), requestID);
                }
                return;
            }

            // The message is set in advance and is only delivered if createFetcher returns null,
            // which happens when the rebuild chain yields null.
            PlacesFetcher mFetcher = this.createFetcher(context, postData);
            mError.setErrorMessage("Fetcher is null");
            if (mFetcher != null) {
                mFetcher.fetch();
            } else {
                ResultCallback<List<Place>> currentCallback = this.callback;
                if (currentCallback != null) {
                    currentCallback.onResult(new ApiResult(null, mError, 0, 4, null), requestID);
                }
            }
        }
    }

    private final PlacesFetcher createFetcher(Context context, PlacesRequest postData) {
        // On first use a fetcher is built from scratch; later calls derive a builder from the
        // cached one and replace the cache with the rebuilt fetcher.
        PlacesFetcher currentFetcher = this.fetcher;
        PlacesFetcher rebuiltFetcher = null;
        // Stays empty when the request has no type; otherwise it is lowercased with the default
        // locale, so "Restaurant" becomes "restaurant".
        String type = "";

        if (currentFetcher == null) {
            String apiKey = postData != null ? postData.getApiKey() : null;
            PlacesFetcher.Builder builder = new PlacesFetcher.Builder(context, apiKey);
            if (postData != null) {
                String rawType = postData.getType();
                if (rawType != null) {
                    Locale locale = Locale.getDefault();
                    NullCheck.checkValue(locale, "getDefault()");
                    String lowerType = rawType.toLowerCase(locale);
                    NullCheck.checkValue(lowerType, "this as java.lang.String).toLowerCase(locale)");
                    if (lowerType != null) {
                        type = lowerType;
                    }
                }
            }

            // The radius is sent as text from the double, so 1500.0 becomes "1500.0", or "0.0"
            // when postData is null; open-now, rank-by-distance and logging are fixed to false.
            this.fetcher = builder.setType(type).setOpenNow(false).setRankByDistance(false).setLocation(postData != null ? postData.getLocation() : null).setRadius(String.valueOf(postData != null ? postData.getRadius() : 0.0)).setLoggingEnabled(false).setContext(context).setListener((PlacesListener) this.listener).build();
        } else {
            // Reuse the existing fetcher with the new radius, location and type.
            PlacesFetcher.Builder builder = currentFetcher.newBuilder();
            // A null anywhere in this chain leaves rebuiltFetcher null, which also clears the
            // cached fetcher, so the next call builds a new one from scratch.
            if (builder != null) {
                PlacesFetcher.Builder withRadius = builder.setRadius(String.valueOf(postData != null ? postData.getRadius() : 0.0));
                if (withRadius != null) {
                    PlacesFetcher.Builder withLocation = withRadius.setLocation(postData != null ? postData.getLocation() : null);
                    if (withLocation != null) {
                        if (postData != null) {
                            String rawType = postData.getType();
                            if (rawType != null) {
                                Locale locale = Locale.getDefault();
                                NullCheck.checkValue(locale, "getDefault()");
                                String lowerType = rawType.toLowerCase(locale);
                                NullCheck.checkValue(lowerType, "this as java.lang.String).toLowerCase(locale)");
                                if (lowerType != null) {
                                    type = lowerType;
                                }
                            }
                        }

                        PlacesFetcher.Builder withType = withLocation.setType(type);
                        if (withType != null) {
                            rebuiltFetcher = withType.build();
                        }
                    }
                }
            }

            this.fetcher = rebuiltFetcher;
        }

        return this.fetcher;
    }
}
