package o;

import androidx.annotation.NonNull;

/**
 * Holds 2D dimensions as integers.
 * Provides immutability, value-based equality and hash code.
 */
public class TaskStatusIndicatorCircleView implements Comparable {
    private final int width;
    private final int height;

    @Override
    public int compareTo(@NonNull Object other) {
        // Throws ClassCastException for any other type.
        return compareArea((TaskStatusIndicatorCircleView) other);
    }

    /**
     * Constructor.
     *
     * @param width  Width
     * @param height Height
     */
    public TaskStatusIndicatorCircleView(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public boolean equals(final Object other) {
        if (null == other) {
            return false;
        }
        if (this == other) {
            return true;
        }
        if (other instanceof TaskStatusIndicatorCircleView) {
            TaskStatusIndicatorCircleView otherDimensions = (TaskStatusIndicatorCircleView) other;
            return width == otherDimensions.width && height == otherDimensions.height;
        }
        return false;

    }

    @NonNull
    @Override
    public String toString() {
        return width + "x" + height;
    }

    @Override
    public int hashCode() {
        // Rotate width by 16 bits and xor with height
        return height ^ (width << 16 | width >>> 16);
    }

    /**
     * Compare area of two dimensions.
     *
     * @param other Other dimensions
     * @return Difference of width times height
     */
    public int compareArea(@NonNull final TaskStatusIndicatorCircleView other) {
        // Negative, zero or positive as this area is smaller, equal or larger; large sizes can
        // overflow int and give the wrong sign.
        return width * height - other.width * other.height;
    }
}
