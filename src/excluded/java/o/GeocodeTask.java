/*
 * Geocodes a text query from a GeocodeRequest on a background AsyncTask and reports a GeocodeData,
 * holding the query, tag and results, through a ResultCallback with the caller's request id.
 * execute checks the request, key and query, and cancels a still-running earlier task. buildTask
 * then creates a GeocodeAsyncTask wired to the shared listener, and it runs on the thread-pool
 * executor. The listener maps the response status to an ApiResult code, reading callback and
 * requestId from fields that each execute overwrites.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;

import com.brilerel.app.models.LSError;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.concurrent.Executor;

public final class GeocodeTask implements RequestTask {
    private ResultCallback<GeocodeData> callback;
    private GeocodeAsyncTask task;
    private int requestId = 101;
    private final GeocodeListener listener = new GeocodeListener() {
        @Override
        public void onGeocodeResult(String query, String tag, GeocodeResponse response) {
            // A null response yields a null result rather than an error.
            if (response == null) {
                ResultCallback resultCallback = GeocodeTask.this.callback;
                if (resultCallback != null) {
                    resultCallback.onResult(null, GeocodeTask.this.requestId);
                }
                return;
            }
            GeocodeData geocodeData = new GeocodeData();
            geocodeData.setQuery(query);
            geocodeData.setTag(tag);
            ApiResult result;
            // Results are copied into geocodeData only in the first and last branches; quota and
            // denial results keep the query and tag but leave the results unset.
            if (StringMatcher.matches(response.getStatus(), "", true)) {
                geocodeData.setResults(response.getResults());
                result = new ApiResult<>(geocodeData, null, 2);
            } else if (StringMatcher.matches(response.getStatus(), "OVER_QUERY_LIMIT", true)) {
                LSError error = new LSError(8, "OVER_QUERY_LIMIT");
                result = new ApiResult<>(geocodeData, error, 8);
            } else if (StringMatcher.matches(response.getStatus(), "REQUEST_DENIED", true)) {
                LSError error = new LSError(16, "REQUEST_DENIED");
                result = new ApiResult<>(geocodeData, error, 16);
            } else {
                geocodeData.setResults(response.getResults());
                // A status matching none of the checks above lands here with code 1 and no error.
                result = new ApiResult<>(geocodeData, null, 1);
            }
            ResultCallback resultCallback = GeocodeTask.this.callback;
            if (resultCallback != null) {
                resultCallback.onResult(result, GeocodeTask.this.requestId);
            }
        }
    };

    public GeocodeTask() {
    }

    @Override
    public void start(Context context, Object data, ResultCallback callback, int requestID, Object[] params) {
        // Casts the untyped data to GeocodeRequest; any other type throws ClassCastException
        // before the callback is stored.
        execute(context, (GeocodeRequest) data, callback, requestID, params);
    }

    public void execute(Context context, GeocodeRequest postData, ResultCallback<GeocodeData> callback, int requestID, Object... params) {
        NullCheck.checkParameter(context, "context");
        NullCheck.checkParameter(params, "params");
        this.callback = callback;
        this.requestId = requestID;
        if (postData == null) {
            if (callback != null) {
                LSError error = new LSError("post data is null");
                callback.onResult(new ApiResult(null, error, 0, 4, null), requestID);
            }

        } else {
            // Built before the key and query checks, so those failure results still echo the query
            // and tag back to the caller.
            GeocodeData geocodePostResponse = new GeocodeData();
            geocodePostResponse.setQuery(postData.getQuery());
            geocodePostResponse.setTag(postData.getTag());
            CharSequence apiKey = (CharSequence) postData.getApiKey();
            if (apiKey == null || apiKey.length() == 0) {
                ResultCallback<GeocodeData> currentCallback = this.callback;
                if (currentCallback != null) {
                    LSError error = new LSError("Google Key is null");
                    currentCallback.onResult(new ApiResult(geocodePostResponse, error, 0, 4, null), requestID);
                }
                return;
            }
            CharSequence query = (CharSequence) postData.getQuery();
            // An empty query is reported with no error object, unlike the missing-key and
            // missing-request cases.
            if (query == null || query.length() == 0) {
                ResultCallback<GeocodeData> currentCallback = this.callback;
                if (currentCallback != null) {
                    currentCallback.onResult(new ApiResult(geocodePostResponse, null, 0, 4, null), requestID);
                }
                return;
            }

            GeocodeAsyncTask runningTask = this.task;
            // Only one lookup is kept in flight: a running task is cancelled, with interruption
            // allowed, before the replacement is built.
            if (runningTask != null && runningTask.isRunning()) {
                GeocodeAsyncTask taskToCancel = this.task;
                if (taskToCancel != null) {
                    taskToCancel.cancel(true);
                }
            }

            // buildTask also stores the new task in the task field, which the next execute checks
            // for cancellation.
            GeocodeAsyncTask newTask = this.buildTask(postData);
            if (newTask != null) {
                Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
                Void[] noParams = new Void[0];
                // AsyncTask instances go through the instrumentation helper and others call
                // executeOnExecutor directly; both use the shared thread pool with no arguments.
                if (!(newTask instanceof AsyncTask))
                    newTask.executeOnExecutor(executor, noParams);
                else
                    AsyncTaskInstrumentation.executeOnExecutor((AsyncTask) newTask, executor, noParams);
            }
        }
    }

    private final GeocodeAsyncTask buildTask(GeocodeRequest postData) {

        // Copies the query, tag, language, bounds, region and key from the request; postData is
        // non-null here because execute checks it first.
        this.task = new GeocodeAsyncTask.Builder().setQuery(postData.getQuery())
                .setTag(postData.getTag()).setLanguage(postData.getLanguage()).setBounds(postData.getBounds()).setRegion(postData.getRegion()).setApiKey(postData.getApiKey()).setListener((GeocodeListener) this.listener).build();
        return this.task;
    }
}
