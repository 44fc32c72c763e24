/*
 * Null-tolerant equality, hashing and string helpers: java.util.Objects on KitKat and later,
 * equivalent manual code on older versions.
 */
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.Objects;

public class ObjectUtils {

  public static boolean areEqual(Object a, Object b) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Objects.equals(a, b);
    }
    // Two nulls are equal, and a null equals nothing else.
    return a == b || (a != null && a.equals(b));
  }

  public static int hash(Object... objects) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      return Objects.hash(objects);
    }
    // Gives the same value as Objects.hash for the same array.
    return Arrays.hashCode(objects);
  }

  public static String toStringOrDefault(Object x, String defaultValue) {
    return x != null ? x.toString() : defaultValue;
  }
}
