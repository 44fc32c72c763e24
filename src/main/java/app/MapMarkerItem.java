/*
 * Immutable point for a clustered map that carries an id, type, level and priority alongside the
 * position the clustering library reads through getPosition.
 */
package app;

import androidx.core.util.Preconditions;
import com.google.maps.android.clustering.ClusterItem;
import com.google.android.gms.maps.model.LatLng;

public final class MapMarkerItem implements ClusterItem {
    private final String id;
    private final int type;
    private final LatLng position;
    private final int level;
    private final int priority;

    public final String getId() {
        return id;
    }

    public final int getType() {
        return type;
    }

    public final int getLevel() {
        return level;
    }

    public final int getPriority() {
        return priority;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        // Title and snippet are always empty, so the item supplies no info text.
        return "";
    }

    @Override
    public String getSnippet() {
        return "";
    }

    public MapMarkerItem(String id, int type, LatLng position, int level, int priority) {
        // A null id or position is rejected when the marker is built; type, level and priority are
        // stored as given.
        Preconditions.checkNotNull(id, "id");
        Preconditions.checkNotNull(position, "latLng");
        this.id = id;
        this.type = type;
        this.position = position;
        this.level = level;
        this.priority = priority;
    }
}
