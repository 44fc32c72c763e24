/*
 * Final class with no fields, constructors or methods of its own.
 */
package o;

public final class setFilename {
}
