package o;

/**
 * One of the app's lookups of hidden classes: it decodes nothing and fails as ClassResolver does
 * (see there).
 */
public final class ClassRegistry {
    private ClassRegistry() {
    }

    public static Object lookup(int index, char key, int length) {
        return ClassResolver.resolve(index, key, length);
    }
}
