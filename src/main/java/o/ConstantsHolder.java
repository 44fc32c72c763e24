/*
 * Has no members, and the private constructor stops it from being instantiated.
 */
package o;

public class ConstantsHolder {
    private ConstantsHolder() {
    }
}
