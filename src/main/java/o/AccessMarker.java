package o;

/**
 * Empty type used only as a parameter to tell the package-private constructors apart from the
 * private ones; callers pass null.
 */
public final class AccessMarker {
    private AccessMarker() {
    }
}
