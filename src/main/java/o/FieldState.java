/*
 * Three field states that carry no data; in ordinal order they are ERROR, FOCUS, NORMAL.
 */
package o;

public enum FieldState {
    ERROR,
    FOCUS,
    NORMAL
}
