/*
 * Declares the callbacks that a clustering policy supplies for getSessionEnabled clusters of
 * doConfigFetch items: bucket and label choice, clusterability, merging, marker updates,
 * animation, and picking one of two zoom ints.
 */
package o;

import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Set;

public interface ClusterStrategy<T extends doConfigFetch> {
    int getBucket(getSessionEnabled<T> cluster, int value);

    String formatLabel(int value, String text);

    boolean isClusterable(getSessionEnabled<T> cluster, ClusterOptions clusterOptions);

    boolean shouldCluster(getSessionEnabled<T> cluster, ClusterOptions clusterOptions);

    boolean canMerge(Set<? extends getSessionEnabled<T>> clusters);

    boolean shouldUpdateMarker(getSessionEnabled<T> cluster, MarkerOptions markerOptions);

    boolean shouldAnimate(getSessionEnabled<T> cluster, boolean flag);

    int pickZoom(int first, int second);
}
