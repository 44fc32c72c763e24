/*
 * Gson-mapped place autocomplete suggestion: @SerializedName ties snake_case JSON keys to these
 * fields, and only the place id and structured formatting have getters.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlaceSuggestion {

    @SerializedName("place_id")
    private String placeId;
    @SerializedName("structured_formatting")
    private PlacePrediction structuredFormat;
    @SerializedName("matched_substrings")
    private List<Object> matchedSubstrings = null;
    /**
     * Has no annotation, so Gson matches the key "description" by the field name.
     */
    private String description;
    @SerializedName("types")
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
