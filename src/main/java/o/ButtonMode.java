/*
 * Three button modes: default button type, dynamic form, or none.
 */
package o;

public enum ButtonMode {
    DEFAULT_BUTTON_TYPE,
    DYNAMIC_FORM,
    NO_BUTTON
}
