/*
 * Wraps a TypedArray obtained from Context.obtainStyledAttributes, together with its Context, for
 * reading a view's styled attributes. Most getters pass straight through to the array. Drawables,
 * color state lists and fonts first resolve the attribute's resource id and load it through
 * ResourceHelper, ResourceManager or FontLoader. Callers obtain an instance through an obtain
 * overload, read values, then call recycle; the array must not be read after that.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

public class StyledAttributes {
    private final TypedArray typedArray;
    private final Context context;
    /**
     * Created lazily on the first getFont call that finds a font resource, then reused by later
     * calls on this instance.
     */
    private TypedValue tempValue;

    public static StyledAttributes obtain(Context context, AttributeSet attributeSet, int[] attributes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attributes));
    }

    public static StyledAttributes obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes));
    }

    public static StyledAttributes obtain(Context context, int resId, int[] attributes) {
        return new StyledAttributes(context, context.obtainStyledAttributes(resId, attributes));
    }

    private StyledAttributes(Context context, TypedArray typedArray) {
        this.context = context;
        this.typedArray = typedArray;
    }

    public TypedArray getTypedArray() {
        return typedArray;
    }

    public Drawable getDrawable(int index) {
        // The resource-id route is tried first. An absent attribute or a resource id of 0 falls
        // back to TypedArray.getDrawable.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceHelper.getDrawable(context, resourceId);
            }
        }

        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable there is no fallback: an absent attribute or a resource id of 0 yields
     * null.
     */
    public Drawable getThemedDrawable(int index) {
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                return ResourceManager.get().loadDrawable(context, resourceId, true);
            }
        }

        return null;
    }

    public Typeface getFont(int attr, int defaultSize, FontLoader.FontCallback callback) {
        // A resource id of 0 means the attribute names no font, so null is returned without
        // calling FontLoader.
        int attr1 = typedArray.getResourceId(attr, 0);
        if (attr1 == 0x0) return null;

        if(tempValue == null) {
            tempValue = new TypedValue();
        }

        return FontLoader.load(context, attr1, tempValue, defaultSize, callback);
    }

    public CharSequence getText(int index) {
        return typedArray.getText(index);
    }

    public String getString(int index) {
        return typedArray.getString(index);
    }

    public boolean getBoolean(int index, boolean defValue) {
        return typedArray.getBoolean(index, defValue);
    }

    public int getInt(int index, int defValue) {
        return typedArray.getInt(index, defValue);
    }

    public float getFloat(int index, float defValue) {
        return typedArray.getFloat(index, defValue);
    }

    public int getColor(int index, int defValue) {
        return typedArray.getColor(index, defValue);
    }

    public ColorStateList getColorStateList(int index) {
        // Works like getDrawable, but also falls back to the TypedArray when ResourceHelper
        // returns null.
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ResourceHelper.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }

        return typedArray.getColorStateList(index);
    }

    public int getInteger(int index, int defValue) {
        return typedArray.getInteger(index, defValue);
    }

    public float getDimension(int index, float defValue) {
        return typedArray.getDimension(index, defValue);
    }

    public int getDimensionPixelOffset(int index, int defValue) {
        return typedArray.getDimensionPixelOffset(index, defValue);
    }

    public int getDimensionPixelSize(int index, int defValue) {
        return typedArray.getDimensionPixelSize(index, defValue);
    }

    public int getLayoutDimension(int index, int defValue) {
        return typedArray.getLayoutDimension(index, defValue);
    }

    public int getResourceId(int index, int defValue) {
        return typedArray.getResourceId(index, defValue);
    }

    public CharSequence[] getTextArray(int index) {
        return typedArray.getTextArray(index);
    }

    public boolean hasValue(int index) {
        return typedArray.hasValue(index);
    }

    /**
     * Returns the array to the framework; reads through this wrapper or getTypedArray are invalid
     * afterwards.
     */
    public void recycle() {
        typedArray.recycle();
    }
}
