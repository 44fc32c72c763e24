/*
 * Holds a prospect, the name of its expanded section and a string map.
 */
package o;

import java.util.HashMap;

public class ProspectSectionState {
    private com.brilerel.app.models.Prospect prospect;
    private String expandedSection;
    private HashMap<String,String> mMap;

    /**
     * The map is stored by reference, so later changes by the caller show here.
     */
    public ProspectSectionState(com.brilerel.app.models.Prospect prospect, String expandedSection, HashMap<String,String> map) {
        this.prospect = prospect;
        this.expandedSection = expandedSection;
        this.mMap = map;
    }
}
