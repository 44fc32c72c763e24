/*
 * Base for a row with a fixed identifier, a kind supplied by subclasses and an item list. The list
 * is null until setItems is called and is handed out as the same instance.
 */
package o;

import java.util.ArrayList;

public abstract class RowModel {
    private ArrayList<RowItem> items;
    private final String rowIdentifier;

    public abstract RowKind getKind();

    public RowModel(String rowIdentifier) {
        NullChecks.checkNotNullParameter(rowIdentifier, "rowIdentifier");
        this.rowIdentifier = rowIdentifier;
    }

    public final ArrayList<RowItem> getItems() {
        return this.items;
    }

    public final void setItems(ArrayList<RowItem> arrayList) {
        this.items = arrayList;
    }
}
