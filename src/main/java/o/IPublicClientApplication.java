package o;

/**
 * One of the app's lookups of hidden classes: it decodes nothing and fails as ClassResolver does
 * (see there).
 */
public final class IPublicClientApplication {
    private IPublicClientApplication() {
    }

    public static Object resolveClass(int index, char key, int length) {
        return ClassResolver.resolve(index, key, length);
    }

    public static Object ICustomTabsCallback(int index, char key, int length) {
        return ClassResolver.resolve(index, key, length);
    }
}
