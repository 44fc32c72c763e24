/*
 * Names two polygon geometry kinds: a single polygon and a multipolygon.
 */
package common;

public enum GeometryType {
    POLYGON,
    MULTIPOLYGON
}
