/*
 * Single-method interface whose implementers expose a no-argument reset operation.
 */
package o;

public interface Resettable{
    void reset();
}
