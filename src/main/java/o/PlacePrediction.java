/*
 * Gson fills these fields from the structured text of a place prediction: the main and secondary
 * text, plus their matched substrings as untyped lists. Only the two texts have getters.
 */
package o;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlacePrediction {
    @SerializedName("main_text")
    private String mainText;
    @SerializedName("main_text_matched_substrings")
    private List<Object> mainTextMatchedSubstrings;
    @SerializedName("secondary_text")
    private String secondaryText;
    @SerializedName("secondary_text_matched_substrings")
    private List<Object> secondaryTextMatchedSubstring;

    public String getMainText() {
        return this.mainText;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }
}
