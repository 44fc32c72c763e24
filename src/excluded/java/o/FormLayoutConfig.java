package o;

import java.util.List;

/**
 * Each field carries the key name given in its annotation.
 */
public class FormLayoutConfig {
    @broadcastSession(onNavigationEvent = "VCardColor")
    private String vCardColor;
    @broadcastSession(onNavigationEvent = "Sections")
    private List<Object> sections;
    @broadcastSession(onNavigationEvent = "AvailableFields")
    private List<Object> availableFields;

}
