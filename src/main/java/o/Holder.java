/*
 * Interface pairing a getValue accessor with an isSet check; implementations define both.
 */
package o;

public interface Holder<T> {
    T getValue();

    boolean isSet();
}
