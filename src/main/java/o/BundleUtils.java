package o;

import android.os.Bundle;

/**
 * Moves a single untyped value in and out of a Bundle while keeping or checking its type.
 */
public final class BundleUtils
{
    /**
     * Double and Long keep their type under the key value, and anything else is stored as its
     * toString(). A null o fails both instanceof checks, so calling toString on it throws.
     */
    public static void putValue(final Bundle bundle, final Object o) {
        if (o instanceof Double) {
            bundle.putDouble("value", (double)o);
        }
        else if (o instanceof Long) {
            bundle.putLong("value", (long)o);
        }
        else {
            bundle.putString("value", o.toString());
        }
    }
    
    /**
     * A missing or null entry returns the default o. An entry of a type not assignable to clazz
     * throws IllegalStateException.
     */
    public static Object getValue(final Bundle bundle, final String s, final Class clazz, final Object o) {
        final Object value = bundle.get(s);
        if (value == null) {
            return o;
        }
        if (clazz.isAssignableFrom(value.getClass())) {
            return value;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", s, clazz.getCanonicalName(), value.getClass().getCanonicalName()));
    }
}
