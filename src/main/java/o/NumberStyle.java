/*
 * Two styles, NONE and CIRCLE_NUMBER, to choose between for numbering.
 */
package o;

public enum NumberStyle {
    NONE,
    CIRCLE_NUMBER;

}
