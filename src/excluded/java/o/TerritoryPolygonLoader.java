/*
 * Loads territory shapes from TerritoryStore and turns each record's geometry JSON into
 * TerritoryPolygon objects, each an outer ring of LatLng points plus a list of hole rings. load()
 * hands the stored records to parseEvents, which parses each record's geometry and collects every
 * resulting polygon into one list. A "MultiPolygon" geometry yields one polygon per member; any
 * other type is read as a single polygon. An exception while reading or parsing is caught in
 * load() and returned as an error result instead of data.
 */
package o;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.brilerel.app.models.LSError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TerritoryPolygonLoader implements DataLoader<List<? extends TerritoryPolygon>> {
    private final Context context;

    public TerritoryPolygonLoader(Context context) {
        NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
    }

    /**
     * Exactly one of data and error is set: success returns the parsed list with a null error, and
     * failure returns null data with an LSError whose text comes from ResourceText.
     */
    @Override
    public LoadResult<List<TerritoryPolygon>> load() {
        try {
            List<TerritoryPolygon> parseEvents = parseEvents(TerritoryStore.Companion.getInstance().getTerritories(this.context));
            return new LoadResult<>(parseEvents, null);
        } catch (Exception e) {
            return new LoadResult<>(null, new LSError(ResourceText.getString(this.context, 2131888204)));
        }
    }

    private final List<TerritoryPolygon> parseEvents(List<EventRecord> list) throws JSONException {
        List<TerritoryPolygon> arrayList = new ArrayList<>();
        // A null record list gives an empty result, not null.
        if (list == null) {
            return arrayList;
        }
        for (EventRecord eventRecord : list) {
            List<TerritoryPolygon> parsedPolygons = parseRecord(eventRecord);
            if (parsedPolygons != null) {
                arrayList.addAll(parsedPolygons);
            }
        }
        return arrayList;
    }

    private final List<TerritoryPolygon> parseRecord(EventRecord eventRecord) throws JSONException {
        if (eventRecord == null) {
            return null;
        }
        String json = eventRecord.getGeometryJson();
        // A null geometry is passed as empty text. A JSONException from parsing is not caught here
        // but in load(), so one malformed record makes the whole load fail.
        JSONObject jsonObject = new JSONObject(json != null ? json : "");
        // A missing type ends up as a plain polygon, since only a match with "MultiPolygon"
        // selects the multi case.
        String type = jsonObject.optString("type");
        NullChecks.checkExpressionNotNull(type, "territoryModelJsonObject\u2026_MODEL_TYPE\n            )");
        GeometryType polygonType = getPolygonType(type);
        // Coordinates are null when absent or not an array. The parse helpers then return null,
        // and the record contributes no polygon.
        JSONArray coordinates = jsonObject.optJSONArray("coordinates");
        List<TerritoryPolygon> arrayList = new ArrayList<>();
        if (polygonType == GeometryType.MULTIPOLYGON) {
            List<TerritoryPolygon> polygons = parseMultiPolygon(coordinates);
            if (polygons != null) {
                arrayList.addAll(polygons);
            }
        } else {
            TerritoryPolygon polygon = parsePolygon(coordinates);
            if (polygon != null) {
                arrayList.add(polygon);
            }
        }
        return arrayList;
    }

    private final GeometryType getPolygonType(String str) {
        // Only a match with "MultiPolygon" under StringUtil.equals, with its third argument true,
        // selects MULTIPOLYGON; every other value maps to POLYGON.
        return StringUtil.equals(str, "MultiPolygon", true) ? GeometryType.MULTIPOLYGON : GeometryType.POLYGON;
    }

    private final List<TerritoryPolygon> parseMultiPolygon(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<TerritoryPolygon> arrayList = new ArrayList<>();
        int i = 0;
        // The index runs from 0 up to and including length. At index length, optJSONArray returns
        // null, so that last pass adds nothing. Entries that are not arrays are skipped.
        int length = jsonArray.length();
        if (length >= 0) {
            while (true) {
                JSONArray polygonArray = jsonArray.optJSONArray(i);
                if (polygonArray != null) {
                    TerritoryPolygon polygon = parsePolygon(polygonArray);
                    if (polygon != null) {
                        arrayList.add(polygon);
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return arrayList;
    }

    private final TerritoryPolygon parsePolygon(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        // Outer boundary points; holes go into the second list, one list per ring.
        List<LatLng> arrayList = new ArrayList<>();
        List arrayList2 = new ArrayList();
        int i = 0;
        int length = jsonArray.length();
        if (length >= 0) {
            while (true) {
                JSONArray ringArray = jsonArray.optJSONArray(i);
                if (ringArray != null) {
                    List<LatLng> ring = parseRing(ringArray);
                    // The first ring is the outer boundary, the following ones are holes.
                    if (i == 0) {
                        // parseRing never returns null for a non-null array, so this fallback only
                        // guards the type. If index 0 is not an array at all, the outer list
                        // simply stays empty.
                        List<LatLng> collection = ring;
                        if (collection == null) {
                            collection = new ArrayList<>();
                        }
                        arrayList.addAll(collection);
                    } else if (ring != null) {
                        arrayList2.add(ring);
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return new TerritoryPolygon(arrayList, arrayList2);
    }

    private final List<LatLng> parseRing(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<LatLng> arrayList = new ArrayList<>();
        int length = jsonArray.length();
        if (length >= 0) {
            int i = 0;
            while (true) {
                JSONArray pointArray = jsonArray.optJSONArray(i);
                if (pointArray != null) {
                    // Points are stored longitude first, as in GeoJSON, so index 1 becomes
                    // latitude and index 0 longitude; for example, [13.4, 52.5] becomes
                    // LatLng(52.5, 13.4). Missing or non-numeric components default to 0.0.
                    arrayList.add(new LatLng(pointArray.optDouble(1, 0.0d), pointArray.optDouble(0, 0.0d)));
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        return arrayList;
    }
}
