/*
 * Captures the generic List of RecentSort type so Gson can rebuild typed list elements.
 */
package common;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import o.RecentSort;

public final class RecentSortManager$ListType extends
        TypeToken<List<? extends RecentSort>> {
    RecentSortManager$ListType() {
        super();
    }
}
