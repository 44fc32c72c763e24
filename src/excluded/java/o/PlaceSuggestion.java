package o;

import java.util.List;

public class PlaceSuggestion {

    /**
     * The annotations give the snake_case keys these camelCase fields map to; description has
     * none, so its key matches the field name.
     */
    @broadcastSession(onNavigationEvent = "place_id")
    private String placeId;
    @broadcastSession(onNavigationEvent = "structured_formatting")
    private PlacePrediction structuredFormat;
    @broadcastSession(onNavigationEvent = "matched_substrings")
    private List<Object> matchedSubstrings = null;
    private String description;
    @broadcastSession(onNavigationEvent = "types")
    java.util.List<String> types = null;

    /**
     *
     * @return
     * The placeId
     */
    public String getPlaceId() {
        return placeId;
    }

    /**
     *
     * @return
     * The structuredFormat
     */
    public PlacePrediction getStructuredFormat() {
        return structuredFormat;
    }

}
