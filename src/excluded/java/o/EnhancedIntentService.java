/*
 * Provides a null-safe equality check that the map entry-set view uses.
 */
package o;

public final class EnhancedIntentService extends Constants$ScionAnalytics$MessageType {

    public static boolean objectsEqual(Object obj1, Object obj2) {
        // Both null gives true; a null first argument with a non-null second gives false;
        // otherwise the first object's equals decides.
        return obj1 == obj2 || obj1 != null && obj1.equals(obj2);
    }

}
