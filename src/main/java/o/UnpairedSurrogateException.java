/*
 * IllegalArgumentException whose message gives the index of an unpaired surrogate and the input
 * length.
 */
package o;

final class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int index, int length) {
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
