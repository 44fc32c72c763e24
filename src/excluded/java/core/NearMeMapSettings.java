/*
 * Persists the near-me map choice as two MapType values, a map type and an optional detail, stored
 * by enum name under two keys of the leads_near_me preference store. The generic load and write
 * entry points cast their value and forward to readMapSettings and writeMapSettings. Parse and
 * storage failures are swallowed, leaving nulls on read and nothing reported on write.
 */
package core;

import android.content.Context;

public final class NearMeMapSettings implements EventSink, EventWriter {

    @Override
    public void load(Context context, Object value,
                     ResultCallback callback, int requestCode, Object... params) {
        readMapSettings(context, (Void) value, callback, requestCode, params);
    }

    @Override
    public void write(Context context, Object value,
                      ResultCallback callback, int requestCode, Object... params) {
        writeMapSettings(context, (ActivityPair<MapType, MapType>) value, callback, requestCode, params);
    }

    public void readMapSettings(
            Context context,
            Void unused,
            ResultCallback<ActivityPair<MapType, MapType>> callback,
            int requestCode,
            Object... params) {
        Guards.checkNotNull(context, "context");
        Guards.checkNotNull(params, "params");

        MapType mapType = null;
        MapType mapDetail = null;

        try {

            PreferenceStore prefStore = new PreferenceStore(context, "leads_near_me");
            // A missing key falls back to MAP_TYPE_NORMAL. A stored empty name, as written for a
            // null type, makes valueOf throw IllegalArgumentException, which the outer catch
            // swallows, so the type stays null and the detail is never read.
            String selectedGoogleMapTypeString = prefStore.getString(
                    "near_me_selected_google_map_type",
                    MapType.MAP_TYPE_NORMAL.name());

            Guards.checkNotNullValue(selectedGoogleMapTypeString, "selectedGoogleMapTypeString");
            mapType = MapType.valueOf(selectedGoogleMapTypeString);

            // A separate catch means a bad detail name drops only the detail and keeps the type
            // already parsed.
            try {
                String selectedGoogleMapDetailString = prefStore.getString("near_me_selected_map_detail", "");
                if (!(selectedGoogleMapDetailString.length() == 0)) {
                    Guards.checkNotNullValue(selectedGoogleMapDetailString, "selectedGoogleMapDetailString");
                    mapDetail = MapType.valueOf(selectedGoogleMapDetailString);
                }
            } catch (Exception unused1) {
            }
        } catch (Exception unused2) {
        }
        // The pair is built even after a failure and always delivered with a null error, so
        // callers see bad or absent settings only as null members.
        ActivityPair pair = new ActivityPair(mapType, mapDetail);

        if (callback != null) {
            ResultEnvelope resultEnvelope = new ResultEnvelope(pair, null, 0, 4, null);
            callback.onResult(resultEnvelope, requestCode);
        }
    }

    public void writeMapSettings(
            Context context,
            ActivityPair<? extends MapType, ? extends MapType> data,
            ResultCallback callback,
            int requestCode,
            Object... params) {
        Guards.checkNotNull(context, "context");
        Guards.checkNotNull(params, "params");

        try {

            PreferenceStore prefStore = new PreferenceStore(context, "leads_near_me");
            String detailName = "";
            MapType mapType;
            String typeName;
            // A null pair or a null first member is stored as an empty name.
            if (data == null || (mapType = data.getFirst()) == null || (typeName = mapType.name()) == null) {
                typeName = "";
            }
            prefStore.putString("near_me_selected_google_map_type", typeName);
            if (data != null) {
                MapType mapDetail = data.getSecond();
                if (mapDetail != null) {
                    String name = mapDetail.name();
                    if (name != null) {
                        detailName = name;
                    }
                }
            }
            // An empty detail name is what readMapSettings treats as no detail.
            prefStore.putString("near_me_selected_map_detail", detailName);
        } catch (Exception unused) {
        }
    }
}
