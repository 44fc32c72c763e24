/*
 * Turns route data into lists of point maps. Each encoded polyline is decoded into lat/lng pairs,
 * stored as strings under "lat" and "lng", and an "eta" map and a "distance" map are appended
 * after the points. One parse reads a Directions-style JSONObject (routes, legs, steps). The other
 * takes already-parsed Step objects plus a duration and a distance. Both share decodePoly, and
 * both catch any exception, log it and return whatever was gathered so far.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Google Maps Directions API response from JSON string to List<List<HashMap<String, String>>>
 */
public class DirectionsParser {

    public List<List<HashMap<String, String>>> parse(JSONObject jsonObject) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();
        JSONArray jRoutes;
        JSONArray jLegs;
        JSONArray jSteps;

        try {
            jRoutes = jsonObject.getJSONArray("routes");

            /** Traversing all routes */
            for (int i = 0; i < jRoutes.length(); i++) {
                jLegs = ( (JSONObject)jRoutes.get(i)).getJSONArray("legs");
                // One path list per route collects the points of every step in every leg.
                List<HashMap<String, String>> path = new ArrayList<>();

                /** Traversing all legs */
                for (int j = 0; j < jLegs.length(); j++) {
                    jSteps = ( (JSONObject)jLegs.get(j)).getJSONArray("steps");

                    /** Traversing all steps */
                    for (int k = 0; k < jSteps.length(); k++) {
                        String polyline = "";
                        polyline = (String)((JSONObject)((JSONObject)jSteps.get(k)).get("polyline")).get("points");
                        List<LatLng> list = decodePoly(polyline);

                        /** Traversing all points */
                        for (int l = 0; l < list.size(); l++) {
                            HashMap<String, String> hm = new HashMap<>();
                            hm.put("lat", Double.toString(list.get(l).latitude));
                            hm.put("lng", Double.toString(list.get(l).longitude));
                            path.add(hm);
                        }
                    }
                    // The same path object is added once per leg and twice more below, so every
                    // such entry in routes refers to one list and also sees the eta and distance
                    // maps appended later.
                    routes.add(path);
                }
                // Only the first leg's duration_in_traffic and distance values are read. A missing
                // key throws a JSONException, which is logged and ends parsing with the routes
                // built so far.
                int duration = ((JSONObject)jLegs.get(0)).getJSONObject("duration_in_traffic").getInt("value");
                long distance = ((JSONObject)jLegs.get(0)).getJSONObject("distance").getInt("value");
                HashMap<String, String> hm = new HashMap<>();
                hm.put("eta", Integer.toString(duration));
                path.add(hm);
                routes.add(path);

                HashMap<String, String> distanceHash = new HashMap<>();
                distanceHash.put("distance", Long.toString(distance));
                path.add(distanceHash);
                routes.add(path);

            }
        } catch (Exception e) {
            Logger.error("error while parsing response " + e.getMessage(), "WaypointsDataParserAdapter");
        }
        return routes;
    }

    public List<List<HashMap<String, String>>> parse(Step[] steps, Duration durationInTraffic, Distance distance) {
        List<List<HashMap<String, String>>> routes = new ArrayList<>();

        try {
                // All steps form a single path here, so routes only ever holds this one list,
                // added up to three times.
                List<HashMap<String, String>> path = new ArrayList<>();
                /** Traversing all steps */
                for (int j = 0; j < steps.length; j++) {
                    String polyline = "";
                    polyline = steps[j].getPolyline().getPoints();
                    List<LatLng> list = decodePoly(polyline);

                    /** Traversing all points */
                    for (int l = 0; l < list.size(); l++) {
                        HashMap<String, String> hm = new HashMap<>();
                        hm.put("lat", Double.toString(list.get(l).latitude));
                        hm.put("lng", Double.toString(list.get(l).longitude));
                        path.add(hm);
                    }
                }

                routes.add(path);
                // Both texts must be plain integers, or parseInt throws. In that case the result
                // holds only the entry added just above, with the points but no eta or distance.
                int duration = Integer.parseInt(durationInTraffic.getText());
                long distanceInt = Integer.parseInt(distance.getText());
                HashMap<String, String> hm = new HashMap<>();
                hm.put("eta", Integer.toString(duration));
                path.add(hm);
                routes.add(path);

                HashMap<String, String> distanceHash = new HashMap<>();
                distanceHash.put("distance", Long.toString(distanceInt));
                path.add(distanceHash);
                routes.add(path);
        } catch (Exception e) {
            Logger.error("error while parsing response " + e.getMessage(), "WaypointsDataParserAdapter");
        }
        return routes;
    }

    /**
     * Method to decode polyline points
     */
    private List<LatLng> decodePoly(String encoded) {

        List<LatLng> poly = new ArrayList<>();
        // An empty string gives an empty list. A string that ends mid-value makes charAt throw,
        // which both callers catch.
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;

        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Each character minus 63 yields five data bits plus a continuation bit 0x20.
                // Chunks are ORed in lowest first, each shifted 5 bits further left.
                b = encoded.charAt(index++) - '?';
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The lowest bit marks the sign: odd results become ~(result >> 1). For example, in
            // "A@" the 'A' gives 2, so dlat = 1, and the '@' gives 1, so dlng = ~0 = -1, yielding
            // the point (0.00001, -0.00001).
            int dlat = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            // Decoded values are deltas added to the running totals from the previous point, then
            // divided by 1E5 below.
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - '?';
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0 ? ~(result >> 1) : (result >> 1));
            lng += dlng;
            LatLng p = new LatLng((( (double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }
        return poly;
    }
}
