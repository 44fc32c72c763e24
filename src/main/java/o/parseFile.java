/*
 * Empty final class; parseEventFrame registers an encoder keyed by it.
 */
package o;

public final class parseFile {
}
