/*
 * Produces a trip route for a date by choosing between a locally cached copy and a server-backed
 * RouteGenerator. Past days are answered from the cache alone. Otherwise forceRefresh fetches from
 * the server, mergeWithCache combines kept cached stops with fresh server stops, and the default
 * path prefers non-empty cached JSON and falls back to the server. Cached JSON is parsed with Gson
 * into CachedTripData and copied into a TripRoute. Server results that carry data are written back
 * through RouteCache under the same date. Exceptions that escape the chosen path come back as a
 * DataResult error with code 4.
 */
package common;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.brilerel.app.globals.FromToDate;
import com.brilerel.app.models.LSError;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.TaskType;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;

public final class CachedRouteGenerator implements RouteGenerator<TripRoute> {
    /**
     * Passed to the cache reader and to RouteCache.save for every cache read and write.
     */
    private final Context context;
    /**
     * Source of fresh routes whenever the cache is bypassed, empty, or merged with.
     */
    private final RouteGenerator<TripRoute> serverRouteGenerator;
    private final boolean mergeWithCache;
    /**
     * Checked before mergeWithCache, so when both are set the server result is returned without
     * merging; neither flag affects past days.
     */
    private final boolean forceRefresh;

    public CachedRouteGenerator(Context context, RouteGenerator<TripRoute> serverRouteGenerator, boolean mergeWithCache, boolean forceRefresh) {
        this.context = context;
        this.serverRouteGenerator = serverRouteGenerator;
        this.mergeWithCache = mergeWithCache;
        this.forceRefresh = forceRefresh;
    }

    /**
     * Branch order matters: the past-day test comes first, so a past date never reaches the server
     * even with forceRefresh set.
     */
    @Override
    public DataResult<TripRoute> generateRoute(FromToDate routeDate) {
        DataResult<TripRoute> result;
        try {
            if (RouteCache.Companion.getDayType(Long.valueOf(routeDate.getDate())) == DayType.PAST_DAY) {
                // past days are only served from the cache
                CachedRouteEntry entry = readCachedRoute(routeDate.getDate());
                // An existing entry whose JSON is anything but the empty string is parsed; a
                // missing entry or an empty string gives error code 5 without any server call.
                if (entry != null && (entry.getJson() == null || !Checks.areEqual(entry.getJson(), ""))) {
                    result = new DataResult<>(parseCachedRoute(entry), null);
                } else {
                    LSError error = new LSError(5, "No trip found");
                    result = new DataResult<>(null, error);
                }
                return result;
            } else if (this.forceRefresh) {
                result = this.serverRouteGenerator.generateRoute(routeDate);
                // The fresh result is cached before it is returned; saveRoute skips results
                // without data and ignores its own failures.
                saveRoute(result, routeDate);
                return result;
            } else if (this.mergeWithCache) {
                return mergeWithCachedRoute(routeDate);
            } else {
                CachedRouteEntry entry = readCachedRoute(routeDate.getDate());
                // Unlike the past-day check, this path needs non-null, non-empty JSON; otherwise
                // it fetches from the server and caches that result.
                if ((entry != null ? entry.getJson() : null) != null && !Checks.areEqual(entry.getJson(), "")) {
                    result = new DataResult<>(parseCachedRoute(entry), null);
                } else {
                    result = this.serverRouteGenerator.generateRoute(routeDate);
                    saveRoute(result, routeDate);
                }
                return result;
            }
        } catch (Exception e) {
            // Failures from the cache read, JSON parsing or the server call all end here, reported
            // with code 4 and the exception's message.
            return new DataResult<>(null, new LSError(4, e.getMessage()));
        }
    }

    /**
     * Looks up the entry under the key RouteCache derives from the date value, using a new
     * RouteCacheReader on each call.
     */
    private final CachedRouteEntry readCachedRoute(long date) {
        return new RouteCacheReader().read(this.context, RouteCache.Companion.getCacheKey(date));
    }

    /**
     * Deserializes the cached JSON into CachedTripData and copies the fields it needs into a new
     * TripRoute, deriving hasEntries from the details.
     */
    private final TripRoute parseCachedRoute(CachedRouteEntry entry) {
        Gson gson = new Gson();
        String json = entry.getJson();
        Object parsed;
        if (!(gson instanceof Gson)) {
            parsed = gson.fromJson(json, CachedTripData.class);
        } else {
            // gson is a plain Gson here, so parsing goes through the GsonInstrumentation wrapper
            // with the same JSON and target class.
            parsed = GsonInstrumentation.fromJson(gson, json, CachedTripData.class);
        }
        CachedTripData tripData = (CachedTripData) parsed;
        TripRoute requestMap = new TripRoute();
        TripStatus status = null;
        requestMap.setDetails(tripData != null ? tripData.getDetails() : null);
        requestMap.setName(tripData != null ? tripData.getName() : null);
        if (tripData != null) {
            status = tripData.getStatus();
        }
        // Only the status goes through the not-null check; the setters below then read tripData
        // directly, relying on it being non-null from here on.
        Checks.checkNotNull(status);
        requestMap.setStatus(status);
        requestMap.setStartPoint(tripData.getStartPoint());
        requestMap.setStartTime(tripData.getStartTime());
        requestMap.setStops(tripData.getStops());
        requestMap.setEndTime(tripData.getEndTime());
        requestMap.setEndPoint(tripData.getEndPoint());
        TripDetails details = tripData.getDetails();
        // hasEntries is true only when details exist and their entries list is non-null and
        // non-empty; missing details or an empty list give false.
        boolean hasEntries = false;
        if (details != null) {
            ArrayList<Integer> entries = details.getEntries();
            if (entries != null && !entries.isEmpty()) {
                hasEntries = true;
            }
        }
        requestMap.setHasEntries(hasEntries);
        requestMap.setDistance(tripData.getDistance());
        requestMap.setDuration(tripData.getDuration());
        requestMap.setRouteId(tripData.getRouteId());
        return requestMap;
    }

    /**
     * Writes the route to the cache under the requested date; results without data are skipped and
     * any exception is swallowed, so caching never changes what the caller receives.
     */
    private final void saveRoute(DataResult<TripRoute> result, FromToDate date) {
        try {
            if (result.getData() == null) {
                return;
            }
            RouteCache.Companion companion = RouteCache.Companion;
            Context context = this.context;
            TripRoute data = result.getData();
            Checks.checkNotNull(data);
            companion.save(context, data, date.getDate());
        } catch (Exception e) {
            // caching the route is best effort
        }
    }

    /**
     * Builds a route from the server's stops plus stops kept from the cached route for the same
     * date. The cached first stop and qualifying cached stops are retained, retained stops whose
     * task id the server also returns are dropped, and the rest are sorted with the server's
     * middle stops. The server's first and last stops and the cached first stop are then placed
     * around the sorted list, written into the server route, and saved.
     */
    private final DataResult<TripRoute> mergeWithCachedRoute(FromToDate date) {
        CachedRouteEntry entry = new RouteCacheReader()
                .read(this.context, RouteCache.Companion.getCacheKey(date.getDate()));
        ArrayList<TripStop> cachedStops = new ArrayList<>();
        ArrayList<TripStop> retainedStops = new ArrayList<>();
        TripRoute cachedRoute;
        // TextUtils.isEmpty treats a missing entry, null JSON and the empty string alike, leaving
        // cachedRoute null.
        if (!TextUtils.isEmpty(entry != null ? entry.getJson() : null)) {
            Checks.checkNotNull(entry);
            cachedRoute = parseCachedRoute(entry);
        } else {
            cachedRoute = null;
        }
        TripStop firstStop;
        if (cachedRoute != null) {
            Collection<TripStop> stops = cachedRoute.getStops();
            if (stops != null && !stops.isEmpty()) {
                ArrayList<TripStop> stopList = cachedRoute.getStops();
                Checks.checkNotNull(stopList);
                // The cached first stop is taken out of the cached list and marked retained, so
                // the retention loop below never sees it; it is later put back at the very front.
                // A null first element is left in the list and yields no firstStop.
                firstStop = stopList.get(0);
                if (firstStop != null) {
                    ArrayList<TripStop> remainingStops = cachedRoute.getStops();
                    Checks.checkNotNull(remainingStops);
                    remainingStops.remove(0);
                    firstStop.setRetained(true);
                }
            } else {
                firstStop = null;
            }
        } else {
            firstStop = null;
        }
        if (cachedRoute != null) {
            Collection<TripStop> stops = cachedRoute.getStops();
            if (stops != null && !stops.isEmpty()) {
                ArrayList<TripStop> stopList = cachedRoute.getStops();
                Checks.checkNotNull(stopList);
                cachedStops.addAll(stopList);
                // Only stops that are neither excluded nor ignored are considered; of these, a
                // category-1 task is kept when COMPLETED and a category-0 task is kept in any
                // state except STARTED. Stops without a task or task type are never kept.
                for (TripStop stop : cachedStops) {
                    if (!stop.isExcluded() && !stop.isIgnored()) {
                        MyTask task = stop.getTask();
                        TaskType taskType;
                        boolean isCategoryOne;
                        if (task != null && (taskType = task.getTaskType()) != null
                                && taskType.getCategory() == 1) {
                            isCategoryOne = true;
                        } else {
                            isCategoryOne = false;
                        }
                        if (isCategoryOne && stop.getTaskState() == TaskState.COMPLETED) {
                            stop.setRetained(true);
                            retainedStops.add(stop);
                            continue;
                        }
                        MyTask task1 = stop.getTask();
                        TaskType taskType1;
                        boolean isCategoryZero;
                        if (task1 != null && (taskType1 = task1.getTaskType()) != null
                                && taskType1.getCategory() == 0) {
                            isCategoryZero = true;
                        } else {
                            isCategoryZero = false;
                        }
                        if (isCategoryZero && stop.getTaskState() != TaskState.STARTED) {
                            stop.setRetained(true);
                            retainedStops.add(stop);
                        }
                    }
                }
            }
        }
        // The server is called only after the cache has been read; an exception here propagates to
        // generateRoute's catch, skipping the save.
        DataResult<TripRoute> result = this.serverRouteGenerator.generateRoute(date);
        ArrayList<TripStop> serverStops = new ArrayList<>();
        // Server stops are used only when the result has data and no error; otherwise serverStops
        // stays empty and the retained stops pass through unfiltered.
        if (result.getData() != null && result.getError() == null) {
            TripRoute data = result.getData();
            Checks.checkNotNull(data);
            if (data.getStops() != null) {
                TripRoute serverRoute = result.getData();
                ArrayList<TripStop> stops;
                if (serverRoute != null) {
                    stops = serverRoute.getStops();
                } else {
                    stops = null;
                }
                Checks.checkNotNull(stops);
                serverStops.addAll(stops);
            }
        }
        // Maps each retained stop's task id to its position in retainedStops; stops without a task
        // id still advance i so positions stay aligned, and a repeated id keeps its last position.
        HashMap<String, Integer> retainedIndexes = new HashMap<>();
        int i = 0;
        for (TripStop stop : retainedStops) {
            MyTask task = stop.getTask();
            if ((task != null ? task.getTaskId() : null) != null) {
                MyTask task1 = stop.getTask();
                String taskId;
                if (task1 != null) {
                    taskId = task1.getTaskId();
                } else {
                    taskId = null;
                }
                Checks.checkNotNull(taskId);
                retainedIndexes.put(taskId, i);
            }
            i++;
        }
        if (!serverStops.isEmpty() && !retainedStops.isEmpty()) {
            // stops the server already returns are dropped from the retained ones
            int removed = 0;
            // Positions in retainedIndexes refer to this snapshot, so removal looks the object up
            // here rather than indexing the shrinking list.
            ArrayList<TripStop> originalRetained = new ArrayList<>(retainedStops);
            for (TripStop stop : serverStops) {
                MyTask task = stop.getTask();
                if ((task != null ? task.getTaskId() : null) != null) {
                    MyTask task1 = stop.getTask();
                    if (retainedIndexes.containsKey(task1 != null ? task1.getTaskId() : null)) {
                        MyTask task2 = stop.getTask();
                        Integer index = retainedIndexes.get(task2 != null ? task2.getTaskId() : null);
                        Checks.checkNotNull(index);
                        if (index.intValue() >= 0) {
                            MyTask task3 = stop.getTask();
                            Integer index2 = retainedIndexes.get(task3 != null ? task3.getTaskId() : null);
                            Checks.checkNotNull(index2);
                            // Example: retained [A, B, C] at positions 0, 1, 2 and server stops C
                            // then A; C passes 2 - 0 < 3 and is removed, then A passes 0 - 1 < 2
                            // and is removed, leaving [B].
                            if (index2.intValue() - removed < retainedStops.size()) {
                                MyTask task4 = stop.getTask();
                                Integer index3 = retainedIndexes.get(task4 != null ? task4.getTaskId() : null);
                                Checks.checkNotNull(index3);
                                retainedStops.remove(originalRetained.get(index3.intValue()));
                                // Dropping the key means a task id repeated among the server stops
                                // removes at most one retained stop.
                                retainedIndexes.remove(task4 != null ? task4.getTaskId() : null);
                                removed++;
                            }
                        }
                    }
                }
            }
        }
        ArrayList<TripStop> mergedStops = new ArrayList<>();
        mergedStops.addAll(retainedStops);
        TripStop startStop;
        TripStop endStop;
        if (!serverStops.isEmpty()) {
            // the server's first and last stops keep their places
            startStop = serverStops.get(0);
            // Example: server stops [S, M1, M2, E] give start S, end E and middle [M1, M2]; a
            // single stop [S] gives start S, no end stop and an empty middle, because the first
            // removal empties the list and the second is skipped.
            endStop = serverStops.size() > 1 ? serverStops.get(serverStops.size() - 1) : null;
            serverStops.remove(serverStops.size() - 1);
            if (!serverStops.isEmpty()) {
                serverStops.remove(0);
            }
            mergedStops.addAll(serverStops);
        } else {
            startStop = null;
            endStop = null;
        }
        // Retained cached stops and the server's middle stops are sorted together by sort value
        // through SortComparator.
        Collection sortedStops = (Collection) CollectionsJVM.sortedWith((Iterable) mergedStops,
                (Comparator) new CachedRouteGenerator$SortComparator());
        ArrayList<TripStop> orderedStops = new ArrayList<>(sortedStops);
        if (startStop != null) {
            orderedStops.add(0, startStop);
        }
        // Inserted at index 0 after startStop, so the final order is firstStop, startStop, the
        // sorted stops, endStop.
        if (firstStop != null) {
            orderedStops.add(0, firstStop);
        }
        if (endStop != null) {
            orderedStops.add(endStop);
        }
        // The server route's own stop list is cleared and refilled in place; when that list is
        // null the ordered stops are not written anywhere.
        TripRoute route = result.getData();
        if (route != null) {
            ArrayList<TripStop> stops = route.getStops();
            if (stops != null) {
                stops.clear();
            }
        }
        TripRoute route1 = result.getData();
        if (route1 != null) {
            ArrayList<TripStop> stops = route1.getStops();
            if (stops != null) {
                stops.addAll(orderedStops);
            }
        }
        TripRoute route2 = result.getData();
        if (route2 != null) {
            route2.setMerged(true);
        }
        TripRoute route3 = result.getData();
        TripSummary summary;
        if (route3 != null) {
            summary = route3.getSummary();
        } else {
            summary = null;
        }
        if (summary != null) {
            // The count is the size of mergedStops, which excludes firstStop, startStop and
            // endStop; with 2 retained and 2 middle stops it is 4 although the route may list 7.
            summary.setStopCount(mergedStops.size());
        }
        TripRoute route4 = result.getData();
        if (route4 != null) {
            // The route id comes from the cached route and is set to null when nothing was cached.
            route4.setRouteId(cachedRoute != null ? cachedRoute.getRouteId() : null);
        }
        TripRoute route5 = result.getData();
        if (route5 != null) {
            TripStatus status;
            // Status is carried over from the cache, defaulting to NOT_STARTED when there is no
            // cached route or it has no status.
            if (cachedRoute == null || (status = cachedRoute.getStatus()) == null) {
                status = TripStatus.NOT_STARTED;
            }
            route5.setStatus(status);
        }
        // The merged route is cached, so the next merge for this date starts from it.
        saveRoute(result, date);
        if (result.getData() == null) {
            // With no server data the parsed cached route is returned instead, which is null when
            // nothing was cached.
            return new DataResult<>(cachedRoute);
        }
        return result;
    }
}
