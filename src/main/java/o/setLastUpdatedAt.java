/*
 * Two display modes, LIST and MAP, with no extra state.
 */
package o;

public enum setLastUpdatedAt {
    LIST,
    MAP
}
