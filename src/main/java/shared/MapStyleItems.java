package shared;

import android.content.Context;

import com.brilerel.app.R;

import java.util.ArrayList;
import java.util.List;

import o.MapType;

/**
 * The map style choices: the three map types, then traffic as the one details option, each marked
 * when it is the one in use.
 */
public final class MapStyleItems {
    private MapStyleItems() {
    }

    public static List<MapOptionItem> create(Context context, MapType mapType, MapType details) {
        List<MapOptionItem> items = new ArrayList<>();
        items.add(new MapOptionItem(MapOptionType.MAP_TYPE, MapType.MAP_TYPE_NORMAL, context.getString(R.string.map_type_default), mapType == MapType.MAP_TYPE_NORMAL));
        items.add(new MapOptionItem(MapOptionType.MAP_TYPE, MapType.MAP_TYPE_SATELLITE, context.getString(R.string.map_type_satellite), mapType == MapType.MAP_TYPE_SATELLITE));
        items.add(new MapOptionItem(MapOptionType.MAP_TYPE, MapType.MAP_TYPE_TERRAIN, context.getString(R.string.map_type_terrain), mapType == MapType.MAP_TYPE_TERRAIN));
        items.add(new MapOptionItem(MapOptionType.MAP_DETAILS, MapType.TRAFFIC, context.getString(R.string.map_details_traffic), details == MapType.TRAFFIC));
        return items;
    }
}
