/*
 * Abstract value holder; wrap puts any object inside a SimpleObjectHolder.
 */
package o;

public abstract class ObjectHolder {

    public static ObjectHolder wrap(Object json) {
        return new SimpleObjectHolder(json);
    }

    public abstract Object getValue();
}
