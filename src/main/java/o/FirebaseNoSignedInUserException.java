/*
 * An empty final class with no members; it does not extend Throwable.
 */
package o;

public final class FirebaseNoSignedInUserException {}
