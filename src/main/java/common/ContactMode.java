package common;

/**
 * What the contact options offer: calls, messages, or both.
 */
public enum ContactMode {
    CALL, SMS, BOTH
}
