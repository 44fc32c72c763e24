/*
 * Stateless SharedComponent singleton; the private constructor makes INSTANCE the only instance.
 */
package o;

final class EmptyKey implements SharedComponent {
    static final SharedComponent INSTANCE = new EmptyKey();

    private EmptyKey() {
    }

}
