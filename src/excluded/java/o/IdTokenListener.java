/*
 * An empty Listener of ActionCode that declares no members of its own.
 */
package o;

final class IdTokenListener implements Listener<ActionCode> {}
