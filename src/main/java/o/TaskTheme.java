/*
 * Declares three plain constants, FETCH_IF_CACHE_EXPIRED, ALWAYS_FETCH and RETRY, with no fields
 * or behaviour.
 */
package o;

public enum  TaskTheme {
    FETCH_IF_CACHE_EXPIRED,
    ALWAYS_FETCH,
    RETRY
}
