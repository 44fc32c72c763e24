/*
 * Null-safe equality: true for the same reference or two nulls, otherwise o.equals(o2).
 */
package o;

public final class LibraryVersion
{
    public static boolean equal(final Object o, final Object o2) {
        return o == o2 || (o != null && o.equals(o2));
    }
}
