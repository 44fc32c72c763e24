package o;

import java.util.List;

/**
 * Shimmer item that holds a group of child shimmer items.
 */
public final class SchemaUtil extends ResultFuture {

    private int orientation;

    /**
     * Defaults to list type with orientation 1.
     */
    public SchemaUtil() {
        setItemType(ItemTypes.LIST_TYPE);
        this.orientation = 1;
    }


    private List<? extends ResultFuture> childShimmerItems;


    /**
     * @param orientation Orientation of item group
     */
    public final void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * @return Orientation of item group
     */
    public final int getOrientation() {
        return orientation;
    }


    /**
     * @param childShimmerItems list of child shimmer items
     */
    public final void setChildShimmerItems(List<? extends ResultFuture> childShimmerItems) {
        this.childShimmerItems = childShimmerItems;
    }

    /**
     * @return list of child shimmer items
     */
    public final List<ResultFuture> getChildShimmerItems() {
        // An unchecked cast that returns the stored list as is, which can be null if no children
        // were set.
        return (List<ResultFuture>) this.childShimmerItems;
    }
}
