/*
 * Groups map items into clusters by distance between projected points. Each item is wrapped in a
 * QuadItem, whose equality follows the wrapped item, and is kept both in an insertion-ordered set
 * and in a point quad tree over the unit square. Both are touched only while holding the tree's
 * lock, so they stay in step. getClusters walks the items in order and makes each unused item a
 * cluster centre. It gathers the items inside a square around that centre and moves an item
 * already in another cluster only when the new centre is at least as close.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class DistanceClusterer<T extends ClusterItem> extends ClusterAlgorithmBase<T> {

    private static final PointProjection DEFAULT_PROJECTION = new PointProjection(1.0D);
    private int clusterRadiusPx = 100;

    /**
     * Insertion order here decides which items become cluster centres in getClusters, since
     * searchItems returns this collection.
     */
    private final Collection<QuadItem<T>> items = new LinkedHashSet<>();

    private final PointQuadTree<QuadItem<T>> quadTree = new PointQuadTree<>(0.0D, 1.0D, 0.0D, 1.0D);

    static PointProjection defaultProjection() {
        return DEFAULT_PROJECTION;
    }

    @Override
    public boolean addItem(T clusterItem) {
        QuadItem<T> clusterItem1 = new QuadItem<>(clusterItem);
        synchronized (quadTree) {
            // A duplicate (an equal wrapped item) is refused by the set and so never enters the
            // tree twice; the return value says whether the item was new.
            boolean flag = items.add(clusterItem1);
            if (flag)
                quadTree.add(clusterItem1);
            return flag;
        }
    }

    @Override
    public boolean addItems(Collection<T> collection) {
        boolean flag = false;
        for (T clusterItem : collection) {
            if (this.addItem(clusterItem)) {
                flag = true;
            }
        }
        return flag;
    }

    @Override
    public void clearItems() {
        synchronized (quadTree) {
            items.clear();
            quadTree.clear();
            return;
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(float f) {
        // Square side in projected units: the pixel radius divided by 2 to the power of the whole
        // zoom level and then by 256. Example: radius 100 at zoom 10.7 uses 2^10, giving 100 /
        // 1024 / 256, about 0.00038.
        double d = (double) clusterRadiusPx / Math.pow(2D, (int) f) / 256;
        Set<QuadItem<T>> set = new HashSet<>();
        Set<Cluster<T>> set1 = new HashSet<>();
        Map<QuadItem<T>, Double> map = new HashMap<>();
        Map<QuadItem<T>, StaticCluster<T>> map1 = new HashMap<>();
        synchronized (quadTree) {
            Collection<QuadItem<T>> candidates = searchItems(quadTree, f);
            for (QuadItem<T> quadItem : candidates) {
                // items already assigned to a cluster are not used as cluster centres
                if (set.contains(quadItem)) {
                    continue;
                }
                Bounds bound = boundsAround(quadItem.getPoint(), d);
                Collection<QuadItem<T>> boundCollection = quadTree.search(bound);
                // The search always finds the candidate itself, so a size of one means no
                // neighbour; the QuadItem then stands as its own one-item cluster with distance 0
                // recorded.
                if (boundCollection.size() == 1) {
                    set1.add(quadItem);
                    set.add(quadItem);
                    map.put(quadItem, 0D);
                    continue;
                }
                StaticCluster<T> clusters = new StaticCluster<>(quadItem.item.getPosition());
                set1.add(clusters);
                for (QuadItem<T> quadItem1 : boundCollection) {
                    Double double1 = map.get(quadItem1);
                    double d1 = distanceSquared(quadItem1.getPoint(), quadItem.getPoint());
                    if (double1 != null) {
                        // keep the item in the cluster whose centre is closer
                        if (double1 < d1) {
                            continue;
                        }
                        map1.get(quadItem1).remove(quadItem1.item);
                    }
                    map.put(quadItem1, d1);
                    clusters.add(quadItem1.item);
                    map1.put(quadItem1, clusters);
                }
                // Every item in the square is marked used, including ones that stayed with a
                // closer earlier centre, so none of them can start a new cluster.
                set.addAll(boundCollection);
            }
            return set1;
        }
    }

    /**
     * Ignores the tree and the zoom and returns every stored item; being protected, it can be
     * overridden to narrow the candidates.
     */
    protected Collection<QuadItem<T>> searchItems(PointQuadTree<QuadItem<T>> pointQuadTree, float zoom) {
        return items;
    }

    @Override
    public Collection<T> getItems() {
        Set<T> set = new LinkedHashSet<>();
        synchronized (quadTree) {
            for (QuadItem<T> item : items) {
                set.add(item.item);
            }
            return set;
        }
    }

    @Override
    public int getClusterRadiusPx() {
        return clusterRadiusPx;
    }

    private double distanceSquared(Point first, Point second) {
        return (first.x - second.x) * (first.x - second.x) + (first.y - second.y) * (first.y - second.y);
    }

    private Bounds boundsAround(Point point, double span) {
        // Half the span goes on each side, so span is the full side of the square centred on the
        // point.
        double d = span / 2.0D;
        return new Bounds(point.x - d, point.x + d, point.y - d, point.y + d);
    }

    /**
     * Adapts one item to both the quad tree, through its projected point, and the Cluster
     * interface as a cluster of size 1.
     */
    protected static class QuadItem<T extends ClusterItem> implements PointQuadTree.Item, Cluster<T> {

        private final T item;
        private final LatLng position;
        private final Point point;
        private Set<T> items;

        @Override
        public Collection<T> getItems() {
            return getItemSet();
        }

        private QuadItem(T item) {
            this.item = item;
            this.position = item.getPosition();
            this.point = defaultProjection().toPoint(this.position);
            this.items = Collections.singleton(item);
        }

        @Override
        public Point getPoint() {
            return point;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        public Set<T> getItemSet() {
            return items;
        }

        @Override
        public int getSize() {
            return 1;
        }

        @Override
        public int hashCode() {
            return item.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof QuadItem))
                return false;
            return ((QuadItem<?>) other).item.equals(item);
        }
    }
}
