/*
 * Empty class whose package-private constructor keeps instantiation inside the package.
 */
package o;

public class ObjectEncoder {
    ObjectEncoder() {
    }
}
