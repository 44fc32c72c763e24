/*
 * Mutable holder for one row: an id string and a list of column items. The list starts empty, and
 * setColumns replaces it with the caller's list rather than copying it.
 */
package o;

import java.util.ArrayList;

public final class DeprecatedApiUsageEvent {
    private String rowId;
    private ArrayList<ItemData> mavisColumnList = new ArrayList<>();

    public final void setColumns(ArrayList<ItemData> mavisColumnList) {
        this.mavisColumnList = mavisColumnList;
    }

    public final ArrayList<ItemData> getColumns() {
        return this.mavisColumnList;
    }

    public final String getRowId() {
        return this.rowId;
    }

    public final void setRowId(String rowId) {
        this.rowId = rowId;
    }
}
