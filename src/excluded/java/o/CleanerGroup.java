/*
 * Holds a group of items and gives a snapshot collector that gathers ImmLeaksCleaner results from
 * them. copy builds a new group from the current items, and clone returns that copy. collect
 * copies the item list into a CleanerCollector. Its four collect methods each call a different
 * method on every item in list order and keep only the non-null results, and disposeAll calls
 * extraCallback on every item.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CleanerGroup extends ItemGroup<MediaBrowserCompat$MediaItem$1> {
    @Override // o.ItemGroup
    public final ItemGroup<MediaBrowserCompat$MediaItem$1> copy() {
        // Starting from an empty group means the copy holds exactly the current items.
        CleanerGroup group = empty();
        group.addAll(getItems());
        return group;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return copy();
    }

    public static CleanerGroup empty() {
        return new CleanerGroup(new MediaBrowserCompat$MediaItem$1[0]);
    }

    public CleanerGroup(MediaBrowserCompat$MediaItem$1... items) {
        addAll(Arrays.asList(items));
    }

    public final CleanerCollector collect() {
        return new CleanerCollector(getItems());
    }

    public static final class CleanerCollector {
        /**
         * The collector fills its own list in the constructor, so items added to the group after
         * collect are not seen.
         */
        private final List<MediaBrowserCompat$MediaItem$1> items = new ArrayList();

        CleanerCollector(List<MediaBrowserCompat$MediaItem$1> list) {
            for (MediaBrowserCompat$MediaItem$1 item : list) {
                items.add(item);
            }
        }

        public final List<ImmLeaksCleaner> collectFirst() {
            ArrayList arrayList = new ArrayList();
            for (MediaBrowserCompat$MediaItem$1 item : items) {
                // Null results are skipped, so the returned list can be shorter than the item
                // list, and it is empty when no item returns a cleaner.
                ImmLeaksCleaner cleaner = item.onNavigationEvent();
                if (cleaner != null) {
                    arrayList.add(cleaner);
                }
            }
            return arrayList;
        }

        public final List<ImmLeaksCleaner> collectSecond() {
            ArrayList arrayList = new ArrayList();
            for (MediaBrowserCompat$MediaItem$1 item : items) {
                ImmLeaksCleaner cleaner = item.extraCallbackWithResult();
                if (cleaner != null) {
                    arrayList.add(cleaner);
                }
            }
            return arrayList;
        }

        public final List<ImmLeaksCleaner> collectThird() {
            ArrayList arrayList = new ArrayList();
            for (MediaBrowserCompat$MediaItem$1 item : items) {
                ImmLeaksCleaner cleaner = item.onMessageChannelReady();
                if (cleaner != null) {
                    arrayList.add(cleaner);
                }
            }
            return arrayList;
        }

        public final List<ImmLeaksCleaner> collectFourth() {
            ArrayList arrayList = new ArrayList();
            for (MediaBrowserCompat$MediaItem$1 item : items) {
                ImmLeaksCleaner cleaner = item.ICustomTabsCallback();
                if (cleaner != null) {
                    arrayList.add(cleaner);
                }
            }
            return arrayList;
        }

        public final void disposeAll() {
            for (MediaBrowserCompat$MediaItem$1 item : items) {
                // This runs on every snapshot item, whatever the collect methods returned.
                item.extraCallback();
            }
        }
    }
}
