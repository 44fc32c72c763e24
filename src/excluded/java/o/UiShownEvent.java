/*
 * Holds one page of nearby-place results, filled from the JSON keys named in the broadcastSession
 * annotations. Only the places, the status and the next-page token have getters.
 */
package o;

import java.util.List;

public class UiShownEvent {

    @broadcastSession(onNavigationEvent = "html_attributions")
    private List<String> htmlAttributions;

    @broadcastSession(onNavigationEvent = "results")
    private List<TelemetryAggregationRules> nearbyPlaces;

    @broadcastSession(onNavigationEvent = "next_page_token")
    private String nextPageToken;

    @broadcastSession(onNavigationEvent = "status")
    private String status;

    public List<TelemetryAggregationRules> getNearbyPlaces() {
        return nearbyPlaces;
    }

    public String getStatus() {
        return status;
    }

    public String getNextPageToken() {
        return nextPageToken;
    }
}
