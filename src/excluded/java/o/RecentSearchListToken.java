package o;

import java.util.ArrayList;

/**
 * Carries the generic list type so the JSON parser can rebuild element types.
 */
public final class RecentSearchListToken extends currentTimeUs<ArrayList<RecentSearch>> {
    RecentSearchListToken() {
    }
}
