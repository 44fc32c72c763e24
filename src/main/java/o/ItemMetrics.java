/*
 * Holds an item count together with a width and a height in public final fields set once by the
 * constructor.
 */
package o;

public class ItemMetrics {
    public final int count;
    public final float width;
    public final float height;
    public ItemMetrics(int count, float width, float height) {
        this.count = count;
        this.width = width;
        this.height = height;
    }

}
