/*
 * Supplies a group of items along with their count and a map coordinate as their center.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface ClusterItemsSource<T extends doConfigFetch> {
    Collection<T> getItems();

    int getCount();

    LatLng getCenter();
}
