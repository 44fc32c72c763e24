/*
 * Reports two references equal when they are identical, both null included; otherwise it defers to
 * the first one's equals.
 */
package o;

public final class NullSafeEquals extends BaseUtils {
  public static boolean equal(Object first, Object second) {
    if (first != second) {
      if (first == null)
        return false; 
      return first.equals(second);
    } 
    return true;
  }
}
