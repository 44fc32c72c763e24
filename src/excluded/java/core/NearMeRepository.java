/*
 * Loads nearby Prospect records and sends the result to one ResultCallback. load copies the search
 * parameters into fields, clears the cached request and executes a new NearbyRequest built by
 * getRequest from those fields. When the request completes it calls fetchCallback, and onFetched
 * turns the returned binding into a NewRelicConfig. onFetched reads the callback stored on the
 * repository at that moment. If a second load runs before the first result arrives, the first
 * result goes to the newer callback.
 */
package core;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.Prospect;

import java.util.List;

import o.NewRelicConfig;

public final class NearMeRepository implements FetchRepository {
    private String filter;
    private String searchText;
    private Integer requestCode;
    private LatLng location;
    private NearbyRequest request;
    private double radius;
    private ApiVersion version = ApiVersion.VERSION_2;
    private ResultCallback<List<Prospect>> callback;
    /**
     * Created once in the constructor and given to every request, so each result comes back
     * through onFetched with this repository.
     */
    private final Fetcher.ICustomTabsCallback<Prospect> fetchCallback;

    public NearMeRepository() {
        NearMeRepository repository = this;
        fetchCallback = (binding, code) -> onFetched(repository, binding, code);
    }

    @Override
    public void fetch(Context context, Object data, ResultCallback callback, int requestCode, Object[] params) {
        // data must be NearbySearchParams or null. Any other type throws ClassCastException.
        load(context, (NearbySearchParams) data, callback, requestCode, params);
    }

    private static final void onFetched(NearMeRepository repository, OpportunityTabViewHolder_ViewBinding binding, int requestCode) {
        int pageNumber;
        NullChecks.checkParameter(repository, "this$0");
        NewRelicConfig result = null;
        // A null binding still reaches the callback, as a null result.
        if (binding != null) {
            int totalCount = binding.getTotalCount();
            pageNumber = binding.getPageNumber();
            List items = binding.getItems();
            // The error's code and message are copied into a new LSError, and the status code is
            // cast to int.
            LSError error = binding.getError() != null ? new LSError(binding.getError().getCode(), binding.getError().getMessage()) : null;
            result = new NewRelicConfig(totalCount, pageNumber, items, error, (int) binding.getStatusCode());
        }
        // A stored request code means the caller expects it back with the result
        if (repository.requestCode != null) {
            ResultCallback resultCallback = repository.callback;
            if (resultCallback != null) {
                resultCallback.onResult(result, requestCode);
            }
        } else {
            ResultCallback resultCallback = repository.callback;
            if (resultCallback != null) {
                resultCallback.onResult(result);
            }
        }
    }

    public void load(Context context, NearbySearchParams searchParams, ResultCallback<List<Prospect>> callback, int requestCode, Object... params) {
        String text;
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(params, "params");
        // These fields must all be set before request is cleared, because getRequest reads them
        // when it builds.
        this.requestCode = Integer.valueOf(requestCode);
        this.callback = callback;
        // With null searchParams the search runs with radius 0.0, no location, no filter, no
        // search text and VERSION_2.
        this.radius = searchParams != null ? searchParams.getRadius() : 0.0d;
        this.location = searchParams != null ? searchParams.getLocation() : null;
        this.version = searchParams != null ? searchParams.getVersion() : null;
        if (this.version == null) {
            this.version = ApiVersion.VERSION_2;
        }
        // Filter and search text come from each load; a load without them clears the earlier
        // ones.
        if ((searchParams != null ? searchParams.getFilter() : null) != null) {
            // The filter object is turned into a string by FilterSerializer before the request
            // uses it.
            this.filter = new FilterSerializer(context, searchParams.getFilter()).serialize();
        } else {
            this.filter = null;
        }
        CharSequence searchInput = searchParams != null ? searchParams.getSearchText() : null;
        boolean isEmpty = true;
        // Null and zero-length search text are treated the same: "" is stored as null, while
        // "cafe" is stored as is.
        if (!(searchInput == null || searchInput.length() == 0)) {
            isEmpty = false;
        }
        if (!isEmpty) {
            if (searchParams != null) {
                text = searchParams.getSearchText();
            } else {
                text = null;
            }
            this.searchText = text;
        } else {
            this.searchText = null;
        }
        this.request = null;
        getRequest(context).execute();
    }

    /**
     * The request is built again for every load, so it carries that load's parameters.
     */
    private final NearbyRequest getRequest(Context context) {
        if (this.request == null) {
            this.request = new NearbyRequest.Builder(this.version).setEnabled(true).setRadius(this.radius)
                    .setLocation(this.location).setFilter(this.filter)
                    .setRadius(this.radius).setSearchText(this.searchText)
                    .setCallback(this.fetchCallback).setRequestCode(this.requestCode)
                    .build(context);
        }
        NearbyRequest nearbyRequest = this.request;
        // Passes the request to NullChecks before returning it to load for execute.
        NullChecks.checkValue(nearbyRequest);
        return nearbyRequest;
    }
}
