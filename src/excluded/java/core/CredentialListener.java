/*
 * Declares a listener for ListenerEvent values, with no members of its own.
 */
package core;

final class CredentialListener implements GenericListener<ListenerEvent> {
}
