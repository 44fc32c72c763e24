/*
 * Exposes a drawable's alpha as an animatable Integer Property through the shared ALPHA instance.
 */
package o;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
    public static final Property<Drawable, Integer> ALPHA = new DrawableAlphaProperty();
    /**
     * The map is used only below KITKAT, where Drawable has no getAlpha; its weak keys let tracked
     * drawables be collected.
     */
    private final WeakHashMap<Drawable, Integer> alphaMap = new WeakHashMap<>();


    private DrawableAlphaProperty() {
        super(Integer.class, "drawableAlphaCompat");
    }

    public Integer get(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return Integer.valueOf(drawable.getAlpha());
        }
        if (this.alphaMap.containsKey(drawable)) {
            return this.alphaMap.get(drawable);
        }
        // Below KITKAT, a drawable never set through this property reads as fully opaque, 255.
        return 255;
    }

    public void set(Drawable drawable, Integer num) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            this.alphaMap.put(drawable, num);
        }
        // The drawable is updated on every version; the map only records the value for later
        // reads.
        drawable.setAlpha(num.intValue());
    }
}
