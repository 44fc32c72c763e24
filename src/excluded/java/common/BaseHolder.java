/*
 * Declares nothing of its own; subclasses get only what ObservableBase provides.
 */
package common;

public abstract class BaseHolder extends ObservableBase {
}
