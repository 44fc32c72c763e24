/*
 * Static logging-style entry points; each method returns at once without using its arguments.
 */
package o;

public final class LocationAvailability {

    public static void record(String fmt, Object value1, Object value2, Object value3) {

    }

    public static void put(String fmt, Object value) {

    }

    public static void warn(String msg) {

    }

    public static void clear() {

    }
}
