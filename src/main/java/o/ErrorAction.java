/*
 * Lists the two responses, RETRY and CANCEL, available after an error.
 */
package o;

public enum ErrorAction {

    RETRY,
    CANCEL

}
