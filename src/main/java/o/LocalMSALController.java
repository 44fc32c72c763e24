/*
 * Names three form kinds: dynamic, default and horizontal view.
 */
package o;

public enum LocalMSALController {
    DYNAMIC_FORM,
    DEFAULT_FORM,
    HORIZONTAL_VIEW,
}
