/*
 * Runs a paged places search against a web API. A Builder collects the key, location, filters and
 * progress options, and build() starts the loader as a new search. Each call to load() turns the
 * current state into a URL and runs it on an ApiRequestTask. The task reports back through
 * onResponse, which parses the JSON and passes it to the listener as either a first or a next-page
 * result. When auto-loading is on, onResponse also posts a delayed reload carrying the response's
 * next-page token. pageToken, searchType, nextPageDelay and showProgress change between pages, and
 * cancel() stops both the running task and any pending page post.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.concurrent.Executor;

public class PlacesSearchLoader implements ResponseCallback {
    private final Activity activity;
    private final Fragment fragment;
    private final Context context;
    private final String apiKey;
    private final com.google.android.gms.maps.model.LatLng location;
    private final PlacesSearchListener listener;
    private final String progressMessage;
    private final String radius;
    private final String type;
    private final String keyword;
    private boolean showProgress;
    private final boolean progressCancelable;
    private final boolean showProgressOnNextPage;
    private final int nextPageDelayIncrement;
    /**
     * Set to New_Search by build() and switched to Next_Page before each follow-up load; it
     * decides which listener method gets the result and which progress flag load() uses.
     */
    private SearchType searchType;
    private final boolean autoLoadNextPage;
    private ApiRequestTask task;
    /**
     * Milliseconds before the next page is requested. It grows by nextPageDelayIncrement per page:
     * with 1000 and an increment of 500, the waits are 1000, 1500, 2000 and so on.
     */
    private int nextPageDelay;
    /**
     * Null until the first auto-loaded page; once non-empty, buildUrl sends only the token and
     * none of the search filters.
     */
    private String pageToken;
    /**
     * True from load() until onResponse or cancel() clears it.
     */
    private boolean loading;
    /**
     * Kept with pageRunnable so cancel() can remove a next-page post that has not yet run.
     */
    private Handler pageHandler;
    private Runnable pageRunnable;

    public PlacesSearchLoader(Builder builder) {
        this.activity = builder.activity;
        this.fragment = builder.fragment;
        this.context = builder.context;
        this.apiKey = builder.apiKey;
        this.location = builder.location;
        this.radius = builder.radius;
        this.type = builder.type;
        this.keyword = Builder.getKeyword(builder);
        this.showProgress = builder.showProgress;
        this.progressCancelable = builder.progressCancelable;
        this.progressMessage = builder.progressMessage;
        this.listener = builder.listener;
        this.nextPageDelay = builder.nextPageDelay;
        this.showProgressOnNextPage = Builder.getShowProgressOnNextPage(builder);
        this.nextPageDelayIncrement = Builder.getNextPageDelayIncrement(builder);
        this.autoLoadNextPage = builder.autoLoadNextPage;
    }

    /**
     * Creates a Builder from this loader's current values, using the Activity constructor when an
     * activity is set and the Fragment one otherwise. showProgress and nextPageDelay may already
     * have changed through paging, so the copy gets those changed values. pageToken and searchType
     * are not copied, so the rebuilt loader starts a new search.
     */
    public Builder toBuilder() {
        Activity activity = this.activity;
        return (activity != null ? new Builder(activity, this.apiKey) : new Builder(this.fragment, this.apiKey)).setContext(this.context).setLocation(this.location).setRadius(this.radius).setType(this.type).setKeyword(this.keyword).setShowProgress(this.showProgress).setProgressCancelable(this.progressCancelable).setProgressMessage(this.progressMessage).setListener(this.listener).setNextPageDelay(this.nextPageDelay).setShowProgressOnNextPage(this.showProgressOnNextPage).setNextPageDelayIncrement(this.nextPageDelayIncrement).setAutoLoadNextPage(this.autoLoadNextPage);
    }

    /**
     * Gets the base URL from a static method that ClassResolver locates at run time, calling it
     * with the API key, then appends either the page token or the search filters.
     */
    private String buildUrl() {
        try {
            String baseUrl;
            String key = this.apiKey;
            try {
                Object[] args = {key};
                float maxVolume = AudioTrack.getMaxVolume();
                baseUrl = (String) ((Class) ClassResolver.resolve(9 - android.graphics.Color.blue(0), (char) View.resolveSize(0, 0), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 16)).getMethod("extraCallback", String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the invoked method's exception, so its cause is rethrown to
                // surface the original error.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A non-empty page token takes precedence, so a page request leaves out location,
            // radius, type and keyword.
            return !TextUtils.isEmpty(this.pageToken) ? appendPageToken(baseUrl) : appendSearchParams(baseUrl);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Appends only the filters that are set. For example, location 40.0,-70.0 with radius "500"
     * and nothing else adds &location=40.0,-70.0&radius=500. Only the keyword is URL-encoded.
     */
    private String appendSearchParams(String url) {
        StringBuilder sb = new StringBuilder(url);
        if (this.location != null) {
            sb.append("&location=");
            sb.append(this.location.latitude);
            sb.append(",");
            sb.append(this.location.longitude);
        }
        if (!TextUtils.isEmpty(this.radius)) {
            sb.append("&radius=");
            sb.append(this.radius);
        }
        if (!TextUtils.isEmpty(this.type)) {
            sb.append("&type=");
            sb.append(this.type);
        }
        if (!TextUtils.isEmpty(this.keyword)) {
            sb.append("&keyword=");
            sb.append(Uri.encode(this.keyword));
        }
        return sb.toString();
    }

    /**
     * Marks the loader busy and starts a task with request code 101, which onResponse checks
     * before accepting a reply.
     */
    public void load() {
        String url = buildUrl();
        this.loading = true;
        // A new search uses showProgress for the dialog and a follow-up page uses
        // showProgressOnNextPage.
        boolean showProgressDialog = searchType == SearchType.New_Search ? showProgress : showProgressOnNextPage;
        ApiRequestTask requestTask = new ApiRequestTask(url, showProgressDialog, this.activity, 101);
        this.task = requestTask;
        requestTask.setCancelable(this.progressCancelable);
        this.task.callback = this;
        this.task.setProgressMessage(this.progressMessage);
        ApiRequestTask currentTask = this.task;
        Executor executor = ApiRequestTask.THREAD_POOL_EXECUTOR;
        Void[] params = new Void[0];
        // AsyncTask instances run through the New Relic instrumentation wrapper; either way the
        // task runs on the shared thread pool with no parameters.
        if (!(currentTask instanceof AsyncTask)) {
            currentTask.executeOnExecutor(executor, params);
        } else {
            com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation.executeOnExecutor((AsyncTask) currentTask, executor, params);
        }
    }

    public boolean isLoading() {
        return this.loading;
    }

    /**
     * Does nothing if load() has never run. Otherwise it interrupts the task and drops any queued
     * next-page runnable, so auto-paging stops as well.
     */
    public void cancel() {
        ApiRequestTask currentTask = this.task;
        if (currentTask != null) {
            currentTask.cancel(true);
            if (this.pageHandler != null) {
                this.pageHandler.removeCallbacks(this.pageRunnable);
            }
            this.loading = false;
        }
    }

    @Override
    public Void onResponse(String response, int requestCode) {
        PlacesResponse placesResponse;
        this.loading = false;
        if (requestCode == 101 && this.listener != null) {
            if (TextUtils.isEmpty(response)) {
                response = "";
                placesResponse = null;
            } else {
                try {
                    placesResponse = new JsonConverter().fromJson(response, PlacesResponse.class);
                } catch (Exception e) {
                    placesResponse = null;
                }
            }
            if (this.searchType == SearchType.New_Search) {
                this.listener.onSearchResult(response, placesResponse);
            } else {
                this.listener.onNextPageResult(response, placesResponse);
            }
            // Each page schedules the next one, so paging goes on until a response has no
            // next-page token or cancel() is called.
            if (this.autoLoadNextPage) {
                scheduleNextPage(placesResponse);
            }
        }
        return null;
    }

    /**
     * The Handler is bound to the calling thread's Looper, so the follow-up load() runs on that
     * thread.
     */
    private void scheduleNextPage(PlacesResponse placesResponse) {
        if (placesResponse == null) {
            return;
        }
        final String nextPageToken = placesResponse.getNextPageToken();
        if (TextUtils.isEmpty(nextPageToken)) {
            return;
        }
        // Loads the next page after the current delay, which grows with every page
        (this.pageHandler = new Handler(Looper.myLooper())).postDelayed(this.pageRunnable = new Runnable() {
            @Override
            public void run() {
                // Next_Page sends the coming result to onNextPageResult, and the token makes
                // buildUrl request that page. The delay raised here only affects the wait before
                // the page after this one.
                PlacesSearchLoader.this.setSearchType(SearchType.Next_Page);
                PlacesSearchLoader.this.pageToken = nextPageToken;
                PlacesSearchLoader.this.nextPageDelay += PlacesSearchLoader.this.nextPageDelayIncrement;
                // This overwrites showProgress, so a later toBuilder() carries the next-page
                // setting as the main progress flag.
                PlacesSearchLoader.this.showProgress = PlacesSearchLoader.this.showProgressOnNextPage;
                PlacesSearchLoader.this.load();
            }
        }, this.nextPageDelay);
    }

    private void setSearchType(SearchType searchType) {
        this.searchType = searchType;
    }

    private String appendPageToken(String url) {
        return url + "&pagetoken=" + this.pageToken;
    }

    /**
     * The cast to T is unchecked and erases to Throwable, so the original exception is thrown
     * without wrapping. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Defaults are no progress dialog, a 1000 ms first page delay, no delay increment and no
     * auto-paging.
     */
    public static class Builder {
        private final String apiKey;
        private Context context;
        private PlacesSearchListener listener;
        private String progressMessage;
        private boolean autoLoadNextPage;
        private Fragment fragment;
        private Activity activity;
        private String keyword;
        private com.google.android.gms.maps.model.LatLng location;
        private String radius;
        private boolean showProgress = false;
        private String type;
        private boolean progressCancelable = false;
        private int nextPageDelay = 1000;
        private boolean showProgressOnNextPage = false;
        private int nextPageDelayIncrement = 0;

        static boolean getShowProgressOnNextPage(Builder builder) {
            return builder.showProgressOnNextPage;
        }

        static int getNextPageDelayIncrement(Builder builder) {
            return builder.nextPageDelayIncrement;
        }

        static String getKeyword(Builder builder) {
            return builder.keyword;
        }

        public Builder(Activity activity, String apiKey) {
            this.activity = activity;
            this.apiKey = apiKey;
        }

        /**
         * This constructor sets neither activity nor fragment, so ApiRequestTask receives a null
         * activity and toBuilder() falls back to the Fragment constructor with a null fragment.
         */
        public Builder(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        public Builder(Fragment fragment, String apiKey) {
            this.fragment = fragment;
            this.apiKey = apiKey;
        }

        public Builder setRadius(String radius) {
            this.radius = radius;
            return this;
        }

        public Builder setLocation(com.google.android.gms.maps.model.LatLng latLng) {
            this.location = latLng;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        public Builder setShowProgress(boolean showProgress) {
            this.showProgress = showProgress;
            return this;
        }

        public Builder setProgressCancelable(boolean progressCancelable) {
            this.progressCancelable = progressCancelable;
            return this;
        }

        public Builder setProgressMessage(String progressMessage) {
            this.progressMessage = progressMessage;
            return this;
        }

        public Builder setListener(PlacesSearchListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setNextPageDelay(int nextPageDelay) {
            this.nextPageDelay = nextPageDelay;
            return this;
        }

        public Builder setShowProgressOnNextPage(boolean showProgressOnNextPage) {
            this.showProgressOnNextPage = showProgressOnNextPage;
            return this;
        }

        public Builder setNextPageDelayIncrement(int nextPageDelayIncrement) {
            this.nextPageDelayIncrement = nextPageDelayIncrement;
            return this;
        }

        public Builder setAutoLoadNextPage(boolean autoLoadNextPage) {
            this.autoLoadNextPage = autoLoadNextPage;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        /**
         * A default progress message, a string resource followed by "...", is filled in only when
         * a context is set, progress is shown and no message was given. An empty or null key
         * throws IllegalArgumentException.
         */
        public PlacesSearchLoader build() {
            if (this.context != null && this.showProgress && TextUtils.isEmpty(this.progressMessage)) {
                this.progressMessage = ResourceUtils.getString(this.context, 2131887840) + "...";
            }
            if (!TextUtils.isEmpty(this.apiKey)) {
                PlacesSearchLoader placesSearchLoader = new PlacesSearchLoader(this);
                placesSearchLoader.setSearchType(SearchType.New_Search);
                return placesSearchLoader;
            }
            throw new IllegalArgumentException("Key should not be empty");
        }
    }
}
