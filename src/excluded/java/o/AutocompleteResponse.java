package o;

import java.util.List;

public class AutocompleteResponse {
    @broadcastSession(onNavigationEvent = "error_message")
    private String errorMessage;
    @broadcastSession(onNavigationEvent = "info_messages")
    private List<String> infoMessages;
    @broadcastSession(onNavigationEvent = "predictions")
    private List<TelemetryPiiOiiRules> placeAutoCompleteList;
    @broadcastSession(onNavigationEvent = "status")
    private String status;

    public List<TelemetryPiiOiiRules> getPlaceAutoCompleteList() {
        return this.placeAutoCompleteList;
    }

    public String getStatus() {
        return this.status;
    }
}
