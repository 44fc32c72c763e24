/*
 * Null guards for dependency-injection code. checkProvided returns its argument or throws
 * NullPointerException, and checkSet throws IllegalStateException naming the class when a required
 * value is null.
 */
package o;

public final class ProvidesChecks {
    public static Object checkProvided(Object obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static void checkSet(Object obj, Class cls) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }
}
