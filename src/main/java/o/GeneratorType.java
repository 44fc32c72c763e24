/*
 * Declares a final class in this package with no declared fields, methods or constructors.
 */
package o;

public final class GeneratorType {
}
