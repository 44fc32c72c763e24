/*
 * Attaches a suppressed exception through reflection and ignores any failure that occurs.
 */
package o;

public final class ThrowableCompat {
    public static void addSuppressed(Throwable ex, Throwable ex2) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(ex, new Object[]{ex2});
        } catch (Exception ignored) {
        }
    }
}
