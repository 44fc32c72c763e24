/*
 * Immutable left, top, right and bottom inset values with value equality, converting to and from
 * Rect and platform Insets. Through of, insets of zero on all sides always resolve to the shared
 * NONE instance, and max combines two insets one side at a time.
 */
package core;

import android.graphics.Insets;
import android.graphics.Rect;

public final class EdgeInsets {
    public static final EdgeInsets NONE = new EdgeInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    private EdgeInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        // Zero on every side reuses NONE instead of allocating.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        return new EdgeInsets(left, top, right, bottom);
    }

    public static EdgeInsets of(Rect r) {
        return of(r.left, r.top, r.right, r.bottom);
    }

    public static EdgeInsets max(EdgeInsets a, EdgeInsets b) {
        // Takes the larger value per side: (1,5,0,2) and (3,2,0,2) give (3,5,0,2).
        return of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        EdgeInsets that = (EdgeInsets) other;
        if (bottom == that.bottom && left == that.left && right == that.right && top == that.top) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds left, top, right, bottom with multiplier 31; (1,0,0,0) hashes to 29791.
        return (((((left * 31) + top) * 31) + right) * 31) + bottom;
    }

    @Override
    public String toString() {
        return "Insets{left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + '}';
    }

    public static EdgeInsets of(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Converts back with the same side order as the fields.
     */
    public Insets toPlatformInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }
}
