/*
 * Exposes the libcore.io.Memory class object to callers through memoryClass.
 */
package o;

import libcore.io.Memory;

final class UnsafeAccess {
    public static final int DEFAULT_VALUE = 0;

    static Class<?> memoryClass() {
        return Memory.class;
    }
}
