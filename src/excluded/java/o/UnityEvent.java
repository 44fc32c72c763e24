package o;

import java.util.ArrayList;

/**
 * Declares storage for a map screen's settings and recent searches: map and details types, cluster
 * on/off and state, and a list of recent searches that can be added to or removed from by id.
 */
public interface UnityEvent {
    IAuthorizationCompletionCallback getClusterState();

    void addRecentSearch(AndroidEncoder record);

    void setMapDetailsType(BaseMeasuredActivity baseMeasuredActivity);

    ArrayList<AndroidEncoder> getRecentSearches();

    void removeRecentSearch(String id);

    void setMapType(BaseMeasuredActivity baseMeasuredActivity);

    equal<BaseMeasuredActivity, BaseMeasuredActivity> getMapTypes();

    void setClusterEnabled(boolean enabled);
}
