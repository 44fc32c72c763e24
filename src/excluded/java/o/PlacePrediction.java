package o;

import java.util.List;

public class PlacePrediction {
    @broadcastSession(onNavigationEvent = "main_text")
    private String mainText;
    @broadcastSession(onNavigationEvent = "main_text_matched_substrings")
    private List<Object> mainTextMatchedSubstrings;
    @broadcastSession(onNavigationEvent = "secondary_text")
    private String secondaryText;
    @broadcastSession(onNavigationEvent = "secondary_text_matched_substrings")
    private List<Object> secondaryTextMatchedSubstring;

    public String getMainText() {
        return this.mainText;
    }

    public String getSecondaryText() {
        return this.secondaryText;
    }
}
