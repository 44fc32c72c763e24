/*
 * Reads view attributes from a TypedArray only when the XML element actually declares them in the
 * Android namespace, and returns the caller's default or null otherwise. Each getNamed method
 * checks the parser first and only then reads index i, so name and index must refer to the same
 * attribute. Plain colour values are wrapped directly, while other colour values are inflated as
 * resources with the theme. obtainAttributes picks themed or unthemed resolution depending on
 * whether a theme is given.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class UninitializedMessageException {
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String name) {
        // Presence means a non-null value in the android namespace; the same attribute in any
        // other namespace counts as absent.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    public static float getNamedFloat(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int i, float defaultValue) {
        // The default comes back in two cases: the attribute is missing from the XML, or the
        // TypedArray has no value at i.
        return !hasAttribute(xmlPullParser, name) ? defaultValue : typedArray.getFloat(i, defaultValue);
    }

    public static boolean getNamedBoolean(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int i, boolean defaultValue) {
        return !hasAttribute(xmlPullParser, name) ? defaultValue : typedArray.getBoolean(i, defaultValue);
    }

    public static int getNamedInt(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int i, int defaultValue) {
        return !hasAttribute(xmlPullParser, name) ? defaultValue : typedArray.getInt(i, defaultValue);
    }

    public static int getNamedColor(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int i, int defaultValue) {
        return !hasAttribute(xmlPullParser, name) ? defaultValue : typedArray.getColor(i, defaultValue);
    }

    /**
     * Example: a literal colour gives fromColor of that colour, and a colour resource reference is
     * inflated. If inflation returns null or the attribute is absent, defaultValue is wrapped with
     * fromColor.
     */
    public static InvalidProtocolBufferException getNamedComplexValue(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String name, int i, int defaultValue) {
        if (hasAttribute(xmlPullParser, name)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            // types 28..31 are plain color values
            if (typedValue.type >= 28 && typedValue.type <= 31) {
                return InvalidProtocolBufferException.fromColor(typedValue.data);
            }
            // Values outside the colour range are read as a resource id, falling back to 0, and
            // resolved against theme.
            InvalidProtocolBufferException complexColor = InvalidProtocolBufferException.inflate(typedArray.getResources(), typedArray.getResourceId(i, 0), theme);
            if (complexColor != null) {
                return complexColor;
            }
        }
        return InvalidProtocolBufferException.fromColor(defaultValue);
    }

    public static ColorStateList getNamedColorStateList(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String name, int i) {
        if (!hasAttribute(xmlPullParser, name)) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        typedArray.getValue(i, typedValue);
        // Type 2 is TypedValue.TYPE_ATTRIBUTE, an unresolved theme attribute reference, so this
        // fails with an exception instead of returning a wrong colour.
        if (typedValue.type == 2) {
            throw new UnsupportedOperationException("Failed to resolve attribute at index " + i + ": " + typedValue);
        } else if (typedValue.type < 28 || typedValue.type > 31) {
            // Anything outside 28..31 is treated as a resource reference and inflated as a
            // ColorStateList using theme.
            return isScalar.inflate(typedArray.getResources(), typedArray.getResourceId(i, 0), theme);
        } else {
            return toColorStateList(typedValue);
        }
    }

    private static ColorStateList toColorStateList(TypedValue typedValue) {
        // A single colour becomes a ColorStateList that uses that colour for every state.
        return ColorStateList.valueOf(typedValue.data);
    }

    public static int getNamedResourceId(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int i, int defaultValue) {
        return !hasAttribute(xmlPullParser, name) ? defaultValue : typedArray.getResourceId(i, defaultValue);
    }

    public static String getNamedString(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int i) {
        // Null is returned for an absent attribute, so callers must expect null here as well as
        // from getString itself.
        return !hasAttribute(xmlPullParser, name) ? null : typedArray.getString(i);
    }

    public static TypedValue peekNamedValue(TypedArray typedArray, XmlPullParser xmlPullParser, String name, int i) {
        if (!hasAttribute(xmlPullParser, name)) {
            return null;
        }
        // Null means the attribute is missing from the XML.
        return typedArray.peekValue(i);
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // Without a theme, only the Resources resolve the attributes, so theme references stay
        // unresolved; with a theme, no default style attribute or style resource is applied.
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, attrs);
        }
        return theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }
}
