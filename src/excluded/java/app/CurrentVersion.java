/*
 * Supplies the fixed library version 1.7.21 through a static accessor, and the singleton instance
 * carries no state.
 */
package app;

final class CurrentVersion {
    public static final CurrentVersion INSTANCE = new CurrentVersion();

    private CurrentVersion() {
    }

    public static final LibraryVersion version() {
        return new LibraryVersion(1, 7, 21);
    }
}
