/*
 * Maps a JSON response with attributions, a single result and a status; only the result and the
 * status have getters.
 */
package o;

public class PlacesResponse {

    @JsonName(value = "html_attributions")
    private java.util.List<String> htmlAttributions;
    @JsonName(value = "result")
    private TelemetryAggregationRules nearbyPlace;
    @JsonName(value = "status")
    private String status;

    public TelemetryAggregationRules getResult() {
        return nearbyPlace;
    }

    public String getStatus() {
        return status;
    }

}
