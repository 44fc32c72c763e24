/*
 * Lets an object report whether it is currently enabled.
 */
package common;

public interface Enableable {
    boolean isEnabled();
}
