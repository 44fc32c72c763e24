/*
 * Abstract observer of values of type S: subclasses must implement onChanged, while onCleared does
 * nothing unless overridden.
 */
package o;

public abstract class ConfigContainer$Builder<S> {
    public void onCleared() {
    }

    public abstract void onChanged(S s);
}
