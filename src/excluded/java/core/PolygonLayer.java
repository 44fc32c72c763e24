/*
 * Draws and replaces groups of map polygons for event type 10004. The inherited
 * onMessageChannelReady casts its data to a list of PolygonGroup and hands it to update, which
 * keeps only that event type. showPolygons removes every polygon added earlier, then adds one
 * polygon per usable shape in each group. The polygons list is the shared state:
 * ICustomTabsCallback(Context) empties it, and addPolygon fills it with what the map returns.
 */
package core;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import o.AuthorizationAgent;
import o.CustomEvent;
import o.FirebaseMessaging$$ExternalSyntheticLambda0;

public final class PolygonLayer extends CustomEvent {
    private Context context;
    /**
     * Holds only polygons the map really returned, so the clearing step can remove exactly what
     * this layer drew.
     */
    private final List<MapPolygon> polygons = new ArrayList();

    @Override
    public void ICustomTabsCallback(LatLng latLng) {
    }

    @Override
    public void onMessageChannelReady(Context context, Object data, int type, Object[] params) {
        update(context, (List) data, type, params);
    }

    @Override
    public void ICustomTabsCallback(Context context) {
        NullChecks.checkParameter(context, "context");
        for (MapPolygon polygon : this.polygons) {
            // Each polygon is taken off the map before the list is emptied. Without this step the
            // polygons would stay drawn but no longer be tracked.
            polygon.remove();
        }
        this.polygons.clear();
    }

    public void update(Context context, List<PolygonGroup> list, int type, Object... params) {
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(params, "params");
        this.context = context;
        // Only the polygon event type is handled by this layer
        if (type == 10004) {
            showPolygons(context, list);
        }
    }

    private final void showPolygons(Context context, List<PolygonGroup> list) {
        // Removes the previous polygons first
        ICustomTabsCallback(context);
        // A null list leaves the map with no polygons from this layer, since the clearing step has
        // already run.
        if (list != null) {
            for (PolygonGroup group : list) {
                addPolygons(group);
            }
        }
    }

    private final void addPolygons(PolygonGroup group) {
        int strokeColor = group.getStrokeColor();
        int fillColor = group.getFillColor();
        List<AuthorizationAgent> shapes = group.getPolygons();
        // A group with no shape list adds nothing. The stroke colour and fill colour are read once
        // per group, and the stroke width once per shape.
        if (shapes == null) {
            shapes = new ArrayList();
        }
        Iterator<AuthorizationAgent> it = shapes.iterator();
        while (it.hasNext()) {
            addPolygon(group.getStrokeWidth(), strokeColor, fillColor, it.next());
        }
    }

    private final void addPolygon(float strokeWidth, int strokeColor, int fillColor, AuthorizationAgent shape) {
        // Null shapes and shapes with no point list are skipped. For example, a group with a null
        // shape and a four-point shape with one hole adds one polygon with one hole.
        if (shape != null) {
            List<LatLng> points = shape.ICustomTabsCallback();
            if (points != null) {
                PolygonOptions polygonOptions = new PolygonOptions();
                polygonOptions.extraCallbackWithResult((Iterable) points);
                // -1 means the value is not set
                if (strokeColor != -1) {
                    polygonOptions.extraCallbackWithResult(strokeColor);
                }
                if (fillColor != -1) {
                    polygonOptions.onMessageChannelReady(fillColor);
                }
                List<List<LatLng>> holes = shape.extraCallbackWithResult();
                if (holes == null) {
                    holes = new ArrayList();
                }
                // A shape with no hole list gets no holes. Each hole list is passed separately.
                for (List hole : holes) {
                    polygonOptions.onMessageChannelReady((Iterable) hole);
                }
                // The stroke width is always applied, unlike the colours, because there is no -1
                // check for it.
                polygonOptions.extraCallbackWithResult(strokeWidth);
                FirebaseMessaging$$ExternalSyntheticLambda0 map = onNavigationEvent();
                MapPolygon polygon = null;
                if (map != null) {
                    polygon = map.onNavigationEvent(polygonOptions);
                }
                List<MapPolygon> addedPolygons = this.polygons;
                // A null map, or a null polygon from the map, leaves nothing to track.
                if (polygon == null) {
                    return;
                }
                addedPolygons.add(polygon);
            }
        }
    }
}
