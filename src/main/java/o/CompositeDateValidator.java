/*
 * Stateless Marker implementation shared as the single INSTANCE; the private constructor blocks
 * other instances.
 */
package o;

public final class CompositeDateValidator implements Marker {
    public static final CompositeDateValidator INSTANCE = new CompositeDateValidator();

    private CompositeDateValidator() {
    }
}
