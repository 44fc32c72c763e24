/*
 * Decides whether libcore.io.Memory can be used: the class must load and Robolectric must be
 * absent. Both class lookups run once, in static initializers.
 */
package common;

public final class PlatformCheck {
    private static final Class<?> MEMORY_CLASS = loadClass("libcore.io.Memory");
    private static final boolean ROBOLECTRIC = (loadClass("org.robolectric.Robolectric") != null);

    PlatformCheck() {
    }

    public static boolean isLibcoreAvailable() {
        return MEMORY_CLASS != null && !ROBOLECTRIC;
    }

    static Class<?> getMemoryClass() {
        return MEMORY_CLASS;
    }

    /**
     * Any Throwable from Class.forName, including linkage errors, becomes null.
     */
    private static <T> Class<T> loadClass(String className) {
        try {
            return (Class<T>) Class.forName(className);
        } catch (Throwable ignored) {
            return null;
        }
    }
}
