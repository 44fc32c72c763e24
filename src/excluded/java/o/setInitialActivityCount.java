/*
 * Marker interface that extends onSupportNavigateUp without adding members.
 */
package o;

public interface setInitialActivityCount extends onSupportNavigateUp {
}
