/*
 * Fetches Prospect records near a location one page at a time, for callers that keep asking for
 * the next page. A Builder collects the location, radius, search name, columns, page size, cache
 * flag, sort criteria and Context, and its context(...) call creates the fetcher. While hasMore is
 * true, each extraCallback call builds a JSON request body, resolves the request URL through
 * reflection, posts the body, and turns the response into a binding that carries either the
 * records or an error. pageNumber and hasMore change after each successful page, so calls must run
 * one after another on one instance.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.bl.Task.Fetcher;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.Prospect;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import org.json.JSONObject;

import java.util.List;

public final class setInteractionName implements Fetcher<Prospect> {
    private final com.google.android.gms.maps.model.LatLng location;
    private final double radius;
    private final String searchName;
    private final String columns;
    /**
     * Only this field and the two below change after construction: pageSize is set once from the
     * builder, and pageNumber and hasMore move forward in toBinding.
     */
    private int pageSize;
    private int pageNumber;
    private boolean hasMore;
    private final boolean useCache;
    private final getAuthorizationStatus criteria;
    private final Context context;

    /**
     * The defaults set first are then replaced from the builder, except pageNumber and hasMore. So
     * the first call always sends a request for page 1.
     */
    private setInteractionName(Builder result) {
        this.pageSize = 1000;
        this.pageNumber = 1;
        this.hasMore = true;
        this.location = result.location();
        this.radius = result.radius();
        this.searchName = result.searchName();
        this.columns = result.columns();
        this.pageSize = result.pageSize();
        this.useCache = result.useCache();
        this.criteria = result.criteria();
        this.context = result.context();
    }

    @Override
    public Boolean extraCallbackWithResult() {
        return this.hasMore;
    }

    @Override
    public OpportunityTabViewHolder_ViewBinding<Prospect> extraCallback() {
        // Once a short page has cleared hasMore, no request is made. A binding with status 1 and
        // an error message from a string resource is returned each time instead.
        if (this.extraCallbackWithResult()) {
            return this.fetchRemote();
        } else {
            OpportunityTabViewHolder_ViewBinding<Prospect> binding = new OpportunityTabViewHolder_ViewBinding<Prospect>();
            String error = decodeUtf8Array.onNavigationEvent(this.context, 2131887533);
            binding.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, error));
            binding.onNavigationEvent(1);
            return binding;
        }
    }

    private OpportunityTabViewHolder_ViewBinding<Prospect> fetchRemote() {
        try {
            String postData = this.buildPostData();
            // A null Context falls back to BrowserAuthorizationStrategy.extraCallback(), the same
            // fallback postRequest uses.
            Context requestContext = this.context == null ? BrowserAuthorizationStrategy.extraCallback() : this.context;
            String url;
            // The request URL is resolved reflectively from the context.
            try {
                Object[] args = {requestContext};
                // The class comes from IPublicClientApplication.ICustomTabsCallback, using
                // arguments computed from ViewConfiguration values. Its static method taking a
                // Context is invoked with a null receiver, and the result is cast to String.
                url = (String) ((Class) IPublicClientApplication.ICustomTabsCallback((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 9, (char) (ViewConfiguration.getTapTimeout() >> 16),
                        TextUtils.indexOf("", '0', 0) + 18))
                        .getMethod("MediaBrowserCompat$ConnectionCallback$StubApi21", Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflective invocation wraps the exception the target throws. Rethrowing the
                // cause exposes the real failure, and a throwable without a cause is rethrown as
                // it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            licenseKey.extraCallbackWithResult(url, "url");
            LSHttpResponse postResponse = this.postRequest(url, postData);
            return this.toBinding(postResponse);
        } catch (Throwable thrown) {
            // sneakyThrow never returns. It rethrows checked and unchecked throwables unchanged,
            // and the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds four parts: search criteria (name, columns, geolocation), the fixed column list, page
     * number and size, and sort field and order. It adds them to one object and serializes it to
     * JSON with stopAudioOnClick.
     */
    private String buildPostData() {
        onReceived postData = new onReceived();
        onReceived.onNavigationEvent criteria = new onReceived.onNavigationEvent();
        putDeprecatedClassUsage paging = new putDeprecatedClassUsage();
        getExpiresNotBefore sortParams = new getExpiresNotBefore();
        getAuthorizationStatus navigationParams = new getAuthorizationStatus();
        onReceived.extraCallback geoLocation = new onReceived.extraCallback();
        com.google.android.gms.maps.model.LatLng currentLocation = this.location;
        // A null location sends 0.0 for both coordinates instead of failing.
        geoLocation.onNavigationEvent(currentLocation != null ? currentLocation.extraCallback : 0.0D);
        currentLocation = this.location;
        geoLocation.extraCallbackWithResult(currentLocation != null ? currentLocation.onMessageChannelReady : 0.0D);
        // The radius and cache flag are sent exactly as given. The builder's default radius is
        // 0.0.
        geoLocation.ICustomTabsCallback(this.radius);
        geoLocation.extraCallback(this.useCache);
        criteria.extraCallback(this.searchName);
        criteria.onMessageChannelReady(this.columns);
        criteria.extraCallbackWithResult(geoLocation);
        paging.onMessageChannelReady(this.defaultColumns());
        sortParams.extraCallbackWithResult(this.pageNumber);
        sortParams.onNavigationEvent(this.pageSize);
        getAuthorizationStatus sortCriteria = this.criteria;
        String sortField;
        // The sort field falls back to "CreatedOn" when no criteria were given or the criteria
        // return null. The sort order below falls back to "1" in the same way.
        if (sortCriteria == null || (sortField = sortCriteria.onNavigationEvent()) == null) {
            sortField = "CreatedOn";
        }
        navigationParams.extraCallbackWithResult(sortField);
        sortCriteria = this.criteria;
        String sortOrder;
        if (sortCriteria == null || (sortOrder = sortCriteria.extraCallbackWithResult()) == null) {
            sortOrder = "1";
        }
        navigationParams.extraCallback(sortOrder);
        // The parts are added in a fixed order: criteria, column list, paging, sort. The
        // serializer sees them in this order.
        postData.onNavigationEvent(criteria);
        postData.extraCallback(paging);
        postData.extraCallback(sortParams);
        postData.onNavigationEvent(navigationParams);
        String json = (new stopAudioOnClick()).extraCallbackWithResult(postData);
        licenseKey.extraCallbackWithResult(json, "LSQJSONParser().getJson(leadsNearMeFetchPostData)");
        return json;
    }

    private LSHttpResponse postRequest(String url, String postData) {
        // TextUtils.isEmpty is true for both null and "". Either way an LSError with code -1 is
        // returned and no network call is made.
        if (TextUtils.isEmpty((CharSequence)postData)) {
            String error = decodeUtf8Array.onNavigationEvent(this.context, 2131888209);
            LSError lsError = new LSError(-1, error);
            return new LSHttpResponse(lsError);
        } else {
            Context requestContext = this.context;
            if (requestContext == null) {
                requestContext = BrowserAuthorizationStrategy.extraCallback();
            }

            // The post goes through the service that MetadataFactory.onMessageChannelReady returns
            // for the Context.
            LSHttpResponse response = MetadataFactory.onMessageChannelReady(requestContext).onMessageChannelReady(url, postData);
            licenseKey.extraCallbackWithResult(response, "httpService.post(\n      \u2026       postData\n        )");
            return response;
        }
    }

    /**
     * Every failure path sets status 1 and the same error message resource. These paths are: an
     * error object on the response, a null or empty body, a top-level "Status" matching "Error",
     * and a body Gson cannot map. Only success sets status 0 and advances the page.
     */
    private OpportunityTabViewHolder_ViewBinding<Prospect> toBinding(LSHttpResponse response) {
        OpportunityTabViewHolder_ViewBinding<Prospect> binding = new OpportunityTabViewHolder_ViewBinding<Prospect>();
        String responseJson = response.ICustomTabsCallback();
        if (response.onNavigationEvent() != null) {
            binding.onNavigationEvent(1);
            String error = decodeUtf8Array.onNavigationEvent(this.context, 2131886879);
            binding.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, error));
            return binding;
        } else if (responseJson != null && responseJson.length() != 0) {
            boolean statusError;
            String error;
            try {
                // A body that is not a JSON object does not count as a status error here. It still
                // goes on to Gson parsing below.
                JSONObject statusObject = new JSONObject(responseJson);
                if (startHexAgentDataBundle.extraCallback(statusObject.optString("Status"), "Error", true)) {
                    binding.onNavigationEvent(1);
                    error = decodeUtf8Array.onNavigationEvent(this.context, 2131886879);
                    binding.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, error));
                    statusError = true;
                } else {
                    statusError = false;
                }
            } catch (Exception ignored) {
                statusError = false;
            }

            if (statusError) {
                return binding;
            } else {
                Gson gson = new Gson();

                AzureActiveDirectoryTokenRequest parsed;
                try {
                    Object fromJson;
                    // gson was just created as a Gson, so parsing goes through
                    // GsonInstrumentation.fromJson.
                    if (!(gson instanceof Gson)) {
                        fromJson = gson.fromJson(responseJson, AzureActiveDirectoryTokenRequest.class);
                    } else {
                        fromJson = GsonInstrumentation.fromJson(gson, responseJson,
                                AzureActiveDirectoryTokenRequest.class);
                    }
                    parsed = (AzureActiveDirectoryTokenRequest) fromJson;
                } catch (Exception ignored) {
                    // Any parse exception is swallowed and treated like a null result, which ends
                    // in the error binding.
                    parsed = null;
                }

                AzureActiveDirectoryTokenRequest data = parsed;
                if (data == null) {
                    binding.onNavigationEvent(1);
                    error = decodeUtf8Array.onNavigationEvent(this.context, 2131886879);
                    binding.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, error));
                    return binding;
                } else {
                    List<Prospect> result = onUserCodeReceived.onNavigationEvent(data);
                    int total = data.extraCallback();
                    // A full page means more may follow. With pageSize 1000, 1000 records keep
                    // hasMore true and the next call asks for page 2. With 999 records the next
                    // call returns the error binding without a request.
                    this.hasMore = result.size() >= this.pageSize;
                    binding.onNavigationEvent(0);
                    binding.onNavigationEvent(result);
                    // The total comes from data.extraCallback(), widened to long. It may be larger
                    // than the size of this page.
                    binding.onNavigationEvent((long)total);
                    // The binding records the page just fetched, and only then is the counter
                    // increased. A failed page leaves pageNumber as it was, so the next call asks
                    // for the same page again.
                    binding.extraCallback(this.pageNumber);
                    ++this.pageNumber;
                    return binding;
                }
            }
        } else {
            // A null or empty body is handled like an error response.
            binding.onNavigationEvent(1);
            String error = decodeUtf8Array.onNavigationEvent(this.context, 2131886879);
            binding.ICustomTabsCallback(new OpportunityTabDetailsFetcherFactory(0, error));
            return binding;
        }
    }

    /**
     * This fixed list is always sent with the paging part, separately from the builder's columns
     * value, which goes into the criteria.
     */
    private String defaultColumns() {
        return "Phone,Mobile,FirstName,EmailAddress,Latitude,Longitude,LastName,ProspectID,ProspectStage,OwnerId,Source,mx_Street1,mx_City,mx_State,mx_Country,DoNotCall,DoNotEmail,ProspectAutoId";
    }

    /**
     * Builder.context passes null for the second argument. Construction is the same as with the
     * builder alone.
     */
    public setInteractionName(Builder builder, startApplicationLicense license) {
        this(builder);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is unchecked, so any Throwable passes through
        // without a declared throws clause.
        throw (T) thrown;
    }

    /**
     * Setters return this for chaining. context(...) is the last step and returns the fetcher, so
     * it must be called after the other setters. The constructor copies the field values, so later
     * setter calls do not change a fetcher that was already built.
     */
    public static final class Builder {
        private com.google.android.gms.maps.model.LatLng location;
        private double radius;
        private String searchName;
        private String columns;
        /**
         * When pageSize is never set, pages of 1000 are requested. The same number decides whether
         * hasMore stays true.
         */
        private int pageSize = 1000;
        private boolean useCache;
        private getAuthorizationStatus criteria;
        private Context context;

        public final Builder location(com.google.android.gms.maps.model.LatLng lng) {
            this.location = lng;
            return this;
        }

        public final Builder radius(double radius) {
            this.radius = radius;
            return this;
        }

        public final Builder searchName(String searchName) {
            this.searchName = searchName;
            return this;
        }

        public final Builder columns(String columns) {
            this.columns = columns;
            return this;
        }

        public final Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public final Builder useCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public final Builder criteria(getAuthorizationStatus criteria) {
            this.criteria = criteria;
            return this;
        }

        public final setInteractionName context(Context context) {
            this.context = context;
            return new setInteractionName(this, null);
        }

        public final com.google.android.gms.maps.model.LatLng location() {
            return this.location;
        }

        public final double radius() {
            return this.radius;
        }

        public final String searchName() {
            return this.searchName;
        }

        public final String columns() {
            return this.columns;
        }

        public final int pageSize() {
            return this.pageSize;
        }

        public final boolean useCache() {
            return this.useCache;
        }

        public final getAuthorizationStatus criteria() {
            return this.criteria;
        }

        public final Context context() {
            return this.context;
        }
    }
}
