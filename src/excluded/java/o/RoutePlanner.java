/*
 * Finds, for each candidate node, the travel time from a source to the node and from the node to a
 * target. computeRoutes first asks RouteCache for both legs of each node. Nodes without cached
 * times are batched eight to a request into URL strings made by buildPayload and
 * requestRouteTimes, sent through RouteHttpClient and parsed with Gson into RouteResponse. Parsed
 * durations and distances are written onto the nodes and saved back to the cache. The constructor
 * used decides whether points are given as ids or as coordinates.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.google.gson.Gson;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.RouteInputNode;
import com.brilerel.app.models.location.LatLong;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanner {
    /**
     * sourceId and targetId are set only by the id constructor and stay null with the coordinate
     * one.
     */
    private String sourceId;
    private String targetId;
    /**
     * origin and destination are set only by the coordinate constructor and are read only when
     * building coordinate payloads.
     */
    private LatLong origin;
    private LatLong destination;
    private List<RouteInputNode> routes;
    private Context context;
    
    public RoutePlanner(List<RouteInputNode> routes, 
            String sourceId, String nextId, Context context) {
        this.routes = routes;
        this.sourceId = sourceId;
        this.targetId = nextId;
        this.context = context;
    }
    
    public RoutePlanner(List<RouteInputNode> routes,
            LatLong origin, LatLong destination, Context context) {
        this.routes = routes;
        this.origin = origin;
        this.destination = destination;
        this.context = context;
    }
    
    /**
     * Updates the passed node objects in place and returns the fetched nodes first, followed by
     * the cache hits, so input order is not kept. Returns null if any response parses to null or
     * has no rows.
     */
    public List<RouteInputNode> computeRoutes() {
        List<RouteInputNode> allOldRoutes = new ArrayList<>();
        List<RouteInputNode> allNewRoutes = new ArrayList<>();
        for (RouteInputNode route : routes) {
            List<RouteResponseItem> routeTimes = loadRouteTimes(route.getId());
            // A non-null list counts as a cache hit: element 0 is the source-to-node leg and
            // element 1 the node-to-target leg, so the list must hold at least two items. Travel
            // time is set to the first leg alone.
            if (routeTimes != null) {
                route.setTravelTime(routeTimes.get(0).getDuration());
                route.setTimeFromSource(routeTimes.get(0).getDuration());
                route.setTimeToTarget(routeTimes.get(1).getDuration());
                allNewRoutes.add(route);
            } else {
                allOldRoutes.add(route);
            }
        }
        if (allOldRoutes.size() > 0) {
            // Yields one URL per chunk of up to eight nodes, and counter tracks the chunk, so
            // chunk c maps to allOldRoutes indices 8c to 8c+7.
            String[] calculateRouteUrls = requestRouteTimes(allOldRoutes);
            
            int counter = 0;
            for (int count = 0; count < calculateRouteUrls.length; ++count) {
                LSHttpResponse lsHttpResponse = RouteHttpClient.sendRequest(
                        calculateRouteUrls[count], 4);
                String LOG_TAG = "RoutePlannerFactory";
                DebugLog.debug("########################## " + 
                        "lsHttpResponse for Route Plan  "
                        + calculateRouteUrls[count] + "\n" + lsHttpResponse, LOG_TAG);
                Gson gson = new Gson();
                RouteResponse routeResponse = GsonInstrumentation.fromJson(gson, 
                        lsHttpResponse.getBody(), RouteResponse.class);
                if ((routeResponse == null) || routeResponse.getRows().length < 1) {
                    // Returning here leaves nodes from earlier chunks already updated, with their
                    // legs already saved.
                    return null;
                }
                // Each node takes three consecutive elements; eight nodes per request
                for (int idx1 = 0; idx1 < routeResponse.getRows()[0].getElements().length; 
                        idx1 += 3) {
                    // Element idx1 is the source-to-node leg and idx1+1 the node-to-target leg,
                    // while the third element of each group is not read. Durations and distances
                    // are multiplied by 1000, and unparsable values throw NumberFormatException.
                    // Example: chunk 1 with two nodes has elements 0 to 5, so idx1 0 and 3 give
                    // idx2 0 and 1, updating allOldRoutes 8 and 9.
                    long duration1 = 1000 * Long.parseLong(routeResponse.getRows()[0].getElements()[idx1].getDuration().getValue());
                    long duration2 = 1000 * Long.parseLong(routeResponse.getRows()[0].getElements()[idx1+1].getDuration().getValue());
                    int idx2 = idx1 / 3;
                    allOldRoutes.get((counter * 8) + idx2).setTravelTime(duration1);
                    allOldRoutes.get((counter * 8) + idx2).setTimeFromSource(duration1);
                    allOldRoutes.get((counter * 8) + idx2).setTimeToTarget(duration2);
                    long physicalDist1 = Long.parseLong(routeResponse.getRows()[0].getElements()[idx1].getDistance().getValue());
                    long physicalDist2 = Long.parseLong(routeResponse.getRows()[0].getElements()[idx1 +1].getDistance().getValue());
                    // Each leg is cached separately, keyed by the same source, node and target ids
                    // that loadRouteTimes passes to the cache.
                    saveRouteTimes(sourceId, allOldRoutes.get((counter * 8) + idx2).getId(), duration1, physicalDist1 * 1000);
                    
                    saveRouteTimes(allOldRoutes.get((counter * 8) + idx2).getId(), targetId, duration2, physicalDist2* 1000);
                }
                ++counter;
            }
        }
        
        allOldRoutes.addAll(allNewRoutes);
        return allOldRoutes;
    }
    
    /**
     * Failures are logged and swallowed, so a cache write error does not stop route computation.
     */
    private void saveRouteTimes(String sourceId, String destinationId, long duration, long physicalDist) {
        try {
            RouteCache routeTimesDBHelper = RouteCache.getInstance(context);
            routeTimesDBHelper.open();
            routeTimesDBHelper.saveRouteTime(sourceId, destinationId, duration, physicalDist);
        } catch (Exception e) {
            ErrorLog.error("saveInDB", e.getMessage());
        }
    }
    
    /**
     * Any exception while opening or reading the cache yields null, which computeRoutes treats as
     * a miss and fetches over the network.
     */
    private List<RouteResponseItem> loadRouteTimes(String nodeId) {
        List<RouteResponseItem> routeTimes = null;
        try {
            RouteCache routeTimesDBHelper = RouteCache.getInstance(context);
            routeTimesDBHelper.open();
            routeTimes = routeTimesDBHelper.getRouteTimes(sourceId, nodeId, targetId);
            return routeTimes;
        } catch (Exception e) {
            return routeTimes;
        }
    }
    /**
     * Splits the payload into chunks at ###, and String.split drops trailing empty strings, so a
     * payload ending in ### after a full chunk adds no empty chunk. Each chunk becomes one URL, so
     * the array length equals the chunk count.
     */
    private String[] requestRouteTimes(List<RouteInputNode> allOldRoutes) {
        String inputPoints = buildPayload(allOldRoutes).toString();
        String[] splitRoutes = inputPoints.split("###");
        String[] routes = new String[splitRoutes.length];
        int countVar = 0;
        String[] routeDetails;
        for (String route : splitRoutes) {
            routeDetails = route.split("%7C");
            String origin = "";
            String destination = "";
            String FavouritePlaces = "";
            // The +3 skips the three-character separator. Example: chunk S%7CN%7CT gives origin S,
            // middle N and destination T; with more nodes the middle holds everything between the
            // first and last separator.
            if (routeDetails.length > 2) {
                origin = route.substring(0, route.indexOf("%7C"));
                FavouritePlaces = route.substring(route.indexOf("%7C") + 3, route.lastIndexOf("%7C"));
                destination = route.substring(route.lastIndexOf("%7C") + 3);
            } else if (routeDetails.length == 2) {
                origin = route.substring(0, route.indexOf("%7C"));
                FavouritePlaces = route.substring(0, route.indexOf("%7C"));
                destination = route.substring(route.lastIndexOf("%7C") + 3);
            } else {
                origin = route;
                destination = route;
                FavouritePlaces = route;
            }
            String apiKey = RouteUtils.getApiKey();
            // Errors from the call are rethrown unchecked, and when the throwable has a cause,
            // such as the exception wrapped from the invoked method, that cause is thrown instead.
            try {
                // Builds the request URL through a reflectively resolved method
                Object result = ((Class) ClassResolver.resolve(8 - TextUtils.indexOf("", '0', 0), (char) (ViewConfiguration.getTouchSlop() >> 8), 16 - android.os.Process.getGidForName("")))
                        .getMethod("ICustomTabsCallback", String.class, String.class, String.class, String.class)
                        .invoke(null, origin, destination, FavouritePlaces, apiKey);
                routes[countVar++] = (String) result;
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
        }
        return routes;
    }
    
    /**
     * TextUtils.isEmpty treats null as empty, so a planner built from coordinates, whose sourceId
     * stays null, takes the coordinate branch.
     */
    private StringBuilder buildPayload(List<RouteInputNode> allOldRoutes) {
        if (!TextUtils.isEmpty(sourceId)) {
            return buildIdPayload(allOldRoutes);
        } else {
            return buildCoordinatePayload(allOldRoutes);
        }
    }
    
    /**
     * Writes origin, node location and destination as latitude,longitude triples joined by the
     * separator. After every eight nodes (24 points) it writes ### instead and restarts the count,
     * and it adds no separator after the last node.
     */
    private StringBuilder buildCoordinatePayload(List<RouteInputNode> oldRoutes) {
        StringBuilder inputPoints = new StringBuilder();
        int currentChunk = 0;
        for (int counter = 0; counter < oldRoutes.size(); counter++) {
            
            inputPoints.append(origin.getLatitude() + "," + origin.getLongitude());
            inputPoints.append("%7C");
            inputPoints.append(oldRoutes.get(counter).getLocation().getLatitude() + "," + oldRoutes.get(counter).getLocation().getLongitude());
            inputPoints.append("%7C");
            inputPoints.append(destination.getLatitude() + "," + destination.getLongitude());
            
            currentChunk++;
            currentChunk++;
            currentChunk++;
            // Example with ten nodes: nodes 1 to 7 end with a separator, node 8 reaches 24 and
            // ends with ###, node 9 ends with a separator and node 10, the last, with nothing.
            if (currentChunk != 24 && counter != oldRoutes.size() - 1) {
                inputPoints.append("%7C");
            }
            if (currentChunk == 24) {
                inputPoints.append("###");
                currentChunk = 0;
            }
        }
        return inputPoints;
    }
    
    /**
     * Same layout and chunking as buildCoordinatePayload, using sourceId, the node id and targetId
     * instead of coordinates.
     */
    private StringBuilder buildIdPayload(List<RouteInputNode> oldRoutes) {
        
        StringBuilder inputPoints = new StringBuilder();
        int currentChunk = 0;
        for (int counter = 0; counter < oldRoutes.size(); counter++) {
            
            inputPoints.append(sourceId);
            inputPoints.append("%7C");
            inputPoints.append(oldRoutes.get(counter).getId());
            inputPoints.append("%7C");
            inputPoints.append(targetId);
            
            currentChunk++;
            currentChunk++;
            currentChunk++;
            if (currentChunk != 24 && counter != oldRoutes.size() - 1) {
                inputPoints.append("%7C");
            }
            if (currentChunk == 24) {
                inputPoints.append("###");
                currentChunk = 0;
            }
        }
        return inputPoints;
    }

    /**
     * The cast to T is unchecked and erased, so checked exceptions pass through callers
     * undeclared. The RuntimeException return type lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
