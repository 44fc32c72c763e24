/*
 * Final class with no fields or methods; only its implicit default constructor exists.
 */
package common;

public final class EmptyHolder {
}
