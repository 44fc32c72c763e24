/*
 * Debounces API requests by key and keeps a per-app count of outstanding calls. getDataFromApi
 * builds a key from appId, the path without its query string and actionId, and cancels any fetch
 * task still running for that key. callApi then starts a 2-second CountDownTimer; a later call
 * with the same key inside that window cancels the earlier timer, so only the last call fetches.
 * When a timer finishes, apiClient.fetch gets the shared asyncTasks map and a wrapping callback.
 * Each started timer raises ApiCallTracker.Counter for the appId, and each cancellation or
 * delivered response lowers it.
 */
package o;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ApiCallManager {

    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static ApiCallManager instance = null;
    /**
     * Static and built on the first getDataFromApi call as an HttpResponseEntityImpl over a
     * CountingInputStream; every timer that fires uses this same client.
     */
    private static ApiClient apiClient = null;
    /**
     * Fetch tasks by request key. The same map object is handed to apiClient.fetch, and entries
     * are removed here on response or on cancellation.
     */
    private Map<String,CountingInputStream.FetchTask> asyncTasks;
    /**
     * Pending debounce timers by request key; an entry lives from callApi until the timer fires or
     * is cancelled.
     */
    private Map<String, CountDownTimer> countDownTimers;

    private ApiCallManager(){}

    /**
     * The second null check inside the lock means two threads that both pass the first check still
     * create only one instance.
     */
    public static ApiCallManager getInstance(){
        if(instance == null){
            synchronized(ApiCallManager.class) {
                if(instance == null)
                    instance = new ApiCallManager();
            }
        }
        return instance;
    }

    /**
     * Synchronized on the singleton, as cancelAllApiCalls is, so the two never interleave their
     * map changes.
     */
    public synchronized void getDataFromApi(String appId, String apiPath, String groupingKey, String actionId, final ResponseCallback callback){

        try{
            DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "inside GetDataFromApi " , "ApiActionFetcher");
            if(apiClient == null)
                apiClient = new HttpResponseEntityImpl(new CountingInputStream());

            if(asyncTasks == null)
                asyncTasks = new HashMap<>();

            // the query string of the path is left out of the key
            String mapKey = appId + (apiPath.contains("?") ? apiPath.substring(0, apiPath.indexOf("?",0)) : apiPath) + actionId;
            DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "ActionKey : " + mapKey, "ApiActionFetcher");
            // Removes the task entry first and then delivers the value. The decrease comes
            // afterwards, so a call counts until its response has been handed over.
            final ResponseCallback newCallback = new ResponseCallback() {
                @Override
                public void onResponse(String value) {
                    asyncTasks.remove(mapKey);
                    callback.onResponse(value);

                    ApiCallTracker.Counter.getInstance().decrease(appId);
                    TaskLog.write("received response for actionId " + mapKey + "and Decreasing api call by 1 ", "ApiActionFetcher");
                }
            };

            // An earlier fetch for the same key is cancelled and its count released before the new
            // call is scheduled. For example, appId a1, path /items?page=2 and actionId 7 give the
            // key a1/items7.
            if(asyncTasks.containsKey(mapKey)){
                CountingInputStream.FetchTask oldAsync = asyncTasks.get(mapKey);
                // A task that is already cancelled is skipped, so it is not counted down a second
                // time.
                if(oldAsync != null && !oldAsync.isCancelled()){
                    oldAsync.cancel(true);
                    asyncTasks.remove(mapKey);
                    ApiCallTracker.Counter.getInstance().decrease(appId);
                    TaskLog.write("GetDataFromAPITask task cancelled in GetDataFromApi for actionKey " + mapKey + "and Decreasing api call by 1 ", "ApiActionFetcher");
                }
            }

            callApi(appId, mapKey, apiPath, groupingKey, newCallback);
        }catch (Exception e){}
    }


    /**
     * Restarts the debounce window for a key. Each call replaces any timer still pending for that
     * key.
     */
    private void callApi(String appId, String key, String path, String grouping, final ResponseCallback callback){
        DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "inside callAPI method", "ApiActionFetcher");

        if(countDownTimers == null)
            countDownTimers = new HashMap<>();

        // The earlier timer has not fired yet, so its increase is undone here. Three calls within
        // 2 seconds on one key give +1, -1, +1, -1, +1: a net count of 1 and a single fetch.
        CountDownTimer oldCountDown = countDownTimers.get(key);
        if(oldCountDown != null){
            oldCountDown.cancel();
            countDownTimers.remove(key);
            ApiCallTracker.Counter.getInstance().decrease(appId);
            TaskLog.write("countDown timer cancelled in callAPI for actionId " + key + "and Decreasing api call by 1 ", "ApiActionFetcher");
        }

        // the request is only sent if no call with the same key replaces it within 2 seconds
        CountDownTimer countDownTimer = new CountDownTimer(2000,100) {
            // The 100 ms ticks do nothing; only onFinish acts.
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                // Removing the entry before fetching means a later cancel finds no timer and does
                // not lower the count again. From here the count is held until the response or a
                // task cancel.
                countDownTimers.remove(key);
                DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "CountDown finish for ActionKey : " + key , "ApiActionFetcher");
                apiClient.fetch(appId, path, grouping, key, asyncTasks, callback);
            }
        };

        countDownTimer.start();
        // One increase per started timer, paired with exactly one decrease on its cancel, its
        // task's cancel or its response.
        ApiCallTracker.Counter.getInstance().increase(appId);
        TaskLog.write("countDown timer started in callAPI for actionId " + key + "and increasing api call by 1 ", "ApiActionFetcher");
        countDownTimers.put(key, countDownTimer);
    }

    /**
     * Rebuilds the key the same way as getDataFromApi, cutting the path at the first "?", and
     * cancels both the running task and the pending timer for it.
     */
    public void cancelApiCall(String appId, String actionId, String path, String grouping){
        DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "inside cancelAPICall method", "ApiActionFetcher");
        // Both maps are created by the first request, so before any request there is nothing to
        // cancel.
        if(countDownTimers != null && asyncTasks != null){
            String key = appId + (path.contains("?") ? path.substring(0, path.indexOf("?",0)) : path) + actionId;
            CountingInputStream.FetchTask getAsync = asyncTasks.get(key);
            if(getAsync != null && !getAsync.isCancelled()){
                DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "AsyncTask cancel in cancelAPICall for ActionKey : " + key, "ApiActionFetcher");
                getAsync.cancel(true);
                asyncTasks.remove(key);
                ApiCallTracker.Counter.getInstance().decrease(appId);
                TaskLog.write("cancelAPICall task cancelled in GetDataFromApi for actionKey " + key + "and Decreasing api call by 1 ", "ApiActionFetcher");
            }
            CountDownTimer getTimer = countDownTimers.get(key);
            if(getTimer != null){
                DebugLog.log(BrowserAuthorizationStrategy.getAppContext(), "CountDown cancel in cancelAPICall  for ActionKey : " + key, "ApiActionFetcher");
                getTimer.cancel();
                countDownTimers.remove(key);
                ApiCallTracker.Counter.getInstance().decrease(appId);
                TaskLog.write("countDown timer cancelled in cancelApiCall for actionId " + key + "and Decreasing api call by 1 ", "ApiActionFetcher");
            }
        }
    }

    /**
     * Cancels running tasks first and then pending timers, for every key whose text contains
     * appId.
     */
    public synchronized void cancelAllApiCalls(String appId){
        cancelAllGetDataTasks(appId);
        cancelCountDownTimerMap(appId);
    }

    private void cancelCountDownTimerMap(String appId){

        if(countDownTimers == null)
            return;

        Set<String> entrySet = countDownTimers.keySet();
        // Keys are copied into an array so that removing entries inside the loop does not disturb
        // iteration of the live key set.
        String[] mapTasks = entrySet.toArray(new String[0]);
        for (String key : mapTasks){
            if(key.contains(appId)){
                CountDownTimer timer = countDownTimers.get(key);
                if(timer != null){
                    timer.cancel();
                    ApiCallTracker.Counter.getInstance().decrease(appId);
                    TaskLog.write("countDown timer cancelled in cancelCountDownTimerMap for actionKey " + key + "and Decreasing api call by 1 ", "ApiActionFetcher");
                }
                // The entry is dropped even when its timer is null.
                countDownTimers.remove(key);
            }
        }
    }

    private void cancelAllGetDataTasks(String appId){

        if(asyncTasks == null)
            return;

        Set<String> entrySet = asyncTasks.keySet();
        String[] mapTasks = entrySet.toArray(new String[0]);
        for (String key : mapTasks){
            if(key.contains(appId)){
                CountingInputStream.FetchTask task = asyncTasks.get(key);
                // Already cancelled tasks are not counted down again, but their entries are still
                // removed below.
                if(task != null && !task.isCancelled()){
                    task.cancel(true);
                    ApiCallTracker.Counter.getInstance().decrease(appId);
                    TaskLog.write("GetDataFromAPITask task cancelled in cancelAllAPICall for actionKey " + key + "and Decreasing api call by 1 ", "ApiActionFetcher");
                }
                asyncTasks.remove(key);
            }
        }
    }
}
