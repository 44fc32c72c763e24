package o;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.exceptions.DayPlanExceptions;
import com.brilerel.app.models.LSHttpResponse;
import com.brilerel.app.models.MyTask;
import com.brilerel.app.models.RouteInfo;
import com.brilerel.app.models.location.LatLong;
import com.brilerel.app.routes.DepartureInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class for route utils that fetch varied route informations
 */
public class RouteUtils {

    public static String logTag = "GeoCodingApiLog";
    public static String logTagKey = "geocoding_day_plan_api_log_tag";

    /**
     * Returns the API key used for the route and geocoding requests
     */
    public static String getApiKey() {
        // The key is looked up by the configured name on every call and is not cached here.
        return ApiKeyRegistry.Companion.getInstance()
                .getApiKey(ApiKeyConfig.getKeyName());
    }

    /**
     * Get travel time between two locations for a given start time
     *
     * @param startTime the start timestamp of the travelling
     * @param userLL    user location latlong
     * @param taskAddr  the place to travel to
     * @return the time taken to travel between both places, or -1 if the response has none
     */
    public static long getTravelTime(long startTime, LatLong userLL, String taskAddr)
            throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            try {
                DebugLogger.log("Call from RouteUtils/getTravelTime", logTagKey);
                String apiKey = getApiKey();

                String responseStr;
                try {
                    // The argument order must match the reflected signature: origin LatLong,
                    // destination String, key String, start time long.
                    Object[] objArr = new Object[4];
                    objArr[0] = userLL;
                    objArr[1] = taskAddr;
                    objArr[2] = apiKey;
                    objArr[3] = startTime;
                    int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 9;
                    char second = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    float length = PointF.length(0.0F, 0.0F);
                    // The target class is resolved at runtime. Its static method returns the raw
                    // HTTP response as a String.
                    Class<?> clazz = (Class<?>) ClassResolver.resolve(first, second,
                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 17);
                    Object method = clazz.getMethod("onMessageChannelReady", LatLong.class, String.class, String.class, Long.TYPE).invoke(null, objArr);

                    responseStr = (String) method;
                } catch (Throwable th) {
                    // Reflection wraps thrown errors, so the underlying cause is rethrown where
                    // there is one.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // An error in the parsed response becomes a DayPlanApiErrorException carrying its
                // message.
                LSHttpResponse response = LSHttpResponseParser.parse(responseStr, 4);

                if (response.getError() != null) {
                    throw new DayPlanExceptions.DayPlanApiErrorException(response.getError().getMessage());
                }
                // This returns -1 when the body lacks the expected JSON path.
                return parseTravelTime(response.getBody());

            } catch (Exception e) {
                // Every Exception, including parse and reflection failures, is reported as
                // DayPlanApiErrorException.
                throw new DayPlanExceptions.DayPlanApiErrorException(e.getMessage());
            }
        } catch (Throwable thrown) {
            // Non-Exception throwables, such as Errors raised by the rethrown cause, pass out
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Using travel time, calculate departure time for the current task
     *
     * @param prevLL           latLong of previous location
     * @param taskDueTime      Task due Date object
     * @param currentPlaceName the name of current place
     * @param timeThreshold    allowed threshold between current time and the departure time
     * @return DepartureInfo object with departure time and travel time.
     */
    public static DepartureInfo getDepartureInfo(LatLong prevLL, Date taskDueTime,
                                                 String currentPlaceName, long timeThreshold) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            // There are up to four lookups. A -1 result uses up a try without changing
            // currentTime.
            int tries = 4;
            long currentTime = System.currentTimeMillis();
            long travelTime = 0;
            while (tries-- > 0) {
                travelTime = getTravelTime(currentTime, prevLL, currentPlaceName);
                if (travelTime == -1) {
                    continue;
                }
                // Departure is the due time minus travel time. For example, due 10:00 with
                // 1,800,000 ms of travel gives 09:30.
                currentTime = taskDueTime.getTime() - travelTime;
                // This works out to zero by construction, so any non-negative threshold ends the
                // loop after the first successful lookup.
                long diff = currentTime + travelTime - taskDueTime.getTime();
                if (Math.abs(diff) <= timeThreshold) {
                    break;
                }
            }

            // This returns null only when every try returned -1.
            if (travelTime == -1) {
                return null;
            }
            Date departureTime = new Date(currentTime);
            return new DepartureInfo(departureTime, travelTime, taskDueTime);
        } catch (Exception e) {
            throw new DayPlanExceptions.DayPlanApiErrorException(e.getMessage());
        }
    }

    /**
     * Using travel time, calculate departure time for the current task
     *
     * @param prevLL        latLong of previous location
     * @param taskDueTime   Task due Date object
     * @param currentLL     the latlong of current location
     * @param timeThreshold allowed threshold between current time and the departure time
     * @return DepartureInfo object with departure time and travel time.
     */
    public static DepartureInfo getDepartureInfo(LatLong prevLL, Date taskDueTime,
                                                 LatLong currentLL, long timeThreshold) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            int tries = 4;
            long currentTime = System.currentTimeMillis();
            long travelTime = 0;
            while (tries-- > 0) {
                // The destination is sent as "lat,lng" text in place of an address.
                String destTaskLoc = currentLL.getLatitude() + "," + currentLL.getLongitude();
                travelTime = getTravelTime(currentTime, prevLL, destTaskLoc);
                if (travelTime == -1) {
                    continue;
                }
                currentTime = taskDueTime.getTime() - travelTime;
                long diff = currentTime + travelTime - taskDueTime.getTime();
                if (Math.abs(diff) <= timeThreshold) {
                    break;
                }
            }

            if (travelTime == -1) {
                return null;
            }
            Date departureTime = new Date(currentTime);
            return new DepartureInfo(departureTime, travelTime, taskDueTime);
        } catch (Exception e) {
            throw new DayPlanExceptions.DayPlanApiErrorException(e.getMessage());
        }
    }

    /**
     * Get RouteInfo on the travelling between two places for a task
     *
     * @param fromTime       the user's current time
     * @param prevLL         the user's current location
     * @param taskAddr       the address of the task to be travelled to
     * @param departureInfo  departure time and travel time information
     * @return a RouteInfo object with route information
     * @throws DayPlanExceptions.DayPlanApiErrorException
     */
    public static RouteInfo getRouteInfo(Date fromTime, LatLong prevLL,
                                         String taskAddr, DepartureInfo departureInfo) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            try {
                // The route is requested for the departure time already computed, not for
                // fromTime.
                long startTimestamp = departureInfo.departureTime.getTime();
                DebugLogger.log("Call from RouteUtils/getRouteInfo", logTagKey);
                String apiKey = getApiKey();
                String responseStr;
                try {
                    Object[] objArr = new Object[4];
                    objArr[0] = prevLL;
                    objArr[1] = taskAddr;
                    objArr[2] = apiKey;
                    objArr[3] = startTimestamp;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    Class<?> clazz = (Class<?>) ClassResolver.resolve((complexToFloat > 0.0F ? 1
                            : complexToFloat == 0.0F ? 0 : -1) + 9, (char) (ViewConfiguration.getScrollBarSize() >> 8),
                            16 - ImageFormat.getBitsPerPixel(0));
                    Object method = clazz.getMethod("extraCallbackWithResult", LatLong.class, String.class, String.class, Long.TYPE).invoke(null, objArr);

                    responseStr = (String) method;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                // The response carries directions JSON, which is parsed into routes below.
                LSHttpResponse response = LSHttpResponseParser.parse(responseStr, 4);

                if (response.getError() != null) {
                    throw new DayPlanExceptions.DayPlanApiErrorException(response.getError().getMessage());
                }
                DirectionsJsonParser directionsParser = new DirectionsJsonParser();
                List<List<HashMap<String, String>>> routes = directionsParser.parse(new JSONObject(response.getBody()));
                DirectionsResult directions = parseDirections(routes);
                // Travel time comes from departureInfo; the directions response supplies only
                // distance and points.
                long travelTime = departureInfo.getTravelTime();
                // A missing distance makes parseDouble throw, and the failure is reported as
                // DayPlanApiErrorException.
                double distance = Double.parseDouble(directions.getDistance());
                return new RouteInfo(departureInfo.departureTime, fromTime, travelTime, departureInfo.getTravelTime(),
                        distance, directions.getPoints(), prevLL, taskAddr);
            } catch (Exception e) {
                throw new DayPlanExceptions.DayPlanApiErrorException(e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Get RouteInfo on the travelling between two places for a task
     *
     * @param fromTime       the user's current time
     * @param prevLL         the user's current location
     * @param currentLatLong Latlong of the place where current task is
     * @param departureInfo  departure time and travel time information
     * @return a RouteInfo object with route information
     * @throws DayPlanExceptions.DayPlanApiErrorException
     */
    public static RouteInfo getRouteInfo(Date fromTime, LatLong prevLL, LatLong currentLatLong, DepartureInfo departureInfo) throws DayPlanExceptions.DayPlanApiErrorException {
        try {
            try {
                long startTimestamp = departureInfo.departureTime.getTime();
                DebugLogger.log("Call from RouteUtils/getRouteInfo", logTagKey);
                String destTaskLoc = currentLatLong.getLatitude() + "," + currentLatLong.getLongitude();
                String apiKey = getApiKey();
                String responseStr;
                try {
                    Object[] objArr = new Object[4];
                    objArr[0] = prevLL;
                    objArr[1] = destTaskLoc;
                    objArr[2] = apiKey;
                    objArr[3] = startTimestamp;
                    // This does the same reflected lookup as the address overload, with a
                    // "lat,lng" destination.
                    Class<?> clazz = (Class<?>) ClassResolver.resolve(KeyEvent.getDeadChar(0, 0) + 9,
                            (char) KeyEvent.normalizeMetaState(0), 17 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                    Object method = clazz.getMethod("extraCallbackWithResult", LatLong.class, String.class, String.class, Long.TYPE).invoke(null, objArr);

                    responseStr = (String) method;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                LSHttpResponse response = LSHttpResponseParser.parse(responseStr, 4);

                if (response.getError() != null) {
                    throw new DayPlanExceptions.DayPlanApiErrorException(response.getError().getMessage());
                }
                DirectionsJsonParser directionsParser = new DirectionsJsonParser();
                List<List<HashMap<String, String>>> routes = directionsParser.parse(new JSONObject(response.getBody()));
                DirectionsResult directions = parseDirections(routes);
                long travelTime = departureInfo.getTravelTime();
                double distance = Double.parseDouble(directions.getDistance());
                // This overload passes the destination LatLong through to RouteInfo instead of the
                // address.
                return new RouteInfo(departureInfo.departureTime, fromTime, travelTime, departureInfo.getTravelTime(),
                        distance, directions.getPoints(), prevLL, currentLatLong);
            } catch (Exception e) {
                throw new DayPlanExceptions.DayPlanApiErrorException(e.getMessage());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Converts parsed directions into route points, eta and distance
     */
    public static DirectionsResult parseDirections(List<List<HashMap<String, String>>> schemaHandlerResult) {
        // These stay null if no map supplies "eta" or "distance". A null input gives an empty
        // point list.
        String etaStr = null, distanceStr = null;
        ArrayList<LatLng> points = new ArrayList<>();
        if (schemaHandlerResult != null) {
            for (int i = 0; i < schemaHandlerResult.size(); i++) {
                // Points are reset for each route, so only the last route's points are returned.
                // For eta and distance, the last value seen wins.
                points = new ArrayList<>();
                List<HashMap<String, String>> path = schemaHandlerResult.get(i);
                for (int j = 0; j < path.size(); j++) {
                    HashMap<String, String> point = path.get(j);
                    // Maps holding "eta" or "distance" are metadata; every other map must hold
                    // parseable "lat" and "lng".
                    if (point.containsKey("eta")) {
                        etaStr = point.get("eta");
                    } else if (point.containsKey("distance")) {
                        distanceStr = point.get("distance");
                    } else {
                        double lat = Double.parseDouble(point.get("lat"));
                        double lng = Double.parseDouble(point.get("lng"));
                        LatLng position = new LatLng(lat, lng);
                        points.add(position);
                    }
                }
            }
        }

        return new DirectionsResult(points, etaStr, distanceStr);
    }

    /**
     * Parse the travel time from distance matrix api response
     */
    private static long parseTravelTime(String distMatResponse) {
        long result;
        try {
            JSONObject jsonObject = new JSONObject(distMatResponse);
            JSONArray array = jsonObject.getJSONArray("rows");
            // Only the first row and its first element are read.
            JSONArray elements = ((JSONObject) array.get(0)).getJSONArray("elements");
            JSONObject durationObj = ((JSONObject) elements.get(0)).getJSONObject("duration_in_traffic");
            String value = durationObj.getString("value");
            // The API value is in seconds and is converted to millis. For example, 900 becomes
            // 900000.
            result = Long.parseLong(value) * 1000;
        } catch (JSONException e) {
            // Only a JSONException maps to -1. A non-numeric value throws NumberFormatException to
            // the caller.
            return -1;
        }

        return result;
    }

    /**
     * Converts address of a task into LatLong output using the geocoding api
     *
     * @param task task Task object
     * @return a LatLong object having the latitude and longitude
     */
    public static LatLong getLocationForTask(Context context, MyTask task)
            throws DayPlanExceptions.DayPlanApiErrorException {
        DebugLogger.log("Inside DayPlanActivity.getRouteInputNodeList", "RouteUtils");
        try {
            // Characters that are neither word nor whitespace are stripped before geocoding. The
            // unstripped address is stored on the result.
            String desc = task.getLocation().replaceAll("[^\\w\\s]", "");
            DebugLogger.log("Call from RouteUtils/getLocationForTask", logTagKey);
            GeocodingResult response = GeocodingService.create(getApiKey()).geocode(context, desc);
            // This returns null when geocoding yields no response or no coordinates.
            LatLong result = response != null ? response.getLatLong() : null;
            if (result != null) {
                result.setAddress(task.getLocation());
            }
            return result;
        } catch (Exception e) {
            DebugLogger.log("Exception occurred while getting LatLong from address", "RouteUtils");
            throw new DayPlanExceptions.DayPlanApiErrorException(e.getMessage());
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
