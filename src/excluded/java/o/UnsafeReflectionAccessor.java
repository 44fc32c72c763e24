/*
 * Makes reflected members accessible for Gson. It first writes true straight into
 * AccessibleObject's override field through sun.misc.Unsafe, which it finds by reflection. If that
 * fails it falls back to setAccessible, and a SecurityException from that call becomes a
 * JsonIOException.
 */
package o;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;

final class UnsafeReflectionAccessor extends ReflectionAccessor {
  /**
   * Set as a side effect of getUnsafe, which runs during instance field initialisation before any
   * other method uses it.
   */
  private static Class unsafeClass;
  private final Object unsafe = getUnsafe();
  private final Field overrideField = getOverrideField();

  @Override
  public void makeAccessible(AccessibleObject o) {
    if (!trySetOverride(o)) {
      try {
        o.setAccessible(true);
      } catch (SecurityException e) {
        throw new JsonIOException("Gson couldn't modify fields for " + o + "\nand sun.misc.Unsafe not found.\nEither write a custom type adapter, or make fields accessible, or include sun.misc.Unsafe.", e);
      }
    }
  }

  boolean trySetOverride(AccessibleObject o) {
    if (unsafe == null || overrideField == null) {
      return false;
    }

    try {
      // Finds the offset of the override flag inside any AccessibleObject, then sets that boolean
      // on o directly; any reflective failure returns false so that makeAccessible falls back to
      // setAccessible.
      long overrideOffset = ((Long)unsafeClass
          .getMethod("objectFieldOffset", Field.class)
          .invoke(unsafe, overrideField))
          .longValue();
      unsafeClass
          .getMethod("putBoolean", Object.class, long.class, boolean.class)
          .invoke(unsafe, o, overrideOffset, true);
      return true;
    } catch (Exception ignored) {
    }
    return false;
  }

  private static Object getUnsafe() {
    try {
      unsafeClass = Class.forName("sun.misc.Unsafe");
      Field f = unsafeClass.getDeclaredField("theUnsafe");
      f.setAccessible(true);
      return f.get(null);
    } catch (Exception ignored) {
    }
    return null;
  }

  private static Field getOverrideField() {
    try {
      return AccessibleObject.class.getDeclaredField("override");
    } catch (NoSuchFieldException e) {
      return null;
    }
  }
}
