/*
 * Supplies the runtime type ArrayList<RecentSearch> for JSON parsing in getRecentSearches.
 */
package o;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public final class RecentSearchListToken extends TypeToken<ArrayList<RecentSearch>> {
    RecentSearchListToken() {
    }
}
