/*
 * Four visual states an input can be in, including error.
 */
package o;

public enum InputState {
    DISABLED,
    ERROR,
    FOCUSED,
    DEFAULT
}
