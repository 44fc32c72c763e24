/*
 * Empty package-private final class that implements the Decoration interface and declares no
 * members.
 */
package common;

final class BytesDecorator implements Decoration {
}
