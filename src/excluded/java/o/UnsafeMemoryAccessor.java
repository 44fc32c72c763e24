/*
 * Reads and writes primitive fields of an object at a given offset through the Unsafe instance
 * handed to the superclass. Byte and boolean access branches on the zzvs.extraCallback flag to
 * choose between two zzvs helpers. Double and float values are stored as their raw bit patterns
 * through the long and int accessors, so each read reverses its matching write.
 */
package o;

import sun.misc.Unsafe;

final class UnsafeMemoryAccessor extends zzvr {
    UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * Writes one byte at the offset, using the helper that the zzvs.extraCallback flag selects.
     */
    @Override // o.zzvr
    public final void ICustomTabsCallback(Object obj, long fieldOffset, byte value) {
        if (zzvs.extraCallback) {
            zzvs.access$7000(obj, fieldOffset, value);
        } else {
            zzvs.access$7100(obj, fieldOffset, value);
        }
    }

    @Override // o.zzvr
    public final double extraCallback(Object obj, long fieldOffset) {
        // Reads the 64-bit pattern through the long accessor and reinterprets it, so the bits
        // 0x3FF0000000000000 come back as 1.0.
        return Double.longBitsToDouble(ICustomTabsCallback(obj, fieldOffset));
    }

    @Override // o.zzvr
    public final void extraCallbackWithResult(Object obj, long fieldOffset, double value) {
        // Stores the double's exact bit pattern as a long, which the double read above turns back
        // into the same value.
        onNavigationEvent(obj, fieldOffset, Double.doubleToLongBits(value));
    }

    @Override // o.zzvr
    public final void extraCallbackWithResult(Object obj, long fieldOffset, float value) {
        // Stores the float's 32-bit pattern. onMessageChannelReady reverses this with
        // intBitsToFloat.
        ICustomTabsCallback(obj, fieldOffset, Float.floatToIntBits(value));
    }

    @Override // o.zzvr
    public final float onMessageChannelReady(Object obj, long fieldOffset) {
        return Float.intBitsToFloat(extraCallbackWithResult(obj, fieldOffset));
    }

    @Override // o.zzvr
    public final void onNavigationEvent(Object obj, long fieldOffset, boolean value) {
        if (zzvs.extraCallback) {
            zzvs.access$3700(obj, fieldOffset, value);
        } else {
            zzvs.access$6800(obj, fieldOffset, value);
        }
    }

    @Override // o.zzvr
    public final boolean onNavigationEvent(Object obj, long fieldOffset) {
        // Uses the same flag as the boolean write, so a read and a write go through the matching
        // pair of helpers.
        return zzvs.extraCallback ? zzvs.access$6900(obj, fieldOffset) : zzvs.access$5100(obj, fieldOffset);
    }
}
