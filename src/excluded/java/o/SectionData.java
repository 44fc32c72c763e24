/*
 * Holds a section heading and its list of items, and rejects null for either in the constructor
 * and in the setters.
 */
package o;

import java.util.ArrayList;

public final class SectionData {
    private String heading;
    private ArrayList<SectionItem> itemList;

    public SectionData(String heading, ArrayList<SectionItem> itemList) {
        Checks.checkNotNull(heading, "heading");
        Checks.checkNotNull(itemList, "itemList");
        this.heading = heading;
        // The list is kept by reference, so later changes the caller makes to it show through
        // getItemList.
        this.itemList = itemList;
    }

    public final String getHeading() {
        return this.heading;
    }

    public final void setHeading(String heading) {
        Checks.checkNotNull(heading, "<set-?>");
        this.heading = heading;
    }

    public final void setItemList(ArrayList<SectionItem> itemList) {
        Checks.checkNotNull(itemList, "<set-?>");
        this.itemList = itemList;
    }

    public final ArrayList<SectionItem> getItemList() {
        return this.itemList;
    }
}
