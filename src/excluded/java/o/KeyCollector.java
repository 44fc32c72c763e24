/*
 * Abstract type whose add takes a ChangeListener and returns a KeyCollector.
 */
package o;

public abstract class KeyCollector {
    public abstract KeyCollector add(ChangeListener changeListener);

    public abstract boolean isEmpty();
}
