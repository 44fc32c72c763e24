/*
 * The protected constructor limits creation to subclasses and the package.
 */
package o;

public class TickActiveTintList {
    protected TickActiveTintList() {
    }
}
