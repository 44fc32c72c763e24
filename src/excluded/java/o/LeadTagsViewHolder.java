/*
 * A TILE-type view item that holds child view items and starts with an empty child list.
 */
package o;

import android.content.Context;

import java.util.ArrayList;

public final class LeadTagsViewHolder extends ViewItemBase {
    /**
     * buildViews drops a holder whose children list is empty.
     */
    private ArrayList<ViewItemBase> children;

    public LeadTagsViewHolder(Context context, String identifier) {
        super(context, identifier);
        ParamCheck.checkParam(context, "context");
        ParamCheck.checkParam(identifier, "identifier");
        this.children = new ArrayList<>();
    }

    public final ArrayList<ViewItemBase> getChildren() {
        return this.children;
    }

    /**
     * Stores the given list itself rather than a copy, so later changes by the caller show here.
     */
    public final void setChildren(ArrayList<ViewItemBase> arrayList) {
        ParamCheck.checkParam(arrayList, "<set-?>");
        this.children = arrayList;
    }

    @Override // o.ViewItemBase
    public TileType getTileType() {
        return TileType.TILE;
    }
}
