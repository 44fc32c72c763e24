/*
 * Result holder for a status and a list of homepage builder items.
 */
package o;

import java.util.ArrayList;

public final class HomepageConfigResult {
    private String Status;
    private ArrayList<HomepageConfigItem> HomepageBuilderConfig;

    public HomepageConfigResult() {
    }

    /**
     * Returns the stored list itself, or null if it was never filled.
     */
    public final ArrayList<HomepageConfigItem> getHomepageBuilderConfig() {
        return HomepageBuilderConfig;
    }
}
