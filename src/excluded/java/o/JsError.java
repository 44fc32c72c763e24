/*
 * Marker interface that adds no members to addBuildId.
 */
package o;

public interface JsError extends addBuildId {}
