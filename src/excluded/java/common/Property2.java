/*
 * Interface combining Property with a two-argument function, plus a getter of the same
 * two-argument shape.
 */
package common;

public interface Property2<D, E, V> extends Property<V>, BinaryFunction<D, E, V> {
    public static interface Getter<D, E, V> extends PropertyGetter<V>, BinaryFunction<D, E, V> {
    }


    public abstract Getter<D, E, V> getGetter();

    public abstract V get(D obj, E obj1);
}
