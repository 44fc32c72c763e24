/*
 * Three-valued tag: source, transformed, or none.
 */
package o;

public enum DataSource {
    SOURCE,
    TRANSFORMED,

    NONE
}
