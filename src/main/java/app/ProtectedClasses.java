package app;

import o.ClassResolver;

/**
 * One of the app's lookups of hidden classes: it decodes nothing and fails as ClassResolver does
 * (see there).
 */
public final class ProtectedClasses {
    private ProtectedClasses() {
    }

    public static Object resolve(int index, char key, int length) {
        return ClassResolver.resolve(index, key, length);
    }
}
