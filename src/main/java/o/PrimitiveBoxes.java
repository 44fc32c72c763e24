/*
 * Boxes primitives by calling the wrapper constructors directly, so each call returns a new
 * object, never a cached instance as valueOf can.
 */
package o;

public final class PrimitiveBoxes
{
    public static Object boxInt(final int i) {
        return new Integer(i);
    }
    
    public static Object boxLong(final long l) {
        return new Long(l);
    }
    
    public static Object boxFloat(final float f) {
        return new Float(f);
    }
    
    public static Object boxDouble(final double d) {
        return new Double(d);
    }
    
    public static Object boxBoolean(final boolean b) {
        return new Boolean(b);
    }
}
