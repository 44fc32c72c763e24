/*
 * A two-valued outcome, SUCCESS or FAIL, with no per-constant data.
 */
package o;

public enum applicationVersion {
    SUCCESS,FAIL;
}
