package common;

import java.util.List;

/**
 * Type token for deserializing the stored list in getRecentSorts.
 */
public final class RecentSortManager$ListType extends
        GenericType<List<? extends RecentSort>> {
    RecentSortManager$ListType() {
        super();
    }
}
