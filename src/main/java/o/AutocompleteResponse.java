/*
 * Gson fills these fields from a place-autocomplete JSON reply, matching them by their serialized
 * names. Only the status and the list of predictions have getters.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AutocompleteResponse {
    @SerializedName("error_message")
    private String errorMessage;
    @SerializedName("info_messages")
    private List<String> infoMessages;
    @SerializedName("predictions")
    private List<PlaceSuggestion> placeAutoCompleteList;
    @SerializedName("status")
    private String status;

    public List<PlaceSuggestion> getPlaceAutoCompleteList() {
        return this.placeAutoCompleteList;
    }

    public String getStatus() {
        return this.status;
    }
}
