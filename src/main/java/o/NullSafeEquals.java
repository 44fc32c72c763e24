/*
 * Null-tolerant equality: the same reference or two nulls give true, otherwise it defers to
 * equals.
 */
package o;

public final class NullSafeEquals {

    public static boolean equal(Object object1, Object object2) {
        if (object1 == object2) return true;
        if (object1 == null) return false;
        return object1.equals(object2);
    }

}
