/*
 * Spatial index that stores items by the point from getBounds and splits a leaf into four
 * quadrants once it holds more than 50 items. An insert walks down from the root by comparing the
 * point with each node's midX and midY, and only leaves keep items. A split moves the leaf's items
 * into its new children. A query descends only into nodes whose bounds intersect the query area.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class QuadTree<T extends QuadTree.Bounded> {
    private final RemoteSettingsFetcher bounds;
    private List<QuadTree<T>> children = null;
    /**
     * The root is depth 0. Splitting stops at depth 40, so a leaf at that depth keeps growing past
     * 50 items.
     */
    private final int depth;
    private Set<T> items;

    public interface Bounded {
        Point getBounds();
    }

    private QuadTree(RemoteSettingsFetcher remoteSettingsFetcher, int i) {
        this.bounds = remoteSettingsFetcher;
        this.depth = i;
    }

    /**
     * The arguments are minX, maxX, minY, maxY, in the order subdivide passes them.
     */
    public QuadTree(double d, double d2, double d3, double d4) {
        this(new RemoteSettingsFetcher(d, d2, d3, d4));
    }

    public QuadTree(RemoteSettingsFetcher remoteSettingsFetcher) {
        this(remoteSettingsFetcher, 0);
    }

    private QuadTree(double d, double d2, double d3, double d4, int i) {
        this(new RemoteSettingsFetcher(d, d2, d3, d4), i);
    }

    /**
     * Points outside the root bounds are dropped without notice. Child nodes never re-check bounds
     * and rely on this routing.
     */
    public void insert(T t) {
        Point point = t.getBounds();
        if (this.bounds.contains(point.x, point.y)) {
            insertAt(point.x, point.y, t);
        }
    }

    private void insertAt(double d, double d2, T t) {
        List<QuadTree<T>> list = this.children;
        if (list != null) {
            // Child order is low-y/low-x, low-y/high-x, high-y/low-x, high-y/high-x. A point
            // exactly on midX or midY goes to the higher side.
            if (d2 < this.bounds.midY) {
                if (d < this.bounds.midX) {
                    list.get(0).insertAt(d, d2, t);
                } else {
                    list.get(1).insertAt(d, d2, t);
                }
            } else if (d < this.bounds.midX) {
                list.get(2).insertAt(d, d2, t);
            } else {
                list.get(3).insertAt(d, d2, t);
            }
        } else {
            if (this.items == null) {
                // A LinkedHashSet keeps insertion order and stores an equal item only once.
                this.items = new LinkedHashSet();
            }
            this.items.add(t);
            if (this.items.size() > 50 && this.depth < 40) {
                subdivide();
            }
        }
    }

    /**
     * The children must exist before the items are reinserted, and items is cleared first.
     * Together these make every reinserted item route into a child rather than back into this
     * node.
     */
    private void subdivide() {
        this.children = new ArrayList(4);
        this.children.add(new QuadTree(this.bounds.minX, this.bounds.midX, this.bounds.minY, this.bounds.midY, this.depth + 1));
        this.children.add(new QuadTree(this.bounds.midX, this.bounds.maxX, this.bounds.minY, this.bounds.midY, this.depth + 1));
        this.children.add(new QuadTree(this.bounds.minX, this.bounds.midX, this.bounds.midY, this.bounds.maxY, this.depth + 1));
        this.children.add(new QuadTree(this.bounds.midX, this.bounds.maxX, this.bounds.midY, this.bounds.maxY, this.depth + 1));
        Set<T> set = this.items;
        this.items = null;
        for (T item : set) {
            insertAt(item.getBounds().x, item.getBounds().y, item);
        }
    }

    /**
     * Drops all children and empties this node's own set, leaving an empty leaf.
     */
    public void clear() {
        this.children = null;
        Set<T> set = this.items;
        if (set != null) {
            set.clear();
        }
    }

    public Collection<T> query(RemoteSettingsFetcher remoteSettingsFetcher) {
        ArrayList arrayList = new ArrayList();
        collect(remoteSettingsFetcher, arrayList);
        return arrayList;
    }

    private void collect(RemoteSettingsFetcher remoteSettingsFetcher, Collection<T> collection) {
        if (this.bounds.intersects(remoteSettingsFetcher)) {
            List<QuadTree<T>> list = this.children;
            if (list != null) {
                for (QuadTree<T> child : list) {
                    child.collect(remoteSettingsFetcher, collection);
                }
            } else if (this.items != null) {
                // A leaf lying wholly inside the query adds all its items without checking each
                // point.
                if (remoteSettingsFetcher.containsBounds(this.bounds)) {
                    collection.addAll(this.items);
                    return;
                }
                for (T t : this.items) {
                    if (remoteSettingsFetcher.containsPoint(t.getBounds())) {
                        collection.add(t);
                    }
                }
            }
        }
    }
}
