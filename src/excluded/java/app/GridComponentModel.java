/*
 * Value model that pairs a render-mode number with a list of tiles; equality, hashing and text
 * form are built from both fields.
 */
package app;

import java.util.List;

public final class GridComponentModel {
    private int RenderAs;
    private List<TileModel> Tiles;

    public final int getRenderAs() {
        return this.RenderAs;
    }

    public final List<TileModel> getTiles() {
        return this.Tiles;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridComponentModel)) {
            return false;
        }
        GridComponentModel other = (GridComponentModel) obj;
        if (this.RenderAs != other.RenderAs) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.Tiles, other.Tiles)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual factor of 31; Tiles must be non-null here, or
        // Tiles.hashCode throws NullPointerException.
        return (Integer.hashCode(this.RenderAs) * 31) + this.Tiles.hashCode();
    }

    @Override
    public String toString() {
        return "GridComponentModel(RenderAs=" + this.RenderAs + ", Tiles=" + this.Tiles + ")";
    }
}
