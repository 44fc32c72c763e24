/*
 * Holds two fixed lists of item names: the top items, and the hidden items, which are five names
 * followed by the top items. Both lists are built at class load. The hidden list must stay
 * declared after the top list, because static initializers run in declaration order and it reads
 * topItems.
 */
package o;

import java.util.Arrays;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LeadVCardViewHolder {
    public static final Companion Companion = new Companion(null);
    /**
     * Arrays.asList returns a fixed-size list, so callers cannot add or remove top items.
     */
    private static final List<String> topItems = Arrays.asList(new String[]{"SmartViews", "CustomApps"});
    private static final List<String> hiddenItems = CollectionsKt.plus(Arrays.asList(new String[]{"PendingRecordings",
            "Help and Feedback", "Sync", "Offline: Pending Sync", "Opportunities: Associate Calls"}),
            LeadVCardViewHolder.topItems);

    public static final List<String> getHiddenItems() {
        return hiddenItems;
    }

    public static final List<String> getTopItems() {
        return topItems;
    }

    public static final class Companion {
        public final List<String> getTopItems() {
            return LeadVCardViewHolder.getTopItems();
        }

        public final List<String> getHiddenItems() {
            return LeadVCardViewHolder.getHiddenItems();
        }

        private Companion() {
        }

        public Companion(final ConstructorMarker marker) {
            this();
        }
    }
}
