/*
 * Named float property on objects of type T. Subclasses define how set writes the value and get
 * reads it, and the name is fixed at construction.
 */
package o;

public abstract class closeWithRuntimeException<T> {
    final String name;

    public closeWithRuntimeException(String name) {
        this.name = name;
    }

    public abstract void set(T object, float value);

    public abstract float get(T object);
}
