/*
 * Holds a section index, a tab index and a tab list, exposing only the tabs.
 */
package app;

import java.util.ArrayList;

public class TabSectionModel {
    private int SectionIndex;
    private int TabIndex;
    private ArrayList<TabModel> Tabs;

    public ArrayList<TabModel> getTabs() {
        return this.Tabs;
    }
}
